/*
 * Asks whether to leave a game already in progress, with no and yes buttons and a centred message.
 * No goes back to the previous screen with a plain fade-out. Yes closes every open popup and moves
 * to the main menu with a rectangle transition.
 */
package com.calvatec.motor.jatek;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.kepernyok.util.effekt.PopupSimanKiValtasEffekt;
import com.calvatec.motor.ui.SzovegesGomb;

public class PopupAblakMegkezdettJatekbolKilepes extends PopupAblak {
	Label szoveg;

	public PopupAblakMegkezdettJatekbolKilepes (FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas, Label.LabelStyle labelStilus) {
		super(teljesKepernyo, pas);
		if (this.fejlecFelirat != null) { // Ha szöveg is kapcsolódik a popup fejlécéhez
			this.fejlecFelirat.setText(b.nyelv.getSzoveg("JM_cim"));
		}


		// The no button sits in the right slot and behaves exactly like the header close button.
		SzovegesGomb gNo = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("nem"));
		gNo.addListener(new InputListener() {
			 @Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				 PopupAblakMegkezdettJatekbolKilepes.this.jobbFelsoGombraKlikk();
				return true;
			}
		});
		this.addGomb("jobb", gNo);
		
		SzovegesGomb gYes = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("igen"));
		gYes.addListener(new InputListener() {
			 @Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				 // Popups are closed and aktualisKepernyo is set to the game screen before
				 // kepernyoValtasa runs, so the 0.7-second switch to fomenu is made with the game
				 // screen as the current one, not this popup.
				 fk.poupAblakokLecsukasa();
				 fk.aktualisKepernyo =
						 fk.kepernyok.get("jatek");
				 fk.kepernyoValtasa(
						 fk.kepernyok.get("fomenu"), new BejovoTeglalaposValtasEffekt(0.7f));
				return true;
			}
		});
		this.addGomb("bal", gYes);
		

		// The two leading newlines push the message down two lines inside a label as tall as the
		// content area.
		this.szoveg = new Label("\n\n"+b.nyelv.getSzoveg("JM_szoveg"), labelStilus);
		this.szoveg.setWidth(this.tartalom.getWidth()); this.szoveg.setAlignment(Align.center);
		this.szoveg.setHeight(this.tartalom.getHeight());
		this.szoveg.setY(0f);
		// The label is as wide as the content area, and this adds a horizontal offset of 300
		// scaled by vzoom.
		this.szoveg.setX(300f * b.kt.vzoom);
		this.tartalom.addActor(this.szoveg);
	}

	
	@Override
	public void betoltes () {
		super.betoltes();
	}

	@Override
	public void megjelenitesUtan () {
		
	}
	
	@Override
	public void jobbFelsoGombraKlikk () {
		b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopupSimanKiValtasEffekt(false));
	}
	
}
