// Device stand-in (stubs/eszkoz): the GL of the phone, as a Robolectric shadow of
// android.opengl.GLES20. Every GL call draws nothing; the few queries that must answer do
// (shader and program status, generated names, version string).
package com.calvatec.eszkoz;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GLES20.class, callNativeMethodsByDefault = false)
public class GlEszkoz {
	static int azonosito = 1;

	@Implementation
	protected static int glCreateShader(int tipus) {
		return azonosito++;
	}

	@Implementation
	protected static int glCreateProgram() {
		return azonosito++;
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int nev, IntBuffer b) {
		b.put(b.position(), 1);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int nev, IntBuffer b) {
		// no active attributes or uniforms (0x8B89, 0x8B86), every status succeeds
		b.put(b.position(), nev == 0x8B89 || nev == 0x8B86 ? 0 : 1);
	}

	@Implementation
	protected static String glGetString(int nev) {
		return "OpenGL ES 2.0";
	}

	@Implementation
	protected static void glGenTextures(int n, IntBuffer b) {
		b.put(b.position(), azonosito++);
	}

	@Implementation
	protected static void glGenBuffers(int n, IntBuffer b) {
		b.put(b.position(), azonosito++);
	}

	/**
	 * Any name answers 4096, unlike GLES20, which answers per parameter.
	 */
	@Implementation
	protected static void glGetIntegerv(int nev, IntBuffer b) {
		b.put(b.position(), 4096);
	}
}
