/*
 * Keeps news, shop and ad XML up to date in a local store and checks a remote block flag.
 * ellenoriz fetches frissitesek/frissitesek.xml. When that fails, it only clears stored sections
 * whose saved expiry has passed. Otherwise, each Hirek, Bolt and Reklam entry is compared with its
 * stored sequence number, and its content is downloaded again when the number is higher. The
 * getters parse whatever is stored and return null for empty sections. The constructor needs
 * Beallitasok.ad to exist, so it must run after Beallitasok.inicializalas.
 */
package com.calvatec.motor.rendszer;

import com.badlogic.gdx.utils.XmlReader;
import com.calvatec.motor.adattarolas.Adattarolo;
import com.calvatec.motor.adattarolas.KodolatlanAdattarolo;
import com.calvatec.motor.halozat.HalozatKezelo;
import com.calvatec.motor.util.DatumFunkciok;

import java.util.Date;

public class ParameterFrissitesek {
	HalozatKezelo halozat=null;
	/**
	 * Set to true only by ellenoriz, when the remote block file matches; nothing in this class
	 * sets it back to false.
	 */
	public boolean tiltva = false;
	Beallitasok beallitasok=Beallitasok.getInstance();
	Adattarolo xmlAdattarolo;
	public ParameterFrissitesek(HalozatKezelo halozat){
		this.halozat=halozat;
		// Registers the store under "kodoltXML" in the shared store list, so other code can also
		// reach it by that name.
		beallitasok.ad.addAdattarolo("kodoltXML", new KodolatlanAdattarolo("kodoltXML", 0));   
		xmlAdattarolo = beallitasok.ad.getAdattarolo("kodoltXML");
	}
	public void ellenoriz() {
		XmlReader.Element frissitesek = beallitasok.halozat.getEroforrasXML("frissitesek/frissitesek.xml", "");
		Date aktualisDatum = new Date();
		// Offline path: nothing is downloaded, and stored sections are kept until their own saved
		// expiry passes.
		if(frissitesek==null) {
			String lejarat= xmlAdattarolo.getString("hirek_lejarat","");
			// With no saved expiry, the section is cleared at once.
			if(lejarat.length()<1){
				xmlAdattarolo.putString("hirek", "");
			}else{
				// Clears only when the expiry lies before now; for example, an expiry of yesterday
				// clears the stored news, while one of tomorrow keeps it.
				if(DatumFunkciok.elsoDatumKisebbMintAMasodik(DatumFunkciok.szovegDatumma(xmlAdattarolo.getString("hirek_lejarat","")), aktualisDatum)) {
					xmlAdattarolo.putString("hirek", "");
				}
			}
			if(xmlAdattarolo.getString("bolt_lejarat","").length()<1){
				xmlAdattarolo.putString("bolt", "");
			}else{
				if(DatumFunkciok.elsoDatumKisebbMintAMasodik(DatumFunkciok.szovegDatumma(xmlAdattarolo.getString("bolt_lejarat","")), aktualisDatum)) {
					xmlAdattarolo.putString("bolt", "");
				}
			}
			if(xmlAdattarolo.getString("reklam_lejarat","").length()<1){
				xmlAdattarolo.putString("reklam", "");
			}else{
				if(DatumFunkciok.elsoDatumKisebbMintAMasodik(DatumFunkciok.szovegDatumma(xmlAdattarolo.getString("reklam_lejarat","")), aktualisDatum)) {
					xmlAdattarolo.putString("reklam", "");
				}
			}
			xmlAdattarolo.ment();
		}else{
			//Hirek frissitese: 
			XmlReader.Element hirek=frissitesek.getChildByName("Hirek");
			if(hirek!=null) {
				int sorszam=hirek.getIntAttribute("sorszam",0);
				String tartalmazadatot=hirek.getAttribute("tartalmazadatot","");
				String lejarat=hirek.getAttribute("lejarat","");
				// An expired entry clears the stored news but leaves the saved sequence number and
				// expiry as they were.
				if(DatumFunkciok.elsoDatumKisebbMintAMasodik(DatumFunkciok.szovegDatumma(lejarat), aktualisDatum)) {
					xmlAdattarolo.putString("hirek", "");
					xmlAdattarolo.ment();
				}else{
					// Content is fetched again only when the remote number is higher: stored 3 and
					// remote 4 fetches, while remote 3 or lower keeps the current content. A
					// tartalmazadatot other than "igen" clears the section instead of downloading.
					if(sorszam>xmlAdattarolo.getInteger("hirek_sorszam",0)) {
						if(tartalmazadatot.equals("igen")) {
							String hirekXML=beallitasok.halozat.getEroforrasString("hirek/hirek.xml", "");
							if(hirekXML!=null&&hirekXML.length()>0) {
								xmlAdattarolo.putString("hirek", hirekXML);
							}else {
								xmlAdattarolo.putString("hirek", "");
							}
						}else{
							xmlAdattarolo.putString("hirek", "");
						}
					}
					// The number and expiry are saved even when nothing was downloaded, so a lower
					// remote number replaces the stored one. For example, stored 5 and remote 2
					// stores 2, and a later remote 3 then triggers a fetch.
					xmlAdattarolo.putInteger("hirek_sorszam", sorszam);
					xmlAdattarolo.putString("hirek_lejarat", lejarat);
					xmlAdattarolo.ment();
				}
			}
			//Bolt frissitese:
			XmlReader.Element bolt=frissitesek.getChildByName("Bolt");
			// Same rules as the news block, using the bolt keys and bolt/bolt.xml.
			if(bolt!=null) {
				int sorszam=bolt.getIntAttribute("sorszam",0);
				String tartalmazadatot=bolt.getAttribute("tartalmazadatot","");
				String lejarat=bolt.getAttribute("lejarat","");
				if(DatumFunkciok.elsoDatumKisebbMintAMasodik(DatumFunkciok.szovegDatumma(lejarat), aktualisDatum)) {
					xmlAdattarolo.putString("bolt", "");
					xmlAdattarolo.ment();
				}else{
					if(sorszam>xmlAdattarolo.getInteger("bolt_sorszam",0)) {
						if(tartalmazadatot.equals("igen")) {
							String boltXML=beallitasok.halozat.getEroforrasString("bolt/bolt.xml", "");
							if(boltXML!=null&&boltXML.length()>0) {
								xmlAdattarolo.putString("bolt", boltXML);
							}else {
								xmlAdattarolo.putString("bolt", "");
							}
						}else{
							xmlAdattarolo.putString("bolt", "");
						}
					}
					xmlAdattarolo.putInteger("bolt_sorszam", sorszam);
					xmlAdattarolo.putString("bolt_lejarat", lejarat);
					xmlAdattarolo.ment();
				}
			}
			//reklam frissitese:
			XmlReader.Element reklam=frissitesek.getChildByName("Reklam");
			// Same rules again for ads, with the content downloaded from reklam/ad.xml.
			if(reklam!=null) {
				int sorszam=reklam.getIntAttribute("sorszam",0);
				String tartalmazadatot=reklam.getAttribute("tartalmazadatot","");
				String lejarat=reklam.getAttribute("lejarat","");
				if(DatumFunkciok.elsoDatumKisebbMintAMasodik(DatumFunkciok.szovegDatumma(lejarat), aktualisDatum)) {
					xmlAdattarolo.putString("reklam", "");
					xmlAdattarolo.ment();
				}else{
					if(sorszam>xmlAdattarolo.getInteger("reklam_sorszam",0)) {
						if(tartalmazadatot.equals("igen")) {
							String reklamXML=beallitasok.halozat.getEroforrasString("reklam/ad.xml", "");
							if(reklamXML!=null&&reklamXML.length()>0) {
								xmlAdattarolo.putString("reklam", reklamXML);
							}else {
								xmlAdattarolo.putString("reklam", "");
							}
						}else{
							xmlAdattarolo.putString("reklam", "");
						}
					}
					xmlAdattarolo.putInteger("reklam_sorszam", sorszam);
					xmlAdattarolo.putString("reklam_lejarat", lejarat);
					xmlAdattarolo.ment();
				}
			}
			//Tiltas ellenorzese
			XmlReader.Element tiltas=frissitesek.getChildByName("Tiltas");
			if(tiltas!=null) {
				String file=tiltas.getAttribute("file","");
				String link=tiltas.getAttribute("link","");
				String kepUrl=tiltas.getAttribute("kepUrl","");
				// An empty file attribute skips the block check entirely.
				if(file.length()>0) {
					// On iOS the file is fetched with an "-ios" suffix. tiltva is set only when
					// the content equals the expected marker exactly, trailing newline included.
					if(beallitasok.platform==Beallitasok.IOS) {
						String out=halozat.getEroforrasString("/tiltas/"+file+"-ios","");
						if(out!=null&&  out.equals("kukoricacsuhe\n")){
							tiltva =true;
						}
					}else{
						String out=halozat.getEroforrasString("/tiltas/"+file,"");
						if(out!=null&& out.equals("kukoricacsuhe\n")){
							tiltva =true;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Parses the stored string again on every call; the three getters differ only in the key they
	 * read.
	 */
	public XmlReader.Element getHirekXML() {
		String xml=xmlAdattarolo.getString("hirek", "");
		if(xml!=null&&xml.length()>=1) {
			return beallitasok.halozat.stringToXML(xml);
		}
		return null;
	}
	public XmlReader.Element getBoltXML() {
		String xml=xmlAdattarolo.getString("bolt", "");
		if(xml!=null&&xml.length()>=1) {
			return beallitasok.halozat.stringToXML(xml);
		}
		return null;
	}
	public XmlReader.Element getReklamXML() {
		String xml=xmlAdattarolo.getString("reklam", "");
		if(xml!=null&&xml.length()>=1) {
			return beallitasok.halozat.stringToXML(xml);
		}
		return null;
	}
}
