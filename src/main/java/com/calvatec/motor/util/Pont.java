/*
 * Mutable 2D float point whose coordinates frissit overwrites in place.
 */
package com.calvatec.motor.util;

public class Pont {
	public float x, y;
	
	public Pont(float x, float y) {
		this.x = x;
		this.y = y;
	}
	
	public void frissit(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
