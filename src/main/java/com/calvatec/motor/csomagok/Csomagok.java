/*
 * Builds the ordered package list from csomagok/Csomagok.xml, creating one Csomag for each Csomag
 * element from its azonosito and statusz attributes; each Csomag then loads its own levels.
 * Loading runs either on a new worker thread or on the caller's thread. betoltve is set once
 * loading ends, even after an error, so it marks completion rather than success.
 * kovetkezoCsomagKiNyitasa is the package-level step of the unlock chain started by Palya and
 * Csomag.
 */
package com.calvatec.motor.csomagok;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.calvatec.motor.adattarolas.Adattarolo;

import java.util.Vector;

public class Csomagok {
	/**
	 * Declared volatile so that a thread polling it sees the write made by the worker thread.
	 */
	public volatile boolean betoltve=false;
	public Adattarolo a;
	
	public Vector<Csomag> csomagok;
	
	public Csomagok(Adattarolo _adattarolo) {
		a=_adattarolo;
		csomagok=new Vector<Csomag>();
	}
	
	public void betoltAsync() {
		// Captured because inside the anonymous Runnable, this refers to the Runnable and not to
		// the Csomagok.
		final Csomagok csomagok=this;
		new Thread(new Runnable() {
			public void run() {
				XmlReader xmlPackages=new XmlReader();
				FileHandle packagesFile = Gdx.files.internal("csomagok/Csomagok.xml");
				
				try {
					
					Array<Element> elements = xmlPackages.parse(packagesFile).getChildrenByName("Csomag");
					for(Element e:elements){
						// Packages are appended one at a time, so a reader may see a partial list
						// until betoltve becomes true.
						Csomagok.this.csomagok.add(new Csomag(csomagok,Csomagok.this.a,e.getAttribute("azonosito"),e.getIntAttribute("statusz")));
					}
					
					Csomagok.this.betoltve=true;
				}
					
				catch (Exception e) {
					Csomagok.this.betoltve=true;
					System.out.println(e);
				}
				
			}}).start();
	}
	
	public void betoltSync() {
		XmlReader xmlPackages=new XmlReader();
		FileHandle packagesFile = Gdx.files.internal("csomagok/Csomagok.xml");
		
		try {
			
			Array<Element> elements = xmlPackages.parse(packagesFile).getChildrenByName("Csomag");
			for(Element e:elements){
				csomagok.add(new Csomag(this,a,e.getAttribute("azonosito"),e.getIntAttribute("statusz")));
			}
			
			betoltve=true;
		}
			
		catch (Exception e) {
			betoltve=true;
			System.out.println(e);
		}
	}

	public void kovetkezoCsomagKiNyitasa(Csomag _csomag) {
		int aktualisCsomagSzam=csomagok.indexOf(_csomag);
		// Only a following package that waits for its predecessor is opened, and its first level
		// is opened along with it. A package unlocked from the shop or already open is left
		// unchanged, and finishing the last package opens nothing.
		if(aktualisCsomagSzam<csomagok.size()-1 )
				if(csomagok.get(aktualisCsomagSzam+1).statusz==Csomag.STATUSZ_ZART_ELOZO_TELJESITESE_UTAN_NYILIK) {
					csomagok.get(aktualisCsomagSzam+1).setStatusz(Csomag.STATUSZ_NYITOTT);
					if(csomagok.get(aktualisCsomagSzam+1).palyak.size()>0)
						csomagok.get(aktualisCsomagSzam+1).palyak.get(0).setStatusz(Palya.STATUSZ_NYITOTT);
				}
	}
}
