/*
 * Tracks one goal whose progress counter is a TarolandoErtek kept in the "kodolatlan" storage and
 * registered with the shared settings' ta, which loads its value on construction. The teljesit
 * calls raise the counter and set statusz to ELERVE once it reaches elerendoSzam; nothing sets it
 * back. kiertekel compares statusz with elozoStatusz so that each transition is reported once.
 */
package com.calvatec.motor.celok;

import com.calvatec.motor.adattarolas.Adattarolo;
import com.calvatec.motor.adattarolas.TarolandoErtek;
import com.calvatec.motor.rendszer.Beallitasok;

public class Cel {
	
	public static final int NINCS_ELERVE = 0;
	public static final int ELERVE = 1;
	
	/**
	 * Settings singleton shared by all goals, fetched by the first constructor call.
	 */
	public static Beallitasok b = null;
	
	public int statusz = 0;
	public int elozoStatusz = 0;
	
	public int elerendoSzam = 0;
	public TarolandoErtek te = null;
	
	public String megnevezes = null;
	public String leiras = null;
	
	public Adattarolo a = null;
	
	public CelElemUI be = null;
	
	public int tarolandoErtekId = 0;
	
	public boolean dbMutat	= false;
	
	public Cel(int tarolandoErtekId) {
		if(b==null)
			b = Beallitasok.getInstance();
		a = b.ad.getAdattarolo("kodolatlan");
		this.tarolandoErtekId = tarolandoErtekId;
		te = new TarolandoErtek(this.tarolandoErtekId, a);
		b.ta.tarolandoErtekHozzaadasa(te);
		b.ta.tarolandoErtekInicializalasaAdattarolobol(te);
	}
	
	public Cel( int tarolandoErtekId, String megnevezes, String leiras, int elerendoSzam,
			boolean dbMutat) {
		this(tarolandoErtekId);
		
		this.megnevezes = megnevezes;
		this.leiras = leiras;
		this.elerendoSzam = elerendoSzam;
		this.dbMutat = dbMutat;
		
		if(te.ertek >= this.elerendoSzam)
			this.statusz = ELERVE;
		else
			this.statusz = NINCS_ELERVE;
		// Aligning the two here means a goal already reached at load time is not reported as newly
		// reached.
		elozoStatusz = statusz;
	}

	public void teljesit(){
		te.ertekNoveleseEgyel();
		if(te.ertek >= this.elerendoSzam)
			this.statusz = ELERVE;
	}
	
	public void teljesit(int x){
		te.ertekNovelese(x);
		if(te.ertek >= this.elerendoSzam)
			this.statusz = ELERVE;
	}
	
	/**
	 * 
	 * @return
	 * true, ha a státusz az előző kiértékelés óta megváltozott.
	 */
	public boolean kiertekel(){
		boolean ret = true;
		// Example: target 3 and stored value 2 give NINCS_ELERVE; teljesit raises it to 3 and sets
		// ELERVE, the first kiertekel returns true and the next returns false.
		if(te.ertek >= this.elerendoSzam)
			this.statusz = ELERVE;
		if(elozoStatusz != statusz)
			elozoStatusz = statusz;
		else 
			ret = false;
		
		return ret;
	}
}
