/*
 * Loads an image file into a libGDX Pixmap: Android's BitmapFactory decodes it, the bitmap is
 * re-encoded as PNG bytes, and Pixmap decodes those bytes.
 */
package com.calvatec.p5;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.calvatec.motor.jpg.JPEGMegnyito;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AndroidJPEGMegnyito extends JPEGMegnyito {	
	@Override
	public Pixmap megnyit(FileHandle filenev) {
		InputStream in = filenev.read();
		Bitmap myBitmap = BitmapFactory.decodeStream(in);
		
		// The starting buffer holds two bytes per pixel and grows by half after each failed
		// compress, so a 100x100 image starts at 20000 and then tries 30000.
		int size = 2 * myBitmap.getWidth() * myBitmap.getHeight();
		for (;;) {
			ByteArrayOutputStream _out = new ByteArrayOutputStream(size);
			// PNG is lossless, so the quality argument 0 is ignored.
			if (myBitmap.compress(Bitmap.CompressFormat.PNG, 0, _out)) {
				
				byte[] buffer = _out.toByteArray();
				return new Pixmap(buffer, 0, buffer.length);
			} else {
				size = 3 * size / 2;
			}
		}
	}
}
