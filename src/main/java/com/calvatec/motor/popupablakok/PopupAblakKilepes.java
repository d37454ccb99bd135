/*
 * Asks the player to confirm quitting. The "nem" button in the right slot runs the base top-right
 * button handler. The "igen" button in the left slot calls b.analitika.elkuld when analytics is
 * present, then ends the process.
 */
package com.calvatec.motor.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.ui.SzovegesGomb;

public class PopupAblakKilepes extends PopupAblak {
	public Label szoveg;

	public PopupAblakKilepes(FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas, Label.LabelStyle labelStilus) {
		super(teljesKepernyo, pas);
		
		if(fejlecFelirat!=null){fejlecFelirat.setText(b.nyelv.getSzoveg("kilepesAblakCim"));}
		
		SzovegesGomb gNo = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("nem"));
		gNo.addListener(new InputListener(){
			@Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				jobbFelsoGombraKlikk();
				return true;
			}});
		addGomb("jobb",gNo);
		
		SzovegesGomb gYes = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("igen"));
		gYes.addListener(new InputListener(){
			@Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(b.analitika!=null){b.analitika.elkuld();}
				// System.exit does not return normally, so the return below is not reached on this
				// path.
				System.exit(0);
				return true;
			}});
		addGomb("bal", gYes);
		
		szoveg = new Label(b.nyelv.getSzoveg("kilepesAblakSzoveg1"),labelStilus);
		szoveg.setWidth(tartalom.getWidth());
		szoveg.setAlignment(Align.center);
		// Giving the label the full content height with Align.center centers the message both
		// horizontally and vertically.
		szoveg.setHeight(tartalom.getHeight());
		tartalom.addActor(szoveg);
	}
	
	@Override
	public void betoltes() {
		super.betoltes();
	}
	
	/**
	 * Empty override: nothing runs after the popup appears.
	 */
	@Override
	public void megjelenitesUtan(){}

}
