/*
 * Level-filtered logger. log forwards a message to logDirekt only when its level is at most
 * logolasSzintje. The base logDirekt discards it.
 */
package com.calvatec.motor.log;

public class Log {
  /**
   * A higher threshold lets more through. With the default 100, the levels 70, 80 and 90 all pass.
   */
  public static final int LOG_NINCS=100;
  public static final int LOG_TELJES=90;
  public static final int LOG_KOZEPES=80;
  public static final int LOG_ALAP=70;
  
  public int logolasSzintje=0;
  public Log() {
    logolasSzintje=LOG_NINCS;
  }
  
  public Log(int ertek) {
    logolasSzintje=ertek;
  }
  public void setLogolasSzintje(int ertek) {
    logolasSzintje=ertek;
  }
  
  public void logDirekt(String logolasSzintje, String temakor, String uzenet) {
  }
  
  public void log(int szint, String temakor, String uzenet) {
    if (szint<=logolasSzintje) {
      // A level other than the three named ones is forwarded with an empty level text.
      String szintSzovegesen="";
      if (szint==LOG_ALAP) szintSzovegesen="ALAP";
      else if (szint==LOG_KOZEPES) szintSzovegesen="KOZEPES";
      else if (szint==LOG_TELJES) szintSzovegesen="TELJES";
      logDirekt(szintSzovegesen,temakor,uzenet);
    }
  }
}
