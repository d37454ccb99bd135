/*
 * Reads the language list from nyelvek/Nyelvek.xml at construction and keeps one Nyelv per code.
 * Texts are not loaded here, so callers run betolt on the chosen language.
 */
package com.calvatec.motor.rendszer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import java.util.HashMap;

public class Nyelvek {
	HashMap<String,Nyelv> nyelvek = new HashMap<String,Nyelv>();
	
	public Nyelvek() {
		XmlReader xmlPackages=new XmlReader();
		FileHandle packagesFile = Gdx.files.internal("nyelvek/Nyelvek.xml");
		try {
			XmlReader.Element root = xmlPackages.parse(packagesFile);
			Array<XmlReader.Element> elements=root.getChildrenByName("Nyelv");
			for(XmlReader.Element e:elements){
				// A repeated kod replaces the earlier entry, so the last one in the file wins.
				nyelvek.put(e.getAttribute("kod"), new Nyelv(e.getAttribute("kod"),e.getAttribute("nev"),e.getAttribute("file")));
			}
		} catch (Exception e) {
			// On a read or parse error, the map keeps the entries added so far, and getNyelv
			// returns null for all other codes.
			System.out.println(e);
		} 
	}
	
	
	public Nyelv getNyelv(String kod){
		return nyelvek.get(kod);
	}
	
}
