/*
 * Extends PopupAblak, passing the screen and style to the parent constructor, and adds a frissit
 * that takes a list of Cel and an okGombraKlikk, both with empty bodies.
 */
package com.calvatec.motor.celok;

import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;

import java.util.ArrayList;

public class PopupAblakElertCelok extends PopupAblak {

	public PopupAblakElertCelok(FizikaiKepernyo teljesKepernyo, PopupAblakStilus popupAblakStilus) {
		super(teljesKepernyo, popupAblakStilus);
	}
	
	public void frissit(ArrayList<Cel> celok) {
		
	}
	
	public void okGombraKlikk() {
	}
}
