/*
 * Represents one level. The constructor reads the level's XML file in the package folder for the
 * pre-level action, icon texture, localized name, description and help. It then reconciles stars,
 * status and best score with persistent storage: stored values override the status passed from the
 * package XML, missing keys are written with the current defaults, and storage is saved.
 * setStatusz persists the new status and, on completion, drives the unlock chain through Csomag.
 * sikeresEredmenyRogzitese records a won attempt and raises the running star total only by the
 * improvement.
 */
package com.calvatec.motor.csomagok;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.calvatec.motor.adattarolas.Adattarolo;
import com.calvatec.motor.rendszer.Beallitasok;

public class Palya{
	public static final int ELOTTE_TEENDO_HELP_TOBB_OLDALAS=1;
	public static final int ELOTTE_TEENDO_HELP=2;
	public static final int STATUSZ_ZART=3;
	public static final int STATUSZ_NYITOTT=1;
	public static final int STATUSZ_NYITOTT_TELJESITETT=2;
	public Csomag csomag;
	
	public String nev="";
	public String help="";
	public String helpKep="";
	public String palyaNev="";
	public String leiras="";
	public String azonosito="";
	public String teljesitendoLeiras="";
	
	public int statusz=0;
	public int csillagokSzama=0;
	public int legnagyobbPont=0;
	public Adattarolo a;
	
	public boolean adatokBetoltve=false;
	public int elotteTeendo=0;
	/**
	 * Holds the parsed level document after construction; it is null if parsing failed.
	 */
	public XmlReader.Element rootElement;
	public String palyavalasztoIkonTextura;
	
	public Beallitasok b;
	
	public Palya(Csomag _csomag,Adattarolo _adattarolo,String _azonosito,int _statusz, String _palyanev) {
		csomag=_csomag;
		a=_adattarolo;
		azonosito =_azonosito;
		statusz=_statusz;
		palyaNev=_palyanev;
		b=Beallitasok.getInstance();
		
		XmlReader xmlPackages=new XmlReader();
		FileHandle packageInfoFile = Gdx.files.internal("csomagok/"+csomag.azonosito+"/"+azonosito+".xml");
		
		try {
			rootElement=xmlPackages.parse(packageInfoFile);
			Element infoElement=rootElement.getChildByName("Info");
			if(infoElement!=null){
				if(infoElement.getChildByName("ElotteTeendo")!=null)
					elotteTeendo=infoElement.getChildByName("ElotteTeendo").getIntAttribute("ertek",0);
				if(infoElement.getChildByName("PalyavalasztoIkonTextura")!=null)
					palyavalasztoIkonTextura=infoElement.getChildByName("PalyavalasztoIkonTextura").getAttribute("ertek","");
			}
			// Throws when Info is missing, which the catch below handles; the null checks above
			// guard only the first two reads.
			Element tempElement= rootElement.getChildByName("Info").getChildByName(b.nyelv.nyelvkod);
			if(tempElement!=null) {
				
				// Help text and image are read only in the single-page help mode; for any other
				// elotteTeendo value, help and helpKep stay empty.
				if(elotteTeendo==ELOTTE_TEENDO_HELP){
					Element tempElement2=tempElement.getChildByName("Help");
					if(tempElement2!=null)
						help=tempElement2.getText();
					tempElement2=tempElement.getChildByName("HelpKep");
					if(tempElement2!=null)
						helpKep=tempElement2.getAttribute("ertek");
				}
				
				Element tempElement2=tempElement.getChildByName("Nev");
				if(tempElement2!=null)
					nev=tempElement2.getText();
				tempElement2=tempElement.getChildByName("Leiras");
				if(tempElement2!=null)
					leiras=tempElement2.getText();
			}
			
		} catch (Exception e) {
			System.out.println(e);
		}
		// -1 marks a missing key, so each of the three values is either loaded or initialized. On
		// a first run this stores 0 stars and the XML status, while a later run takes the saved
		// status over the XML one.
		int ertek=a.getInteger("p-"+azonosito+"-csillagok",-1);
		if(ertek!=-1)
			csillagokSzama=ertek;
		else
			a.putInteger("p-"+azonosito+"-csillagok",0);
		ertek=a.getInteger("p-"+azonosito+"-statusz",-1);
		if(ertek!=-1)
			statusz=ertek;
		else
			a.putInteger("p-"+azonosito+"-statusz",statusz);
		ertek=a.getInteger("p-"+azonosito+"-legnagyobbPont",-1);
		if(ertek!=-1)
			legnagyobbPont=ertek;
		else
			a.putInteger("p-"+azonosito+"-legnagyobbPont",legnagyobbPont);
		
		// A level marked open with a positive best score is upgraded to completed: saved status 1
		// with best score 120 becomes status 2, and the new status is stored. setStatusz is not
		// called here, so no next level is unlocked.
		if(statusz==STATUSZ_NYITOTT && legnagyobbPont>0){
			statusz=STATUSZ_NYITOTT_TELJESITETT;
			a.putInteger("p-"+azonosito+"-statusz",statusz);
		}
		
		a.ment();
	}
	
	public void setStatusz(int _statusz) {
		statusz=_statusz;
		a.putInteger("p-"+azonosito+"-statusz",statusz);
		// Completion unlocks the next level or package. Those unlocks set the open status, which
		// does not cascade any further.
		if(_statusz==STATUSZ_NYITOTT_TELJESITETT)
			csomag.kovetkezoPalyaKiNyitasa(this);
	}
	
	public void sikeresEredmenyRogzitese(int _csillagokSzama,int _pont,int _mp) {
		// The global star total grows only by the improvement. With 1 saved star and 3 new ones,
		// osszescsillag rises by 2, while a lower or equal result leaves both values untouched.
		if(csillagokSzama<_csillagokSzama) {
			int osszesCsillag=a.getInteger("osszescsillag",0);
			osszesCsillag+=_csillagokSzama-csillagokSzama;
			a.putInteger("osszescsillag",osszesCsillag);
			csillagokSzama=_csillagokSzama;
			a.putInteger("p-"+azonosito+"-csillagok",_csillagokSzama);
		}
		if(legnagyobbPont<_pont) {
			legnagyobbPont=_pont;
			a.putInteger("p-"+azonosito+"-legnagyobbPont",legnagyobbPont);
		}
		// Every successful result marks the level completed and reruns the unlock, which leaves an
		// already completed next level alone.
		setStatusz(STATUSZ_NYITOTT_TELJESITETT);
		a.putInteger("p-"+azonosito+"-statusz",statusz);
		a.ment();
	}

	/**
	 * Only sets the flag; no data is read here.
	 */
	public void betolt() {
		
		adatokBetoltve=true;
	}
	
	public void dispose(){
		
	}
}
