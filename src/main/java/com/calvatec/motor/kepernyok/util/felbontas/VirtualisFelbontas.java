/*
 * Holder for a virtual screen width and height, set by the constructor.
 */
package com.calvatec.motor.kepernyok.util.felbontas;

public class VirtualisFelbontas {
  public int magassag=0;
  public int szelesseg=0;
  public VirtualisFelbontas(int szelesseg,int magassag) {
    this.szelesseg=szelesseg;
    this.magassag=magassag;
  }
}
