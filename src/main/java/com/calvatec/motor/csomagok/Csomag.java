/*
 * Loads one package's metadata and its ordered level list from the package's CsomagInfo.xml. It
 * takes the name and description from the child of Info whose tag is the current language code.
 * Each Palya child becomes a Palya that holds this package as owner, so a level can call back here
 * when it is completed. Unlocking follows the palyak order: a completed level opens the next one,
 * and completing the last one asks the owning Csomagok to open the following package.
 */
package com.calvatec.motor.csomagok;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.calvatec.motor.adattarolas.Adattarolo;
import com.calvatec.motor.rendszer.Beallitasok;

import java.util.Vector;

public class Csomag {
	public static final int STATUSZ_ZART_BOLTBOL_NYILIK=3;
	public static final int STATUSZ_ZART_ELOZO_TELJESITESE_UTAN_NYILIK=2;
	public static final int STATUSZ_NYITOTT=1;
	
	public Adattarolo a;
	public Csomagok csomagok;
	/**
	 * Holds the most recently built level during parsing, so after the constructor it refers to
	 * the last level read, or stays null if none was read.
	 */
	public Palya tempPalya;
	
	public Vector<Palya> palyak;
	
	public String azonosito;
	public String nev;
	public int statusz;
	public String leiras;
	
	public Beallitasok b;
	
	public Csomag(Csomagok _csomagok,Adattarolo _adattarolo, String _azonosito, int _statusz) {
		a=_adattarolo;
		csomagok=_csomagok;
		palyak=new Vector<Palya>();
		azonosito=_azonosito;
		statusz=_statusz;
		b=Beallitasok.getInstance();
		
		XmlReader xmlPackages=new XmlReader();
		FileHandle packageInfoFile = Gdx.files.internal("csomagok/"+azonosito+"/CsomagInfo.xml");
		
		// Any parse or attribute error is printed and swallowed, and the package keeps whatever
		// levels were added before the failure. A missing Info element throws on the first lookup,
		// so in that case no levels are read at all.
		try {
			Element rootElement=xmlPackages.parse(packageInfoFile);
			
			Element tempElement= rootElement.getChildByName("Info").getChildByName(b.nyelv.nyelvkod);
			if(tempElement!=null) {
				Element tempElement2=tempElement.getChildByName("Nev");
				if(tempElement2!=null)
					nev=tempElement2.getText();
				tempElement2=tempElement.getChildByName("Leiras");
				if(tempElement2!=null)
					leiras=tempElement2.getText();
			}
			
			tempElement=rootElement.getChildByName("Palyak");
			if(tempElement!=null){
				Array<Element> elements =tempElement.getChildrenByName("Palya");
				for(Element e:elements){
					tempPalya=new Palya(this,a,e.getAttribute("azonosito"),e.getIntAttribute("statusz"),e.getAttribute("palyanev"));
					palyak.add(tempPalya);
				}
			}
			
		} catch (Exception e) {
			System.out.println(e);
		}
	}
	
	public void setStatusz(int _statusz) {
		statusz=_statusz;
	}
	
	public Palya kovetkezoPalya(Palya _palya) {
		// indexOf compares with equals and gives -1 for an unknown level. With three levels, index
		// 2 is the last and yields null, index 0 yields the level at index 1, and -1 yields the
		// first level.
		int aktualisPalyaSzam=palyak.indexOf(_palya);
		if(aktualisPalyaSzam>=palyak.size()-1 )
			return null;
		else
			return palyak.get(aktualisPalyaSzam+1);
	}
	
	/**
	 * Finishing the last level unlocks the next package instead; an unknown level (index -1) opens
	 * the first level. A next level already completed stays completed.
	 */
	public void kovetkezoPalyaKiNyitasa(Palya _palya) {
		int aktualisPalyaSzam=palyak.indexOf(_palya);
		if(aktualisPalyaSzam>=palyak.size()-1 )
			csomagok.kovetkezoCsomagKiNyitasa(this);
		else if(palyak.get(aktualisPalyaSzam+1).statusz!=Palya.STATUSZ_NYITOTT_TELJESITETT)
			palyak.get(aktualisPalyaSzam+1).setStatusz(Palya.STATUSZ_NYITOTT);
	}

}
