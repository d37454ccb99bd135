// Device stand-in (stubs/eszkoz): replaces Android's EGL driver, whose static initialiser calls
// natives that Robolectric does not have. It answers "one config, success" to every call.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.*;

/**
 * Gives fixed answers with no driver behind them: display, context and surface calls give null
 * where Android's EGL returns objects, eglChooseConfig reports one config but fills no array
 * entry, and every config attribute reads 8.
 */
public class EGLImpl implements EGL10 {
	public boolean eglChooseConfig(EGLDisplay d, int[] a, EGLConfig[] c, int n, int[] num) { if (num != null) num[0] = 1; return true; }
	public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object o) { return true; }
	public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext s, int[] a) { return null; }
	public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { return null; }
	public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object p, int[] a) { return null; }
	public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object w, int[] a) { return null; }
	public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return true; }
	public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return true; }
	public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig c, int a, int[] v) { v[0] = 8; return true; }
	public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int n, int[] num) { return true; }
	public EGLContext eglGetCurrentContext() { return null; }
	public EGLDisplay eglGetCurrentDisplay() { return null; }
	public EGLSurface eglGetCurrentSurface(int r) { return null; }
	public EGLDisplay eglGetDisplay(Object o) { return null; }
	public int eglGetError() { return EGL_SUCCESS; }
	public boolean eglInitialize(EGLDisplay d, int[] v) { return true; }
	public boolean eglMakeCurrent(EGLDisplay d, EGLSurface a, EGLSurface b, EGLContext c) { return true; }
	public boolean eglQueryContext(EGLDisplay d, EGLContext c, int a, int[] v) { return true; }
	public String eglQueryString(EGLDisplay d, int n) { return ""; }
	public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int a, int[] v) { return true; }
	public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return true; }
	public boolean eglTerminate(EGLDisplay d) { return true; }
	public boolean eglWaitGL() { return true; }
	public boolean eglReleaseThread() { return true; }
	public boolean eglWaitNative(int e, Object o) { return true; }
}
