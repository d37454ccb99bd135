/*
 * Builds the goals screen layout on top of CelokKepernyo. It adds two header images, a centred
 * title, the goals list, a bottom board and a back button that waits just past the left edge.
 * inicializal creates every actor. The show and hide hooks slide the button in and out, and
 * megjelenitesElott can push the board below the screen.
 */
package com.calvatec.jatek.kepernyok;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.celok.CelElemUIStilus;
import com.calvatec.motor.celok.Celok;
import com.calvatec.motor.celok.CelokKepernyo;
import com.calvatec.motor.celok.CelokUI;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.ui.Gomb;

public class MJ_CelokKepernyo extends CelokKepernyo {

	Image alsoTabla;
	Gomb gVissza;
	
	public MJ_CelokKepernyo(FizikaiKepernyo teljesKepernyo, Celok celok, CelElemUIStilus celElemUIStilus, Label.LabelStyle cimStilus) {
		super(teljesKepernyo, celok, celElemUIStilus, cimStilus, "CPD_CelElemUI");
	}
	
	public MJ_CelokKepernyo(FizikaiKepernyo teljesKepernyo, Celok celok, CelElemUIStilus celElemUIStilus, Label.LabelStyle cimStilus, String celElemUINev) {
		super(teljesKepernyo, celok, celElemUIStilus, cimStilus, celElemUINev);
	}

	@Override
	public void inicializal() {
		Image hatter = new Image(b.tm.getTexturaRegio("storeHeader"));
		hatter.setX((getWidth() - hatter.getWidth()) / 2);
		// Header offsets are measured down from the screen's top edge and multiplied by vzoom, as
		// are all layout constants here.
		hatter.setY(getHeight() - 750 * b.kt.vzoom);
		addActor(hatter);
		
		Image hatter2 = new Image(b.tm.getTexturaRegio("popupMenuCaption"));
		hatter2.setX((getWidth() - hatter2.getWidth()) / 2);
		hatter2.setY(getHeight() - 650 * b.kt.vzoom);
		addActor(hatter2);
		
		cim = new Label(b.nyelv.getSzoveg("A_CELOK_cim"), cimStilus);
		cim.setAlignment(Align.center);
		cim.setWidth(b.kt.KEPERNYOSZELESSEGE);
		cim.setX(0);
		cim.setY(b.fk.kameraUI.TOP - cim.getHeight() - 170 * b.kt.vzoom);
		addActor(cim);
		
		alsoTabla = new Image(b.tm.getTexturaRegio("gamescreenBottomBoard"));
		alsoTabla.setX(0);
		alsoTabla.setY(0);
		
		// Height and y are chosen so the list's top edge lands exactly at hatter's y: (board
		// height - 200*vzoom) + (hatter y - board height + 200*vzoom) = hatter y. Its bottom
		// overlaps the board by 200*vzoom.
		celokUI = new CelokUI(celok,celElemUIStilus, getWidth(),hatter.getY() - alsoTabla.getHeight() + b.kt.vzoom * 200, uiObjektumNev);
		celokUI.setY(alsoTabla.getHeight() - b.kt.vzoom * 200);
		
		addActor(celokUI);
		
		gVissza = new Gomb(b.eroforrasok.gs.get("vissza"));
		// Starts at x = -width, fully outside the left edge; megjelenitVisszaGomb moves it to x =
		// 0.
		gVissza.setPosition(0 - gVissza.getWidth(), b.kt.KEPERNYOMAGASSAGA - gVissza.getHeight());
		addActor(gVissza);
		
		gVissza.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Tapping the button runs the same handler as the hardware back key, and returning
				// true claims the touch.
				HWVisszaGomb();
                return true;
            }
		});
		
		// Added last so the board draws over the lower 200*vzoom of the goals list that it
		// overlaps.
		addActor(alsoTabla);
	}
	
	public void elrejtVisszaGomb()
	{
		gVissza.addAction(Actions.moveTo(0 - gVissza.getWidth(), b.kt.KEPERNYOMAGASSAGA - gVissza.getHeight(),0.3f,Interpolation.swing));
	}
	
	public void megjelenitVisszaGomb()
	{
		gVissza.addAction(Actions.moveTo(0, b.kt.KEPERNYOMAGASSAGA - gVissza.getHeight(),0.3f,Interpolation.swing));
	}
	
	@Override 
	public void megjelenitesElott()
	{
		// The board is only moved down here and never moved back, so once it is hidden it stays at
		// -500*vzoom for later showings.
		if(b.kiadasTipus == Beallitasok.PREMIUM || (b.rf != null && b.rf.kikapcsolt == true))
		{
			alsoTabla.setY(-500 * b.kt.vzoom);
		}
	}
	
	@Override
	public void megjelenitesUtan()
	{
		super.megjelenitesUtan();
		
		// The parent hook runs first, then the button slides in over 0.3 s with swing easing.
		megjelenitVisszaGomb();
	}
	
	@Override
	public void elrejtesElott()
	{
		super.elrejtesElott();
		
		elrejtVisszaGomb();
	}
}
