/*
 * Base opener that returns no Pixmap for any file; subclasses override megnyit.
 */
package com.calvatec.motor.jpg;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;

public class JPEGMegnyito {

	public Pixmap megnyit(FileHandle filenev) {
		
		return null;
		
	}
	
}
