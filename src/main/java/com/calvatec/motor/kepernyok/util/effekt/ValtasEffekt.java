/*
 * Base for screen transitions. init stores the outgoing and incoming screens, the caller drives
 * indit and renderel, and it polls isBefejezve until folyamatban is cleared. Both constructors set
 * folyamatban, so a new effect counts as unfinished. betoltesreVar stays true until
 * ujAblakBetoltve is called.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.calvatec.motor.kepernyok.util.KepernyoInterfesz;

public class ValtasEffekt {
  
  public KepernyoInterfesz regi=null;
  public KepernyoInterfesz uj=null;
  
  float elteltIdo=0.0f;
  float valtasiIdo=0.0f;
  
  boolean folyamatban=false;
  
  boolean betoltesreVar=true;
  
  public ValtasEffekt() {
    folyamatban=true;
  }
  
  public ValtasEffekt(float ido) {
    folyamatban=true;
    valtasiIdo=ido;
  }
  
  public void init(KepernyoInterfesz regi,KepernyoInterfesz uj) {
    this.regi=regi;
    this.uj=uj;
  }
  
  public boolean isUjAblakBetoltesreVar() {
    return betoltesreVar;
  }
  public void ujAblakBetoltve() {
    betoltesreVar=false;
  }
  public void indit() {
    folyamatban=true;
  }
  
  public void renderel(float delta) {
    if (isUjAblakBetoltesreVar()) return;
  }
  public boolean isBefejezve() {
    return !folyamatban; 
  }
}
