/*
 * Tracks a daily reward streak. The day index and the date it last changed are kept in storage
 * under napiJutalomNapszam and napiJutalomDatum. aktualisNapLekerese advances the index once per
 * new calendar day, wraps it to 0 after napokSzama days, and resets it to 0 after a gap of more
 * than one day. napiJutalomEllenorzese compares the stored index before and after that call and
 * credits osszegek[nap] to the wallet when they differ. A reset while the index is already 0
 * leaves it equal, so no credit follows.
 */
package com.calvatec.motor.napijutalom;

import com.calvatec.motor.adattarolas.Adattarolo;
import com.calvatec.motor.rendszer.Penztarca;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class NapiJutalom {
  
  int nap;
  
  /**
   * 86,400,000 milliseconds, which fits in an int.
   */
  int MILLISECONDS_IN_DAY=1000*60*60*24;
  
  int napokSzama=5;
  
  Adattarolo storage;
  Penztarca wallet;
  
  /**
   * Indexed by the day index, so it needs at least napokSzama entries.
   */
  int[] osszegek;
  
  public NapiJutalom(Adattarolo storage,Penztarca wallet,int nsz,int[] osszegek) {
    this.storage=storage;
    this.wallet=wallet;
    napokSzama=nsz;
    this.osszegek=osszegek;
  }
  
  public boolean napiJutalomEllenorzese() {
    // The -1 default differs from the 0 that aktualisNapLekerese returns on a first run, so the
    // very first check always credits.
    int elozoNap=storage.getInteger("napiJutalomNapszam",-1);
    int ujNap=aktualisNapLekerese();
    nap=ujNap;
    boolean z=false;
    if (ujNap!=elozoNap) {
      jovair();
      z=true;
    }
    return z;
  }
  
  public int getNap() {
    return nap;
  }
  
  public int aktualisNapLekerese() {
    // The index starts at 0 when nothing has been stored.
    int aktualisNap=storage.getInteger("napiJutalomNapszam",0);
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    Date date=new Date();
    String savedDate=storage.getString("napiJutalomDatum","");
    boolean ujrakezdes=false;
    if (savedDate.length()>0) {
      try {
        Date elozoDatum=dateFormat.parse(savedDate);
        // Measured in calendar days: a save on day N with today N+2 gives 2 and restarts the
        // streak, while N+1 gives 1 and advances it.
        if (countDaysBetween(elozoDatum,date)>1) {
          ujrakezdes=true;
        }
      } catch (ParseException e) {
        // An unparsable saved date only prints the trace. ujrakezdes stays false, so the index
        // advances as normal.
        e.printStackTrace();
      }
    }
    // Storage is written only on a new date, so repeated calls on the same day return the same
    // index unchanged.
    if (!savedDate.equals(dateFormat.format(date))) {
      if (savedDate.length()<1) {
        storage.putInteger("napiJutalomNapszam",aktualisNap);
        storage.putString("napiJutalomDatum",dateFormat.format(date));
        storage.ment();
      } else {
        if (ujrakezdes) {
          aktualisNap=0;
          storage.putInteger("napiJutalomNapszam",aktualisNap);
          storage.putString("napiJutalomDatum",dateFormat.format(date));
          storage.ment();
        } else {
          // Example with napokSzama 5: a stored 3 becomes 4, and a stored 4 wraps to 0.
          if (aktualisNap<napokSzama-1) {
            aktualisNap++;
            storage.putInteger("napiJutalomNapszam",aktualisNap);
            storage.putString("napiJutalomDatum",dateFormat.format(date));
            storage.ment();
          } else {
            aktualisNap=0;
            storage.putInteger("napiJutalomNapszam",aktualisNap);
            storage.putString("napiJutalomDatum",dateFormat.format(date));
            storage.ment();
          }
        }
      }
    }
    return aktualisNap;
  }
  
  public int getOsszeg() {
    // nap is set only by napiJutalomEllenorzese, so before that call this reads osszegek[0].
    return osszegek[nap];
  }
  
  public void jovair() {
    wallet.jovair(osszegek[nap]);
  }
  
  /*
   * @param start    The earlier date.
   * @param end      The later date.
   * @return         The number of days between the two dates.
   */
  public long countDaysBetween(Date start, Date end) {
    // A clock that moved backwards yields 0, which never triggers a restart.
    if (end.before(start)) {
      return 0;
    }

    Calendar startCal = GregorianCalendar.getInstance();
    startCal.setTime(start);
    // Truncating both times to the start of the hour 0 counts calendar boundaries, so late on day
    // N to early on day N+1 gives 1.
    startCal.set(Calendar.HOUR_OF_DAY, 0);
    startCal.set(Calendar.MINUTE, 0);
    startCal.set(Calendar.SECOND, 0);
    long startTime = startCal.getTimeInMillis();

    Calendar endCal = GregorianCalendar.getInstance();
    endCal.setTime(end);
    endCal.set(Calendar.HOUR_OF_DAY, 0);
    endCal.set(Calendar.MINUTE, 0);
    endCal.set(Calendar.SECOND, 0);

    long endTime = endCal.getTimeInMillis();

    // Integer division drops any remainder of a partial day.
    return (endTime - startTime)/MILLISECONDS_IN_DAY;
  }
  
}
