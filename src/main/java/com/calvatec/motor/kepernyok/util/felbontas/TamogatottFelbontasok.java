/*
 * Builds one Felbontas per given height string, in the same order, unavailable ones included, so
 * callers must check elerheto.
 */
package com.calvatec.motor.kepernyok.util.felbontas;

public class TamogatottFelbontasok {
  
  public Felbontas[] felbontasok;
  
  public TamogatottFelbontasok(String[] felbontasokSzovegsesen) {
    felbontasok=new Felbontas[felbontasokSzovegsesen.length];
    for (int i=0;i<felbontasokSzovegsesen.length;i++) {
      felbontasok[i]=new Felbontas(felbontasokSzovegsesen[i]);
    }
    
  }
  
}
