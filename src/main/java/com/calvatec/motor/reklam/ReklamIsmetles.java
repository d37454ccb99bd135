/*
 * Rotates through a list of ad elements built from one XML element. Each megjelenit call either
 * uses up one call of the starting delay given by "indulas" or shows the next element in order,
 * wrapping around to the first at the end. kikapcsol stops the rotation for good and hides
 * whatever element was shown last.
 */
package com.calvatec.motor.reklam;

import com.badlogic.gdx.utils.XmlReader;

import java.util.ArrayList;

public class ReklamIsmetles {

    ReklamIsmetlesElem aktualisElem;
    int szamlalo = 0;
    int indulas = 0;
    boolean kikapcsolt = false;
    ArrayList<ReklamIsmetlesElem> elemek = new ArrayList<ReklamIsmetlesElem>();
    ReklamFeluletek rfek;
    String azonosito;
    
    /**
     * Ismétlődő reklám megjelenítési egység. 
     * Automatikusan megjeleníti a felületeket, ahogy azt be van állítva.
     */
    public ReklamIsmetles(ReklamFeluletek rfek, XmlReader.Element reklamIsmetlesek){
        this.rfek = rfek;
        azonosito = reklamIsmetlesek.getAttribute("azonosito");
        // Number of initial megjelenit calls that show nothing; it defaults to 0.
        indulas = reklamIsmetlesek.getIntAttribute("indulas", 0);
        // Each child element becomes one rotation step, in document order.
        for(int i=0; i < reklamIsmetlesek.getChildCount(); i++) {
            elemek.add(new ReklamIsmetlesElem(rfek, reklamIsmetlesek.getChild(i)));
        }
    }
    
    public void megjelenit() {
        if(kikapcsolt) return;
        // Cleared first so that during the delay phase kikapcsol has nothing to hide.
        aktualisElem = null;
        // With indulas 2 and 3 elements, the first two calls only count up to 2. The third call
        // resets both values to 0 and shows element 0, and later calls show elements 1, 2, 0, 1
        // and so on.
        if(indulas > szamlalo) {
            szamlalo++;
        } else {
            if(indulas == szamlalo) {
                // Setting indulas to 0 makes the delay apply only once per instance.
                indulas = szamlalo = 0;
            }
            if(elemek.size() > szamlalo) {
                aktualisElem = elemek.get(szamlalo);
                if (aktualisElem != null) {
                    aktualisElem.megjelenit();
                }
                szamlalo++;
            } else {
                // Wraps to the first element once the counter passes the last index.
                szamlalo = 0;
                aktualisElem = elemek.get(szamlalo);
                if (aktualisElem != null) {
                    aktualisElem.megjelenit();
                }
                szamlalo++;
            }
        }
    }
    
    /**
     * Sets the flag, which makes megjelenit show nothing more, and hides the element shown last.
     */
    public void kikapcsol() {
        kikapcsolt = true;
        if(aktualisElem != null) {
            aktualisElem.elrejt();
        }
    }
}
