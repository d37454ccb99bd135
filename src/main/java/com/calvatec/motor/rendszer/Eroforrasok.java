/*
 * Holds the sound-group and click-sound constants and a table of button styles keyed by name; the
 * load start and load end hooks do nothing in this class.
 */
package com.calvatec.motor.rendszer;

import com.calvatec.motor.ui.GombStilus;

import java.util.Hashtable;

public class Eroforrasok {
	public static final int HANGCSOPORT_HANGOK=1;
	public static final int HANGCSOPORT_ZENEK=2;
	public static final int HANGCSOPORT_JATEK_HANGOK=3;
	public static final int HANGCSOPORT_JATEK_ZENEK=4;
	public static final int HANG_KLIKK=2;
	public Hashtable<String,GombStilus> gs=null;
	
	public Eroforrasok(){
		gs=new Hashtable<String,GombStilus>();
	}
	public void betoltesInditasa(){
		
	}
	public void betoltesVege(){
		
	}
	
}
