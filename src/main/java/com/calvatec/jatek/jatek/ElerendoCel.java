/*
 * Holds one level goal read from an XML element. The tipus string is mapped to one of the int
 * constants, ertek is the target, and the element's children supply a list of
 * NemHasznalhatoPozicio cells and a list of EllenfelCsapatAdatok timing records. Progress comes
 * from outside: novelErtek adds to aktualisErtek for counting goals, and csokkentErtek counts
 * mertIdo down for MEGVED. When either reaches its limit, the goal flags itself teljesitett and
 * asks its owning ElerendoCelok to move on. resetCel restores the parsed starting state.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader.Element;

import java.util.ArrayList;

public class ElerendoCel {
	/**
	 * Codes for tipus. A string that matches none of the constructor's checks leaves tipus at 0,
	 * which is none of these.
	 */
	public static int MEGVED=1,FELPUKKASZTBARMILYENSZORNY=2,FELPUKKASZTZOLDSZORNY=3,FELPUKKASZTNARANCSSZORNY=4,FELPUKKASZTKEKSZORNY=5,FELPUKKASZTLILASZORNY=6;
	public int tipus=0,ertek=0,aktualisErtek=0;
	public boolean teljesitett=false;
	/**
	 * Remaining time for a MEGVED goal; it starts at ertek and is lowered by csokkentErtek.
	 */
	public float mertIdo=0;
	ArrayList<NemHasznalhatoPozicio> nemHasznalhatoPoziciok=null;
	public ElerendoCelok celok;
	/**
	 * Enemy group records in child-kind order: all SzornySima entries first, then SzornySzakacs,
	 * and so on down to SzornyBoss.
	 */
	ArrayList<EllenfelCsapatAdatok> csapatAdatok;
	
	public ElerendoCel(String tipus,int ertek,ElerendoCelok celok,Element elem) {
		if (tipus.equals("megved"))
			this.tipus=MEGVED;
		if (tipus.equals("felpukkasztbarmilyenszorny"))
			this.tipus=FELPUKKASZTBARMILYENSZORNY;
		if (tipus.equals("felpukkasztzoldszorny"))
			this.tipus=FELPUKKASZTZOLDSZORNY;
		if (tipus.equals("felpukkasztnarancsszorny"))
			this.tipus=FELPUKKASZTNARANCSSZORNY;
		if (tipus.equals("felpukkasztlilaszorny"))
			this.tipus=FELPUKKASZTLILASZORNY;
		if (tipus.equals("felpukkasztkekszorny"))
			this.tipus=FELPUKKASZTKEKSZORNY;
		
		// For MEGVED the target doubles as the countdown start, e.g. ertek 30 gives mertIdo 30.
		if (this.tipus==MEGVED) {
			mertIdo=ertek;
			this.ertek=ertek;
		} else {
			this.ertek=ertek;
		}
		this.celok=celok;
		csapatAdatok=new ArrayList<EllenfelCsapatAdatok>();
		
		nemHasznalhatoPoziciok=new ArrayList<NemHasznalhatoPozicio>();
		// Each attribute read here and below is required, because the libGDX getters without a
		// default throw when the named attribute is missing.
		Array<Element> elements=elem.getChildrenByName("NemHasznalhatoPozicio");
		for (Element e:elements) {
			nemHasznalhatoPoziciok.add(new NemHasznalhatoPozicio(e.getIntAttribute("sor"), e.getIntAttribute("oszlop")));
		}
		for (Element e:elem.getChildrenByName("SzornySima")) {
			EllenfelCsapatAdatok csa=new EllenfelCsapatAdatok();
			csa.athaladasMin=e.getFloatAttribute("AthaladasMin");
			csa.athaladasMax=e.getFloatAttribute("AthaladasMax");
			csa.varakozasMin=e.getFloatAttribute("VarakozasMin");
			csa.varakozasMax=e.getFloatAttribute("VarakozasMax");
			csa.elsoIndulasElottiIdoOrig=e.getFloatAttribute("ElsoIndulasElottiIdo");
			// The working copy changes during play while the Orig value stays untouched, so
			// resetCel can copy it back.
			csa.elsoIndulasElottiIdo=csa.elsoIndulasElottiIdoOrig;
			// Each child kind gets a fixed ero: 9, 25, 36, 49, 81 and 400, from SzornySima through
			// to SzornyBoss.
			csa.ero=9;
			
			csapatAdatok.add(csa);
		}
		for (Element e:elem.getChildrenByName("SzornySzakacs")) {
			EllenfelCsapatAdatok csa=new EllenfelCsapatAdatok();
			csa.athaladasMin=e.getFloatAttribute("AthaladasMin");
			csa.athaladasMax=e.getFloatAttribute("AthaladasMax");
			csa.varakozasMin=e.getFloatAttribute("VarakozasMin");
			csa.varakozasMax=e.getFloatAttribute("VarakozasMax");
			csa.elsoIndulasElottiIdoOrig=e.getFloatAttribute("ElsoIndulasElottiIdo");
			csa.elsoIndulasElottiIdo=csa.elsoIndulasElottiIdoOrig;
			csa.ero=25;
			
			csapatAdatok.add(csa);
		}
		for (Element e:elem.getChildrenByName("SzornyVikingFem")) {
			EllenfelCsapatAdatok csa=new EllenfelCsapatAdatok();
			csa.athaladasMin=e.getFloatAttribute("AthaladasMin");
			csa.athaladasMax=e.getFloatAttribute("AthaladasMax");
			csa.varakozasMin=e.getFloatAttribute("VarakozasMin");
			csa.varakozasMax=e.getFloatAttribute("VarakozasMax");
			csa.elsoIndulasElottiIdoOrig=e.getFloatAttribute("ElsoIndulasElottiIdo");
			csa.elsoIndulasElottiIdo=csa.elsoIndulasElottiIdoOrig;
			csa.ero=36;
			
			csapatAdatok.add(csa);
		}
		for (Element e:elem.getChildrenByName("SzornyKaloz")) {
			EllenfelCsapatAdatok csa=new EllenfelCsapatAdatok();
			csa.athaladasMin=e.getFloatAttribute("AthaladasMin");
			csa.athaladasMax=e.getFloatAttribute("AthaladasMax");
			csa.varakozasMin=e.getFloatAttribute("VarakozasMin");
			csa.varakozasMax=e.getFloatAttribute("VarakozasMax");
			csa.elsoIndulasElottiIdoOrig=e.getFloatAttribute("ElsoIndulasElottiIdo");
			csa.elsoIndulasElottiIdo=csa.elsoIndulasElottiIdoOrig;
			csa.ero=49;
			
			csapatAdatok.add(csa);
		}
		for (Element e:elem.getChildrenByName("SzornyVikingFa")) {
			EllenfelCsapatAdatok csa=new EllenfelCsapatAdatok();
			csa.athaladasMin=e.getFloatAttribute("AthaladasMin");
			csa.athaladasMax=e.getFloatAttribute("AthaladasMax");
			csa.varakozasMin=e.getFloatAttribute("VarakozasMin");
			csa.varakozasMax=e.getFloatAttribute("VarakozasMax");
			csa.elsoIndulasElottiIdoOrig=e.getFloatAttribute("ElsoIndulasElottiIdo");
			csa.elsoIndulasElottiIdo=csa.elsoIndulasElottiIdoOrig;
			csa.ero=81;
			
			csapatAdatok.add(csa);
		}
		for (Element e:elem.getChildrenByName("SzornyBoss")) {
			EllenfelCsapatAdatok csa=new EllenfelCsapatAdatok();
			csa.athaladasMin=e.getFloatAttribute("AthaladasMin");
			csa.athaladasMax=e.getFloatAttribute("AthaladasMax");
			csa.varakozasMin=e.getFloatAttribute("VarakozasMin");
			csa.varakozasMax=e.getFloatAttribute("VarakozasMax");
			csa.elsoIndulasElottiIdoOrig=e.getFloatAttribute("ElsoIndulasElottiIdo");
			csa.elsoIndulasElottiIdo=csa.elsoIndulasElottiIdoOrig;
			csa.ero=400;
			
			csapatAdatok.add(csa);
		}
	}
	/**
	 * Returns the goal to its start. Progress and the flag are cleared, the countdown is refilled
	 * from ertek, and each enemy group's first-start delay is copied back from its Orig value with
	 * idoVisszaszamlalo zeroed.
	 */
	public void resetCel() {
		aktualisErtek=0;
		teljesitett=false;
		mertIdo=ertek;
		ertek=ertek;
		for (int i=0;i<csapatAdatok.size();i++) {
			csapatAdatok.get(i).elsoIndulasElottiIdo=csapatAdatok.get(i).elsoIndulasElottiIdoOrig;
			csapatAdatok.get(i).idoVisszaszamlalo=0;
		}
	}
	/**
	 * Adds to progress and returns true once the total reaches the target, e.g. ertek 10,
	 * aktualisErtek 8, novelErtek(3) gives 11 and true. The flag is not checked first, so later
	 * calls also return true and notify the owner again.
	 */
	public boolean novelErtek(int ertek) {
		boolean siker=true;
		aktualisErtek+=ertek;
		if (aktualisErtek>=this.ertek) {
			teljesitett=true;
			// Runs after teljesitett is set because the owner skips completed goals when choosing
			// the next one.
			celok.frissitAktualisCel();
		} else {
			siker=false;
		}
		return siker;
	}
	/**
	 * Subtracts elapsed time from the countdown, and only MEGVED goals change. It returns true
	 * once mertIdo is at or below zero, e.g. 1.0 left minus 1.2 gives -0.2 and true. Every other
	 * goal kind returns false.
	 */
	public boolean csokkentErtek(float ertek) {
		boolean siker=true;
		if (tipus==MEGVED) {
			mertIdo-=ertek;
			if (mertIdo<=0) {
				teljesitett=true;
				celok.frissitAktualisCel();
				return siker;
			}
		}
		return false;
	}
	public boolean isTeljesitett() {
		return teljesitett;
	}
}
