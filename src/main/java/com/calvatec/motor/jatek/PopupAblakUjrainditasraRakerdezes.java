/*
 * Confirmation popup for restarting the current level, with no and yes buttons and a centred
 * question. No fades back to the previous screen. Yes switches to the game screen, closes all
 * popups and then calls ujraindit on it.
 */
package com.calvatec.motor.jatek;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.PopupSimanKiValtasEffekt;
import com.calvatec.motor.kepernyok.util.effekt.PopupSimanKiValtasEffektDuplaPopup;
import com.calvatec.motor.ui.SzovegesGomb;

public class PopupAblakUjrainditasraRakerdezes extends PopupAblak {
	protected Label szoveg;
	
	public PopupAblakUjrainditasraRakerdezes (FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas, Label.LabelStyle labelStilus) {
		super(teljesKepernyo, pas);
		if (this.fejlecFelirat != null) { // Ha szöveg is kapcsolódik a popup fejlécéhez
			this.fejlecFelirat.setText(b.nyelv.getSzoveg("JM_ujrainditasra_cim"));
		}
		
		SzovegesGomb gNo = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("nem"));
		gNo.addListener(new InputListener() {
			 @Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				 PopupAblakUjrainditasraRakerdezes.this.jobbFelsoGombraKlikk();
				return true;
			}
		});
		// No goes in the right slot and yes in the left, the same layout as the exit confirmation.
		this.addGomb("jobb", gNo);
		
		SzovegesGomb gYes = new SzovegesGomb(b.eroforrasok.gs.get("popup"), b.nyelv.getSzoveg("igen"));
		gYes.addListener(new InputListener() {
			 @Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				 // The check guards only the switch, while the later cast needs the jatek entry to
				 // be a JatekKepernyo. The switch is started first, popups are closed next, and
				 // the restart comes last. When no UIKepernyo is registered under jatek, the tap
				 // does nothing.
				 if (fk.kepernyok.get("jatek") instanceof UIKepernyo) {
					b.fk.kepernyoValtasa((UIKepernyo)fk.kepernyok.get("jatek"),
							new PopupSimanKiValtasEffekt(false));
					b.fk.poupAblakokLecsukasa();
					((JatekKepernyo)fk.kepernyok.get("jatek")).ujraindit();
				 }
				return true;
			}
		});
		this.addGomb("bal", gYes);
		

		this.szoveg = new Label(b.nyelv.getSzoveg("JM_ujrainditasra_kerdes"), labelStilus);
		this.szoveg.setWidth(this.tartalom.getWidth()); this.szoveg.setAlignment(Align.center);
		this.szoveg.setHeight(this.tartalom.getHeight());
		// Unlike the exit dialog's message, the question gets no leading newlines and no
		// horizontal offset.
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
		// Returns with the double-popup fade-out, where the exit dialog uses the plain one.
		b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopupSimanKiValtasEffektDuplaPopup(false));
	}
	
}
