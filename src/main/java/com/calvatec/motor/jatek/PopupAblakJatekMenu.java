/*
 * Builds the in-game options popup: a three-row grid of buttons for resume, restart, sound, music,
 * vibration and main menu, each wired to a touch listener. Resume and the hardware back key share
 * one path, which resumes the game screen through folytat and fades back to the previous screen.
 * Restart only opens a separate confirmation popup. The sound, music and vibration toggles read
 * their starting state from the shared settings object b, write each change back to it, then call
 * empty hook methods that subclasses can fill in.
 */
package com.calvatec.motor.jatek;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.kepernyok.util.effekt.PopupFentrolKiValtasEffekt;
import com.calvatec.motor.kepernyok.util.effekt.PopupSimanBeValtasEffekt;
import com.calvatec.motor.kepernyok.util.effekt.PopupSimanKiValtasEffekt;
import com.calvatec.motor.ui.Gomb;
import com.calvatec.motor.ui.GombStilus;
import com.calvatec.motor.ui.KetAllapotuSzovegesGombIkonnal;
import com.calvatec.motor.ui.SzovegesGomb;

public class PopupAblakJatekMenu extends PopupAblak {
	protected Gomb folytatasGomb;
	protected Gomb ujrainditasGomb;
	protected KetAllapotuSzovegesGombIkonnal soundGomb;
	protected KetAllapotuSzovegesGombIkonnal musicGomb;
	protected KetAllapotuSzovegesGombIkonnal vibracioGomb;
	protected Gomb fomenuGomb;

	public PopupAblakJatekMenu (FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas, GombStilus sima, GombStilus simaSzoveges) {
		super(teljesKepernyo, pas);
		if (this.fejlecFelirat != null) { // Ha szöveg is kapcsolódik a popup fejlécéhez
			this.fejlecFelirat.setText(b.nyelv.getSzoveg("opciok"));
		}
		this.folytatasGomb = new SzovegesGomb(simaSzoveges, b.nyelv.getSzoveg("JM_folytatas"));
		// Rows are counted down from the top of tartalom: row n sits at height - n*buttonHeight -
		// n*100*vzoom. With height 800, button height 100 and vzoom 1 that gives 600, 400 and 200
		// for rows 1 to 3. This button takes the left slot of row 1.
		folytatasGomb.setY(tartalom.getHeight() - folytatasGomb.getHeight() - 100 * b.kt.vzoom); 
		this.tartalom.addActor(folytatasGomb);
		folytatasGomb.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Resume reuses the hardware back handler, so both paths resume the game and fade
				// out the same way.
				PopupAblakJatekMenu.this.HWVisszaGomb();
				return true;
			}
		});

		this.ujrainditasGomb = new SzovegesGomb(simaSzoveges, b.nyelv.getSzoveg("JM_ujrainditas"));
		// Row 3, left column.
		ujrainditasGomb.setY(tartalom.getHeight() - ujrainditasGomb.getHeight() * 3 - 100 * b.kt.vzoom * 3); 
		this.tartalom.addActor(ujrainditasGomb);
		ujrainditasGomb.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The restart is not done here: this opens the confirmation popup registered as
				// jatekmenuujrainditasrarakerdezes, and the restart happens there.
				b.fk.kepernyoValtasa(b.fk.kepernyok.get("jatekmenuujrainditasrarakerdezes"), new PopupSimanBeValtasEffekt(true));
				return true;
			}
		});

		this.soundGomb = new KetAllapotuSzovegesGombIkonnal(
				simaSzoveges, 																				// Gomb stílus
				b.nyelv.getSzoveg("hang"),														// Gomb felirat szövege
				tm.getTexturaRegio("btnIconSoundOn"),											// Ikon 1 textúra
				tm.getTexturaRegio("btnIconSoundOff"));										// Ikon 2 textúra
			soundGomb.setY(tartalom.getHeight() - soundGomb.getHeight() * 2 - 100 * b.kt.vzoom * 2); 
			this.tartalom.addActor(soundGomb);
			// The starting state is read from group 1 only, while a tap switches groups 1 and 3
			// together. setAllapot(true) is used for the off state.
			if (!b.hm.isHangcsoportBekapcsolva(1)) // Ha a hangcsoport nincs bekapcsolva
				soundGomb.setAllapot(true);

			soundGomb.addListener(new InputListener() {
				@Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// When allapot1 is set, the sound is turned on: groups 1 and 3 are enabled and
					// the hangokBekapcsolasa hook runs. Otherwise both groups are disabled and
					// hangokKikapcsolasa runs.
					if (PopupAblakJatekMenu.this.soundGomb.allapot1)  {
						b.hm.hangcsoportBekapcsolasa(1);
						b.hm.hangcsoportBekapcsolasa(3);
						PopupAblakJatekMenu.this.hangokBekapcsolasa();
					} else {
						b.hm.hangcsoportKikapcsolasa(1);
						b.hm.hangcsoportKikapcsolasa(3);
						PopupAblakJatekMenu.this.hangokKikapcsolasa();
					}
					return true;
				}
			});

			this.musicGomb = new KetAllapotuSzovegesGombIkonnal(
					simaSzoveges, 																				// Gomb stílus
					b.nyelv.getSzoveg("zene"),														// Gomb felirat szövege
					tm.getTexturaRegio("btnIconSoundOn"),											// Ikon 1 textúra
					tm.getTexturaRegio("btnIconSoundOff"));										// Ikon 2 textúra
			musicGomb.setY(tartalom.getHeight() - musicGomb.getHeight() * 2 - 100 * b.kt.vzoom * 2); 
			// Half the content width puts this button in the right column of row 2, beside the
			// sound toggle.
			musicGomb.setX(pas.tartalomSzelesseg / 2f);
			this.tartalom.addActor(musicGomb);
			// Music mirrors the sound toggle, using groups 2 and 4 and reading its starting state
			// from group 2.
			if (!b.hm.isHangcsoportBekapcsolva(2)) // Ha a hangcsoport nincs bekapcsolva
				musicGomb.setAllapot(true);
			musicGomb.addListener(new InputListener() {
				@Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if (PopupAblakJatekMenu.this.musicGomb.allapot1)  {
						b.hm.hangcsoportBekapcsolasa(2);
						b.hm.hangcsoportBekapcsolasa(4);
						PopupAblakJatekMenu.this.zeneBekapcsolasa();
					} else {
						b.hm.hangcsoportKikapcsolasa(2);
						b.hm.hangcsoportKikapcsolasa(4);
						PopupAblakJatekMenu.this.zeneKikapcsolasa();
					}
					return true;
				}
			});

			this.vibracioGomb = new KetAllapotuSzovegesGombIkonnal(
					simaSzoveges, 																				// Gomb stílus
					b.nyelv.getSzoveg("vibracio"),														// Gomb felirat szövege
					tm.getTexturaRegio("btnIconVibrationOn"),											// Ikon 1 textúra
					tm.getTexturaRegio("btnIconVibrationOff"));										// Ikon 2 textúra
				vibracioGomb.setY(tartalom.getHeight() - vibracioGomb.getHeight() - 100 * b.kt.vzoom); 
				vibracioGomb.setX(pas.tartalomSzelesseg / 2f);
				this.tartalom.addActor(vibracioGomb);
				// Vibration is a plain flag on b rather than a sound group.
				if(!b.vibralas) // Ha a vibrálás nincs bekapcsolva
					vibracioGomb.setAllapot(true);
				vibracioGomb.addListener(new InputListener() {
					@Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						if (PopupAblakJatekMenu.this.vibracioGomb.allapot1)  {
							b.vibralas = true;
						} else {
							b.vibralas = false;
						}
						// The flag is saved after every tap, whichever way it was flipped.
						b.vibralasAllapotMent();
						return true;
					}
				});


				this.fomenuGomb = new SzovegesGomb(simaSzoveges, b.nyelv.getSzoveg("JM_fomenu"));
				// Row 3, right column, beside restart.
				this.fomenuGomb.setY(tartalom.getHeight() - fomenuGomb.getHeight() * 3 - 100 * b.kt.vzoom * 3); 
				fomenuGomb.setX(pas.tartalomSzelesseg / 2f);
				this.tartalom.addActor(fomenuGomb);
				fomenuGomb.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						PopupAblakJatekMenu.this.fomenuGombraKlikk();
						return true;
					}
				});
	}

	public void fomenuGombraKlikk () {
		// The game screen is hidden before the switch. Hiding is skipped when the jatek entry is
		// not a UIKepernyo, but the switch to fomenu runs either way.
		if (fk.kepernyok.get("jatek") instanceof UIKepernyo)
			((UIKepernyo)fk.kepernyok.get("jatek")).setVisible(false);
		
		fk.kepernyoValtasa(fk.kepernyok.get("fomenu"), new PopupSimanKiValtasEffekt());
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
		((JatekKepernyo)fk.kepernyok.get("jatek")).folytat();
		b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopupFentrolKiValtasEffekt(0.5f, true));
	}

	@Override
	public void HWVisszaGomb() {
		// Unlike the header close button, this runs the base handler before resuming the game and
		// fading back.
		super.HWVisszaGomb();
		((JatekKepernyo)fk.kepernyok.get("jatek")).folytat();
		b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopupFentrolKiValtasEffekt(0.5f, true));
	}

	/** A zene bekapcsolása után hívódik; alosztályok felülírhatják. **/
	public void zeneBekapcsolasa() {
		
	}

	/** A zene kikapcsolása után hívódik; alosztályok felülírhatják. **/
	public void zeneKikapcsolasa() {
		
	}



	/** A hangok bekapcsolása után hívódik; alosztályok felülírhatják. **/
	public void hangokBekapcsolasa() {
		
	}

	/** A hangok kikapcsolása után hívódik; alosztályok felülírhatják. **/
	public void hangokKikapcsolasa() {
		
	}

}
