/*
 * Holds one level's settings, read from the Opciok element of its Palya XML: the monster types
 * that may appear, the background name, the special-object and weighting percentages, the goals
 * and three star thresholds. betolt must run before reset, which resets only the goals.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.utils.XmlReader;
import com.calvatec.motor.csomagok.Palya;

import java.util.Vector;

public class MJ_Palya {
	int cs1;
	int cs2;
	int cs3;
	public Palya p;
	public ElerendoCelok elerendoCelok;
	
	int megvedMp=0; 
	int speckoObjektumokSzazaleka=0;
	int sulyozasSzazaleka=0;
	Vector<Szorny> megjelenithetoCsapatok = new Vector<Szorny>(); 
	String hatter="bg1";
	
	public MJ_Palya(Palya p){
		this.p=p;
	}
	
	public void betolt(MJ_JatekKepernyo jk){
		if(p==null || p.adatokBetoltve==false){
			XmlReader.Element eo; 
			eo=p.rootElement.getChildByName("Opciok");
			
			// ertek is a comma-separated list of monster type IDs; for example, "1,3" adds two
			// Szorny. Entries must be bare integers, or Integer.valueOf throws. An empty or absent
			// list falls back to the four default monsters. Each call appends and never clears the
			// list.
			if(eo.getChildByName("Csapatok")!=null){
				String mcs=eo.getChildByName("Csapatok").getAttribute("ertek", "");
				if(mcs.length()>0){
					String[] mcse=mcs.split(",");
					for(int i=0;i<mcse.length;i++){
						megjelenithetoCsapatok.add(new Szorny(Integer.valueOf(mcse[i]),jk));
					}	
				}else{
					megjelenithetoCsapatok.add(new Szorny(Szorny.LILA_SZORNY,jk));
					megjelenithetoCsapatok.add(new Szorny(Szorny.FEHER_SZORNY,jk));
					megjelenithetoCsapatok.add(new Szorny(Szorny.PIROS_SZORNY,jk));
					megjelenithetoCsapatok.add(new Szorny(Szorny.SARGA_SZORNY,jk));
				}
			}else{
				megjelenithetoCsapatok.add(new Szorny(Szorny.LILA_SZORNY,jk));
				megjelenithetoCsapatok.add(new Szorny(Szorny.FEHER_SZORNY,jk));
				megjelenithetoCsapatok.add(new Szorny(Szorny.PIROS_SZORNY,jk));
				megjelenithetoCsapatok.add(new Szorny(Szorny.SARGA_SZORNY,jk));
			}
			
			if(eo.getChildByName("Hatter")!=null){
				// If Hatter has no tipus attribute, hatter becomes empty rather than keeping bg1.
				hatter=eo.getChildByName("Hatter").getAttribute("tipus", "");
			}
			
			if(eo.getChildByName("SpeckoObjektumok")!=null){
				speckoObjektumokSzazaleka=eo.getChildByName("SpeckoObjektumok").getIntAttribute("szazalek", 0);
			}
			
			if(eo.getChildByName("Sulyozas")!=null){
				sulyozasSzazaleka=eo.getChildByName("Sulyozas").getIntAttribute("szazalek", 0);
			}
			
			elerendoCelok=new ElerendoCelok(eo.getChildByName("Celok"));
			
			// Csillagok and all three attributes are required, because getIntAttribute without a
			// default throws when one is missing.
			cs1=eo.getChildByName("Csillagok").getIntAttribute("egy");
			cs2=eo.getChildByName("Csillagok").getIntAttribute("ketto");
			cs3=eo.getChildByName("Csillagok").getIntAttribute("harom");
		}
	}
	
	public void reset(){
		elerendoCelok.resetCelok();
		
	}
}
