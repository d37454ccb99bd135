/*
 * Builds four copies of the menu_valto texture region and parks them just outside the four corners
 * of the UI camera on the UI stage, so none is visible until indit runs. When the incoming screen
 * is a UIKepernyo, indit queues scene2d actions that slide all four tiles inward until they
 * overlap over the screen centre, then back out to their start points. The old and new UI screens
 * are swapped at that midpoint, while the tiles cover the middle. Only the top-left tile's
 * sequence updates the shared betoltesreVar and folyamatban flags; the other three tiles just
 * follow the same timing.
 */
package com.calvatec.motor.kepernyok.util.effekt;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.kepernyok.util.NemUIKepernyo;
import com.calvatec.motor.kepernyok.util.UIKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

public class BejovoTeglalaposValtasEffektAtmeretezessel extends ValtasEffekt {
	float nagyitasArany;
	Image tileTopLeft;
	float tileTopLeftStartX;
	float tileTopLeftStartY;
	float tileTopLeftEndX;
	float tileTopLeftEndY;
	Image tileTopRight;
	float tileTopRightStartX;
	float tileTopRightStartY;
	float tileTopRightEndX;
	float tileTopRightEndY;
	Image tileBottomLeft;
	float tileBottomLeftStartX;
	float tileBottomLeftStartY;
	float tileBottomLeftEndX;
	float tileBottomLeftEndY;
	Image tileBottomRight;
	float tileBottomRightStartX;
	float tileBottomRightStartY;
	float tileBottomRightEndX;
	float tileBottomRightEndY;
	
	
	public BejovoTeglalaposValtasEffektAtmeretezessel(float ido, float nagyitasArany) {
		super(ido);
		this.nagyitasArany = nagyitasArany;
		
		// Stays false until the top-left tile reaches the centre, where its first run action sets
		// it true.
		betoltesreVar = false;
		// With 1.2 seconds, the inward and outward legs each take 0.6 seconds.
		valtasiIdo = 1.2f;
		
		Beallitasok beallitasok = Beallitasok.getInstance();
		
		tileTopLeft = new Image(beallitasok.tm.getTexturaRegio("menu_valto"));
		tileTopLeft.setVisible(true);
		// Start X puts the tile's right edge on the camera's left edge and start Y puts its bottom
		// edge on the top edge, so the tile begins fully off-screen above and to the left.
		tileTopLeftStartX = beallitasok.fk.kameraUI.LEFT - tileTopLeft.getWidth();
		tileTopLeftStartY = beallitasok.fk.kameraUI.TOP;
		
		// End X overshoots the centre by vzoom*100: for a screen width of 800, a 300-wide tile and
		// vzoom 1, X = 400 - 300 + 100 = 200, so the tile spans 200 to 500. The other tiles' end
		// values shift past the centre by the same amount, so neighbouring tiles overlap by
		// 2*vzoom*100 around the centre.
		tileTopLeftEndX = (beallitasok.kt.KEPERNYOSZELESSEGE/2f) - tileTopLeft.getWidth() + beallitasok.kt.vzoom*100f;
		tileTopLeftEndY = (beallitasok.kt.KEPERNYOMAGASSAGA/2f) - beallitasok.kt.vzoom*100f;
		
		tileTopLeft.setPosition(tileTopLeftStartX, tileTopLeftStartY);
		beallitasok.fk.ui.addActor(tileTopLeft);
		
		tileTopRight = new Image(beallitasok.tm.getTexturaRegio("menu_valto"));
		tileTopRight.setVisible(true);
		tileTopRightStartX  = beallitasok.fk.kameraUI.RIGHT;
		tileTopRightStartY  = beallitasok.fk.kameraUI.TOP;
		
		tileTopRightEndX = (beallitasok.kt.KEPERNYOSZELESSEGE/2f) - beallitasok.kt.vzoom*100f;
		tileTopRightEndY = (beallitasok.kt.KEPERNYOMAGASSAGA/2f) - beallitasok.kt.vzoom*100f;
		
		tileTopRight.setPosition(tileTopRightStartX, tileTopRightStartY);
		beallitasok.fk.ui.addActor(tileTopRight);
		
		tileBottomLeft = new Image(beallitasok.tm.getTexturaRegio("menu_valto"));
		tileBottomLeft.setVisible(true);
		// Below-left start: the right edge sits on the camera's left edge and the top edge on its
		// bottom edge.
		tileBottomLeftStartX  = beallitasok.fk.kameraUI.LEFT - tileBottomLeft.getWidth();
		tileBottomLeftStartY  = beallitasok.fk.kameraUI.BOTTOM - tileBottomLeft.getHeight();
		
		tileBottomLeftEndX = (beallitasok.kt.KEPERNYOSZELESSEGE/2f) - tileBottomLeft.getWidth() + beallitasok.kt.vzoom*100f;
		tileBottomLeftEndY = (beallitasok.kt.KEPERNYOMAGASSAGA/2f) - tileBottomLeft.getHeight() + beallitasok.kt.vzoom*100f;
		
		tileBottomLeft.setPosition(tileBottomLeftStartX, tileBottomLeftStartY);
		beallitasok.fk.ui.addActor(tileBottomLeft);
		
		
		tileBottomRight = new Image(beallitasok.tm.getTexturaRegio("menu_valto"));
		tileBottomRight.setVisible(true);
		tileBottomRightStartX  = beallitasok.fk.kameraUI.RIGHT;
		tileBottomRightStartY  = beallitasok.fk.kameraUI.BOTTOM - tileBottomRight.getHeight();
		
		tileBottomRightEndX = (beallitasok.kt.KEPERNYOSZELESSEGE/2f) - beallitasok.kt.vzoom*100f;
		tileBottomRightEndY = (beallitasok.kt.KEPERNYOMAGASSAGA/2f) - tileBottomRight.getHeight() + beallitasok.kt.vzoom*100f;
		
		tileBottomRight.setPosition(tileBottomRightStartX, tileBottomRightStartY);
		beallitasok.fk.ui.addActor(tileBottomRight);
	}
	
	/**
	 * Nothing happens per frame; the motion comes from the actions queued on the tiles, which the
	 * stage advances.
	 */
	@Override
	public void renderel(float delta) {
		
	}
	
	@Override
	public void indit() {
		Beallitasok beallitasok = Beallitasok.getInstance();
		
		if (regi instanceof NemUIKepernyo) ((NemUIKepernyo) regi).animalasLeallitasa();
		if (uj instanceof NemUIKepernyo) ((NemUIKepernyo) uj).animalasElinditasa();
		
		// When the new screen is not a UIKepernyo, no tile moves and folyamatban is cleared at
		// once, so this effect never hides the old UI screen in that case.
		if (uj instanceof UIKepernyo) {
			// exp5In speeds up toward the centre and exp5Out slows down on the way back out.
			Interpolation BeI = Interpolation.exp5In;
			Interpolation KiI = Interpolation.exp5Out;
			tileTopLeft.addAction(Actions.sequence(
					Actions.moveTo(tileTopLeftEndX, tileTopLeftEndY, valtasiIdo/2, BeI),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							// Runs after the inward leg, when the tiles cover the centre, so the
							// screen swap happens out of sight.
							betoltesreVar = true;	
							if (regi instanceof UIKepernyo) ((UIKepernyo) regi).setVisible(false);
							if (uj instanceof UIKepernyo) ((UIKepernyo) uj).setVisible(true);
						}
					}),
					Actions.moveTo(tileTopLeftStartX, tileTopLeftStartY, valtasiIdo/2, KiI),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							// Runs after the outward leg, ending the transition.
							folyamatban = false;
						}
					})
				));

			// Uses the same half-durations as the top-left tile, so all four tiles move in step;
			// these sequences carry no callbacks.
			tileTopRight.addAction(Actions.sequence(
					Actions.moveTo(tileTopRightEndX, tileTopRightEndY, valtasiIdo/2, BeI),
					Actions.moveTo(tileTopRightStartX, tileTopRightStartY, valtasiIdo/2, KiI)
				));
			tileBottomLeft.addAction(Actions.sequence(
					Actions.moveTo(tileBottomLeftEndX, tileBottomLeftEndY, valtasiIdo/2, BeI),
					Actions.moveTo(tileBottomLeftStartX, tileBottomLeftStartY, valtasiIdo/2, KiI)
				));
			tileBottomRight.addAction(Actions.sequence(
					Actions.moveTo(tileBottomRightEndX, tileBottomRightEndY, valtasiIdo/2, BeI),
					Actions.moveTo(tileBottomRightStartX, tileBottomRightStartY, valtasiIdo/2, KiI)
				));
					
		} else folyamatban = false;
	}
}
