/*
 * Extends the text button with an icon image, scaled by ikonMeretezes and placed at the style's
 * icon offsets. It replaces the listener again with one that moves label and icon together by the
 * pressed offset. It also adds an on/off state: while bekapcsolt is false, touchDown ignores the
 * touch. kikapcsol and bekepcsol dim or restore the icon and background.
 */
package com.calvatec.motor.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 *         Feliratos gomb ikonnal,
 *         hang- és képalapú visszajelzésekkel
 */
public class SzovegesGombIkonnal extends SzovegesGomb{

	public Image ikon = null;
	
	public SzovegesGombIkonnal(GombStilus gss, String f, TextureRegion ikonAllapot1) {

		super(gss, f);

		ikon = new Image(ikonAllapot1);
		ikon.setScale(gss.ikonMeretezes);

		addActor(ikon);

		ikon.setX(gss.ikonEltolasaX);
		ikon.setY(gss.ikonEltolasaY);

		// Removes the listener installed by SzovegesGomb's constructor, so the label is not
		// shifted twice per press.
		super.removeListener(il);

		il= new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (bekapcsolt)
				{
					if (gs.hang != null){
						gs.hang.lejatszas();
					}

					hatterKep.setDrawable(gs.hatterLenyomott);
					felirat.setY(felirat.getY() - gs.betuEltolasaLenyomottAllapotbanY);
					felirat.setX(felirat.getX() + gs.betuEltolasaLenyomottAllapotbanX);
					// The icon gets the same pressed offset as the label, keeping their relative
					// placement during a press.
					ikon.setY(ikon.getY() - gs.betuEltolasaLenyomottAllapotbanY);
					ikon.setX(ikon.getX() + gs.betuEltolasaLenyomottAllapotbanX);
					return true;
				}
				else
				{
					// Returning false means scene2d sends no touchUp here for this touch, so no
					// reverse shift runs without a matching forward shift.
					return false;
				}
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				hatterKep.setDrawable(gs.hatterFelengedett);
				felirat.setY(felirat.getY() + gs.betuEltolasaLenyomottAllapotbanY);
				felirat.setX(felirat.getX() - gs.betuEltolasaLenyomottAllapotbanX);
				ikon.setY(ikon.getY() + gs.betuEltolasaLenyomottAllapotbanY);
				ikon.setX(ikon.getX() - gs.betuEltolasaLenyomottAllapotbanX);
			}
		};
		this.addListener(il);
	}


	/**
	 * Starts true, so a new button responds to touches until kikapcsol is called.
	 */
	public boolean bekapcsolt = true;
	public void bekepcsol()
	{
		bekapcsolt = true;
		ikon.addAction(Actions.alpha(1f));
		hatterKep.addAction(Actions.alpha(1f));
	}

	public void kikapcsol()
	{
		bekapcsolt = false;
		// The 0.4 alpha takes effect on the next act, not immediately; the label keeps full alpha.
		ikon.addAction(Actions.alpha(0.4f));
		hatterKep.addAction(Actions.alpha(0.4f));
	}




}
