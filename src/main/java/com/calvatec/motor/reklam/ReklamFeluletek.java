/*
 * Holds the ad surfaces and the repeating ad groups and dispatches show, hide and switch-off
 * requests to them by identifier. inicializalas builds the groups from XML: it takes the document
 * from the parameter updates when one is available, otherwise the bundled reklam.xml. Show
 * requests are ignored while kikapcsolt is set, but hide and switch-off requests are not.
 */
package com.calvatec.motor.reklam;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import com.calvatec.motor.rendszer.Beallitasok;

import java.util.ArrayList;

public class ReklamFeluletek {

    public boolean kikapcsolt = false;
    public Beallitasok b = Beallitasok.getInstance();
    public ArrayList<ReklamFelulet> reklamFeluletek = new ArrayList<ReklamFelulet>();
    public ArrayList<ReklamIsmetles> reklamIsmetlesek = new ArrayList<ReklamIsmetles>();
    
    public void utoInicializalas(){}
    
    public void inicializalas() {
        // An updated document, when present, takes precedence over the bundled file.
        XmlReader.Element reklamXML = b.parameterFrissitesek.getReklamXML();
        if(reklamXML == null) {
            XmlReader xml = new XmlReader();
            FileHandle packagesFile = Gdx.files.internal("xml/reklam.xml");
            // Parsing errors are only printed; any groups added before the exception stay in the
            // list.
            try {
                // Each "ReklamokIsmetlodes" child becomes one ReklamIsmetles, which reads its own
                // attributes and child elements.
                Array<XmlReader.Element> elements = xml.parse(packagesFile).getChildrenByName("ReklamokIsmetlodes");
                for (XmlReader.Element e : elements) {
                    ReklamIsmetles tri = new ReklamIsmetles(this, e);
                    reklamIsmetlesek.add(tri);
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        } else {
            Array<XmlReader.Element> elements = reklamXML.getChildrenByName("ReklamokIsmetlodes");
            for (XmlReader.Element e : elements) {
                ReklamIsmetles tri = new ReklamIsmetles(this, e);
                reklamIsmetlesek.add(tri);
            }
        }
    }
    
    /**
     * Linear search by identifier that returns the first match, or null when nothing matches.
     */
    public ReklamFelulet getReklamFelulet(String nev) {
        for(int i = 0; i < reklamFeluletek.size(); i++) {
            if(reklamFeluletek.get(i).azonosito.equals(nev)) {
                return reklamFeluletek.get(i);
            }
        }
        return null;
    }
    
    public ReklamIsmetles getReklamIsmetles(String nev) {
        for(int i = 0; i < reklamIsmetlesek.size(); i++) {
            if(reklamIsmetlesek.get(i).azonosito.equals(nev)) {
                return reklamIsmetlesek.get(i);
            }
        }
        return null;
    }
     
    public void onResume() {
    }
    
    public void onPause() {
    }
    
    public void onDestroy() {
    }
    
    public void onCreate() {
    }
    
    public void elrejt(String ertek) {
        // Not gated by kikapcsolt, so a surface can still be hidden after showing has been
        // switched off.
        getReklamFelulet(ertek).elrejt();
    }
    
    public void megjelenit(String ertek) {
        if (kikapcsolt == false) {
            getReklamFelulet(ertek).megjelenit();
        }
    }
    
    public void megjelenitReklamIsmetles(String ertek) {
        // Unknown group identifiers are skipped silently.
        if (kikapcsolt == false && getReklamIsmetles(ertek) != null) {
            getReklamIsmetles(ertek).megjelenit();
        }
    }
    
    public void kikapcsolReklamIsmetles(String ertek) {
        // Not gated by kikapcsolt, so a group can be switched off at any time.
        if (getReklamIsmetles(ertek) != null) {
            getReklamIsmetles(ertek).kikapcsol();
        }
    }

    public void inicializalas2() {
    }
}
