/*
 * Describes one asset resolution, named by its height string. It is available only when the
 * internal folder img/<height>/ exists and the number is positive.
 */
package com.calvatec.motor.kepernyok.util.felbontas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Felbontas {
  public int szelesseg=0;
  public int felbontasMeret=0;
  public String konyvtar="";
  public boolean elerheto=false;
  public Felbontas(String magassag) {
    FileHandle kt=Gdx.files.internal("img/"+magassag+"/");
    // Integer.valueOf throws NumberFormatException for a non-numeric string.
    felbontasMeret=Integer.valueOf(magassag);
    if (kt.exists() && (felbontasMeret>0)) {
      elerheto=true;
      konyvtar="img/"+magassag+"/";
    }
  }
}
