/*
 * A Log that prints each accepted message to standard output as "#LEVEL# topic: message".
 */
package com.calvatec.motor.log;

public class EgyszeruLog extends Log {
  
  public EgyszeruLog() {
    super();
  }
  
  public EgyszeruLog(int ertek) {
    super(ertek);
  }
  
  public void logDirekt(String logolasSzintje, String temakor, String uzenet) {
    System.out.println("#"+logolasSzintje+"# "+temakor+": "+uzenet);
  }
}
