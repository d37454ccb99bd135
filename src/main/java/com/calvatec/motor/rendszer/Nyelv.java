/*
 * Represents one language: its code, name and file, plus a name-to-text table that betolt fills
 * from the Elem entries of that file in the nyelvek asset folder. getSzoveg returns a stored text,
 * optionally filling numbered placeholders.
 */
package com.calvatec.motor.rendszer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import java.util.Hashtable;

public class Nyelv {
	public String nev, nyelvkod, file;
	public Hashtable<String,String> szovegek = new Hashtable<String, String>();
	public Nyelv(String nyelvkod, String nev, String file){
		this.nyelvkod=nyelvkod;
		this.nev=nev;
		this.file=file;
	}
	
	public void betolt() {
		XmlReader xmlPackages=new XmlReader();
		FileHandle packagesFile = Gdx.files.internal("nyelvek/"+file);
		try {
			XmlReader.Element root = xmlPackages.parse(packagesFile);
			Array<XmlReader.Element> elements=root.getChildrenByName("Elem");
			for(XmlReader.Element e:elements){
				szovegek.put(e.getAttribute("nev"), e.getAttribute("ertek"));
			} 
		} catch (Exception e) {
			System.out.println(e);
		} 
	}
	
	public String getSzoveg(String nev,String... ertekek){
		// Each argument i replaces every "%i%", so "Level %0% of %1%" with "3" and "10" gives
		// "Level 3 of 10". An unknown name returns null without arguments but throws
		// NullPointerException once any argument is given.
		String szoveg=szovegek.get(nev);
		for(int i=0;i<ertekek.length;i++){
			szoveg=szoveg.replaceAll("%"+i+"%", ertekek[i]);
		}
		return szoveg;
	}
	
	public String getSzoveg(String nev){
		return szovegek.get(nev);
	}
	
    public static void testVarArgs(int number,int... numbers) {
        for (int i : numbers) {
            System.out.println((double)i);
        }
        System.out.println(number);
    }
	
}
