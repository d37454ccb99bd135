/*
 * Picks a supported resolution entry for the current physical screen and derives a virtual screen
 * size, an image directory and a virtual zoom from it. The physical side compared is the width
 * when allo is set and the height otherwise. It first tries an exact match, which keeps the
 * physical size. Next it takes the first entry larger than the physical side, scaling the other
 * side by the physical aspect ratio, and as a last resort it takes the final entry. All work
 * happens in the constructor, which needs Gdx.graphics ready and a non-empty entry list.
 */
package com.calvatec.motor.kepernyok.util;

import com.badlogic.gdx.Gdx;
import com.calvatec.motor.kepernyok.util.felbontas.Felbontas;
import com.calvatec.motor.kepernyok.util.felbontas.TamogatottFelbontasok;
import com.calvatec.motor.kepernyok.util.felbontas.VirtualisFelbontas;

public class CopyOfKepernyoTulajdonsagok {

	TamogatottFelbontasok tamogatottFelbontasok = null;
	VirtualisFelbontas virtualisFelbontas = null;
	/**
	 * True only when an entry equals the compared physical side.
	 */
	boolean nativFelbontas = false;	
	
	public int KEPERNYOFIZIKAISZELESSEGE = 0;					// Kepernyo fizikai szelessege
	public int KEPERNYOFIZIKAIMAGASSAGA = 0;					// Kepernyo fizikai magassaga
	
	public int KEPERNYOSZELESSEGE = 0;							// Virtualis kepernyo szelessege
	public int KEPERNYOMAGASSAGA = 0;							// Virtualis kepernyo magassaga
	
	/**
	 * Chosen virtual side divided by the VirtualisFelbontas magassag, used as a scale factor.
	 */
	public float vzoom = 0;
	public float zoomLevel = 1;
	/**
	 * Directory of the chosen entry, set at the end of the constructor.
	 */
	public String kepKonyvtarUtvonal = "";

	public boolean allo = false;

	Felbontas valasztottFelbontas;
	
	public CopyOfKepernyoTulajdonsagok(VirtualisFelbontas vf, TamogatottFelbontasok tf, 
			boolean allo) {
		
		tamogatottFelbontasok = tf;
		virtualisFelbontas = vf;
		
		this.allo = allo;
		
		// Physical size is read once here; later window size changes do not update these fields.
		KEPERNYOFIZIKAISZELESSEGE = Gdx.graphics.getWidth();
		KEPERNYOFIZIKAIMAGASSAGA = Gdx.graphics.getHeight();
		
		boolean megvan = false;
		
		// Keresek natv felbontast
		// --------------------------
		for(int i=0; i<tamogatottFelbontasok.felbontasok.length; i++) {
			if (allo) {
				if (tamogatottFelbontasok.felbontasok[i].felbontasMeret==KEPERNYOFIZIKAISZELESSEGE) {
					valasztottFelbontas = tamogatottFelbontasok.felbontasok[i];
					nativFelbontas = true;
					// An exact match keeps the physical size as the virtual size, with no scaling.
					KEPERNYOMAGASSAGA = KEPERNYOFIZIKAIMAGASSAGA;
					KEPERNYOSZELESSEGE = KEPERNYOFIZIKAISZELESSEGE;
					
					megvan = true;
					zoomLevel = 1;
					nativFelbontas = true;
					
					break;
				} 
			} else {
				if (tamogatottFelbontasok.felbontasok[i].felbontasMeret==KEPERNYOFIZIKAIMAGASSAGA) {
					
					valasztottFelbontas = tamogatottFelbontasok.felbontasok[i];
					nativFelbontas = true;
					KEPERNYOMAGASSAGA = KEPERNYOFIZIKAIMAGASSAGA;
					KEPERNYOSZELESSEGE = KEPERNYOFIZIKAISZELESSEGE;
					
					megvan = true;
					zoomLevel = 1;
					nativFelbontas = true;
					
					break;
				} 
			}
		}	
		
		// Ha nincs natv felbontas keresek olyat amelyik eppen nagyobb
		// -------------------------------------------------------------
		if (!nativFelbontas) {
			// The entry taken is the first larger one in list order, not the smallest larger
			// value, so it is the next size up only if the list is sorted ascending.
			for(int i=0; i<tamogatottFelbontasok.felbontasok.length; i++) {
	
				if (allo) {
	
					if (tamogatottFelbontasok.felbontasok[i].felbontasMeret>KEPERNYOFIZIKAISZELESSEGE) {
						valasztottFelbontas = tamogatottFelbontasok.felbontasok[i];
						// The aspect ratio keeps the physical proportions, e.g. 720x1280 portrait
						// with entry 800 gives 800*1.777 = 1422 high.
						float arany = (float)KEPERNYOFIZIKAIMAGASSAGA / KEPERNYOFIZIKAISZELESSEGE;
						
						KEPERNYOSZELESSEGE = tamogatottFelbontasok.felbontasok[i].felbontasMeret;
						KEPERNYOMAGASSAGA = (int)(KEPERNYOSZELESSEGE * arany);
						zoomLevel = (float)KEPERNYOSZELESSEGE / KEPERNYOMAGASSAGA;
						zoomLevel = 1;
						
						megvan = true;
						break;
						
					}
				} else {
					
					if (tamogatottFelbontasok.felbontasok[i].felbontasMeret>KEPERNYOFIZIKAIMAGASSAGA) {
						valasztottFelbontas = tamogatottFelbontasok.felbontasok[i];
						// Example: physical 1280x720 with allo false and entry 800 gives 800 high
						// and (int)(800 * 1.777) = 1422 wide.
						float arany = (float)KEPERNYOFIZIKAISZELESSEGE / KEPERNYOFIZIKAIMAGASSAGA;
						
						KEPERNYOMAGASSAGA = tamogatottFelbontasok.felbontasok[i].felbontasMeret;
						KEPERNYOSZELESSEGE = (int)(KEPERNYOMAGASSAGA * arany);
						zoomLevel = (float)KEPERNYOSZELESSEGE / KEPERNYOMAGASSAGA;
						zoomLevel = 1;
						
						megvan = true;
						break;
					}	
				}			
			}
		}

		// Ha nem volt se natv se nagyobb felbontas, a lista utolsot valasztom
		// -------------------------------------------------------------
		if (!megvan) {

			if (allo) {
		
				// An empty list makes this index -1 and throws, which is why the list must not be
				// empty.
				valasztottFelbontas = tamogatottFelbontasok.felbontasok[tamogatottFelbontasok.felbontasok.length-1];
				float arany = (float)KEPERNYOFIZIKAIMAGASSAGA / KEPERNYOFIZIKAISZELESSEGE;
				
				KEPERNYOSZELESSEGE = tamogatottFelbontasok.felbontasok[tamogatottFelbontasok.felbontasok.length-1].felbontasMeret;
				KEPERNYOMAGASSAGA= (int)(KEPERNYOSZELESSEGE * arany);
				zoomLevel = (float)KEPERNYOMAGASSAGA / KEPERNYOMAGASSAGA;
				zoomLevel = 1;
			} else {
				
				valasztottFelbontas = tamogatottFelbontasok.felbontasok[tamogatottFelbontasok.felbontasok.length-1];
				float arany = (float)KEPERNYOFIZIKAISZELESSEGE / KEPERNYOFIZIKAIMAGASSAGA;
				
				KEPERNYOMAGASSAGA = tamogatottFelbontasok.felbontasok[tamogatottFelbontasok.felbontasok.length-1].felbontasMeret;
				KEPERNYOSZELESSEGE = (int)(KEPERNYOMAGASSAGA * arany);
				zoomLevel = (float)KEPERNYOMAGASSAGA / KEPERNYOMAGASSAGA;
				zoomLevel = 1;
			}
		}
		
		// Both branches divide by magassag, but the numerator is the width when allo is set and
		// the height otherwise; for example a height of 800 against a magassag of 400 gives vzoom
		// 2.
		if (allo) {
			vzoom = (float)KEPERNYOSZELESSEGE / virtualisFelbontas.magassag;
		} else {
			vzoom = (float)KEPERNYOMAGASSAGA / virtualisFelbontas.magassag;
		}
		
		// With a non-empty list, one of the three steps has always set valasztottFelbontas by this
		// point.
		kepKonyvtarUtvonal = valasztottFelbontas.konyvtar;
	}

}
