/*
 * Loads a file into a libGDX Pixmap, returning null when the file does not exist or when building
 * the Pixmap throws, after printing the exception.
 */
package com.calvatec.motor.jpg;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;

public class SimaJPEGMegnyito extends JPEGMegnyito {

	@Override
	public Pixmap megnyit(FileHandle filenev) {
		
		Pixmap p = null;
		
		if (!filenev.exists()) {
			
		} else {
			try {
			
			p = new Pixmap(filenev);
			
			}
			catch (Exception e) {
				System.out.println("Megvan a hiba!: " + e + " " 
						+ e.getMessage() + " ");
				e.printStackTrace();
			}
		}
	
		return p;
		
	}
	
}
