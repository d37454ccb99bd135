/*
 * Contract for opening external views: web or social pages by URL, achievements by id, more-games
 * and rating.
 */
package com.calvatec.motor.kulsohivatkozasok;

public interface KulsoHivatkozasokInterfesz {
  public void megnyitWeboldal(String url);
  public void megnyitFBOldal(String url);
  public void megnyitPlayGames(String achievementAzonosito);
  public void megnyitMoreGames();
  public void megnyitRateAblak();
}
