/*
 * Decides which ad surface, if any, to show at one slot of an ad repeat sequence, based on an XML
 * element read once at construction. The constructor maps the element name and its attributes to a
 * type constant and resolves up to two surfaces from the shared registry. megjelenit then applies
 * that type's rule on each call, and elrejt hides whatever surfaces were resolved.
 */
package com.calvatec.motor.reklam;

import com.badlogic.gdx.utils.XmlReader;

public class ReklamIsmetlesElem {
	/**
	 * Stays 0 when the element name is none of Reklam, Kimarad or ReklamValtva, and then
	 * megjelenit shows nothing.
	 */
	int tipus=0;
	ReklamFelulet rf1=null;
	ReklamFelulet rf2=null;
	ReklamFelulet rfFallback=null;
	ReklamFeluletek rfek; 
	String fallback;
	//ReklamismetelsElem tipusai:
	public static final int SIMA=1;
	public static final int KIMARAD=2;
	public static final int KIMARADHAMARVOLT=3;
	public static final int MASIKJONHAHAMARVOLT=4;
	public static final int FELVALTVA=5;
	boolean elso=true;
	public ReklamIsmetlesElem(ReklamFeluletek rfek,XmlReader.Element reklamismetlesElem) {
		if(reklamismetlesElem.getName().equals("Reklam")) {
			tipus=SIMA;
			rf1=rfek.getReklamFelulet(reklamismetlesElem.getAttribute("azonosito",""));
			if(rf1!=null) rf1.inicializalas();
			// The attributes are checked in priority order: a non-empty fallback wins over
			// hamarvolt, which wins over kimaradhamarvolt, so only one of them shapes the element.
			if(reklamismetlesElem.getAttribute("fallback", "").length()>0) {
				fallback=reklamismetlesElem.getAttribute("fallback", "");
			}else if(reklamismetlesElem.getAttribute("hamarvolt", "").length()>0) {
				tipus=MASIKJONHAHAMARVOLT;
				rf2=rfek.getReklamFelulet(reklamismetlesElem.getAttribute("hamarvolt",""));
				if(rf2!=null) 	rf2.inicializalas();
			}else if(reklamismetlesElem.getBooleanAttribute("kimaradhamarvolt",false)) {
				tipus=KIMARADHAMARVOLT;
			}
		}
		if(reklamismetlesElem.getName().equals("Kimarad")) {
			tipus=KIMARAD;
		}
		if(reklamismetlesElem.getName().equals("ReklamValtva")) {
			tipus=FELVALTVA;
			rf1=rfek.getReklamFelulet(reklamismetlesElem.getAttribute("azonosito1",""));
			rf2=rfek.getReklamFelulet(reklamismetlesElem.getAttribute("azonosito2",""));
		}
		
		tipus=tipus;
		rf1=rf1;
		rf2=rf2;
		this.rfek=rfek;
	}
	public void megjelenit() {
		if(tipus==SIMA) {
			
			if(rf1!=null) {
				rf1.elerhetoHirdetes(new ElerhetoHirdetesCallback() {
					
					@Override
					public void nincsHirdetes() {
						// The fallback surface is looked up only when the primary reports no ad,
						// and it is kept in rf2 so that elrejt can hide it later.
						rf2=rfek.getReklamFelulet(fallback);
						if(rf2!=null) {
							rf2.megjelenit();
							
						}
					}
					
					@Override
					public void vanHirdetes() {
						rf1.megjelenit();
						
					}
				});
			
			}
		}else if(tipus==KIMARAD) {
			
		}else if(tipus==KIMARADHAMARVOLT) {
			if(rf1!=null&&rf1.megKellMegJeleniteni()) {
				rf1.megjelenit();
			}
		}else if(tipus==MASIKJONHAHAMARVOLT) {
			// Shows the alternative surface when the primary reports it need not be shown again,
			// and the primary otherwise.
			if(rf1!=null&&!rf1.megKellMegJeleniteni()) {
				if(rf2!=null) rf2.megjelenit();
			}else {
				if(rf1!=null) rf1.megjelenit();
			}
		}else if(tipus==FELVALTVA) {
			// elso flips on every call, so successive calls alternate rf1, rf2, rf1 and so on.
			if(elso) {
				if(rf1!=null) rf1.megjelenit();
				elso=false;
			}else {
				if(rf2!=null) rf2.megjelenit();
				elso=true;
			}
		}
		
	}
	
	public void elrejt() {
		if(rf1!=null) rf1.elrejt();
		if(rf2!=null) rf2.elrejt();
	}
	
}
