package com.calvatec.motor.celok;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;

public class CelokKepernyo extends UIKepernyo {

	protected Label cim;
	protected CelokUI celokUI = null;
	protected CelElemUIStilus celElemUIStilus = null;
    protected Celok celok = null; 
    public String uiObjektumNev = null;
    
    protected Label.LabelStyle cimStilus;
    
	/**
	 * 
	 * @param teljesKepernyo
	 * @param celok		
	 * 					A celok, aminek az elemeit a celokUI reprezentálni fogja grafikusan. 
	 * 					Az elemeket a celokUI fogja létrehozni, az uiObjektumNev paraméterben 
	 * 					megadott elemosztály példányaiként.
	 * 					Ha egy elem nem hozható létre, az kimarad.
	 * 
	 * @param celElemUIStilus
	 * 					a celelemeket ábrázoló UI elemek stílusa.
	 * 
	 * @param cimStilus
	 * 					A cim felirat stílusa.
	 * 
	 * @param uiObjektumNev
	 * 					A Cel-ek UI reprezentációjának teljes osztályneve
	 * 					(CelElemUI leszármazott, (Cel, CelElemUIStilus) konstruktorral).
	 * 					null: az alap CelElemUI-t használja.
	 */
	public CelokKepernyo(FizikaiKepernyo teljesKepernyo, Celok celok, CelElemUIStilus celElemUIStilus,
			Label.LabelStyle cimStilus, String uiObjektumNev) {
		super(teljesKepernyo);
		this.uiObjektumNev = uiObjektumNev;
		this.cimStilus = cimStilus;
		this.celElemUIStilus = celElemUIStilus;
		this.celok = celok; 
		inicializal();
		
	}
	
	public void inicializal() {
		
		// The list fills the space below the title, so the title must be placed first and its Y is
		// passed as the list height.
		cim = new Label(b.nyelv.getSzoveg("A_CELOK_cim"), cimStilus);
		cim.setAlignment(Align.center);
		cim.setWidth(b.kt.KEPERNYOSZELESSEGE);
		cim.setX(0);
		cim.setY(b.fk.kameraUI.TOP-cim.getHeight());
		addActor(cim);

		// The title's Y is the list height, so the list reaches up to the title's bottom.
		celokUI = new CelokUI(celok, celElemUIStilus, getWidth(), cim.getY(), uiObjektumNev);
		addActor(celokUI);
	}
	
	@Override
	public void betoltes() {}

	public void frissit() {
		if(celokUI!=null)
			celokUI.frissit();
	}
	
	@Override
	public void HWVisszaGomb() {
		super.HWVisszaGomb();
		// Back returns to the previous screen with the transition effect.
		fk.
				kepernyoValtasa(fk.getElozoKepernyo(),
				new BejovoTeglalaposValtasEffekt(0.7f));
	}
	
	
	@Override
	public void megjelenitesElott() {
		b.celok.kiertekel();
		frissit();
	}
	
	@Override
	public void megjelenitesUtan() {}
	
	@Override
	public void elrejtesUtan() {}
}
