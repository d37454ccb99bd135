// Device stand-in (stubs/eszkoz): replaces Android's EGL context class, whose static initialiser
// calls natives that Robolectric does not have. There is no real GL context here.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long c) {
	}

	/**
	 * No GL object, unlike Android's context.
	 */
	public GL getGL() {
		return null;
	}
}
