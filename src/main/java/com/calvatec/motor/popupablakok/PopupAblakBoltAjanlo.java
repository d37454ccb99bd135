/*
 * Builds a popup that suggests visiting the shop: two background images, a centered localized text
 * and one button in the middle slot. The constructor removes the top-right button, so the middle
 * button is the only control the popup adds. That button's touch handler closes the open popups
 * and switches to the "bolt" screen with a 0.7 second transition. The show and hide hooks are
 * overridden with empty bodies.
 */
package com.calvatec.motor.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.ui.SzovegesGomb;

/** Boltba ugrast ajanlo popup */
public class PopupAblakBoltAjanlo extends PopupAblak{
Label szoveg;
public Image kep;
SzovegesGomb gIgen, gOk;

public PopupAblakBoltAjanlo(final FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas, Label.LabelStyle labelStilus) {
	super(teljesKepernyo, pas);
	
	if(fejlecFelirat!=null){fejlecFelirat.setText(b.nyelv.getSzoveg("BOLTAJANLO_cim"));}
	jobbFelsoGomb.remove();
	
	Image hatterKozepso = new Image(b.tm.getTexturaRegio("popupImgGoToShop"));
	// Centers the image horizontally in the content area. For example, a 600 wide content and a
	// 400 wide image give x = (600-400)/2 = 100. Vertical offsets are multiplied by vzoom so they
	// scale with it.
	hatterKozepso.setX((tartalom.getWidth()-hatterKozepso.getWidth())/2);
	hatterKozepso.setY(-160*b.kt.vzoom);
	tartalom.addActor(hatterKozepso);
	
	Image achievementHatter = new Image(b.tm.getTexturaRegio("achievementUnlockedBg"));
	achievementHatter.setX((tartalom.getWidth()-achievementHatter.getWidth())/2);
	achievementHatter.setY(980*b.kt.vzoom);
	tartalom.addActor(achievementHatter);
	
	
	
	szoveg = new Label(b.nyelv.getSzoveg("BOLTAJANLO_szoveg"),labelStilus);
	szoveg.setWidth(tartalom.getWidth());
	szoveg.setAlignment(Align.center);
	// Puts the text 100 vzoom units above the bottom of achievementHatter.
	szoveg.setY(achievementHatter.getY()+100*b.kt.vzoom);
	tartalom.addActor(szoveg);
	
	

	gOk = new SzovegesGomb(b.eroforrasok.gs.get("popup"),b.nyelv.getSzoveg("P_BOLT_ugras"));
	gOk.addListener(new InputListener(){
		@Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		
			// The current screen is set to the "palyavalaszto" entry before the popups close and
			// the switch starts, so both calls see that screen as current.
			b.fk.aktualisKepernyo = b.fk.kepernyok.get("palyavalaszto");
			b.fk.poupAblakokLecsukasa();
	
			b.fk.kepernyoValtasa(b.fk.kepernyok.get("bolt"), new BejovoTeglalaposValtasEffekt(0.7f));
			return true;
		}});
	addGomb("kozep", gOk);
	
}



@Override
public void betoltes() {
	super.betoltes();
}


/**
 * Empty override: nothing is prepared before showing, and nothing is released after hiding.
 */
@Override
public void megjelenitesElott(){
	
	
}

@Override
public void elrejtesUtan(){
	
}


}
