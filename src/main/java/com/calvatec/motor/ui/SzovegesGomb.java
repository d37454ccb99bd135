/*
 * Builds a button with a text label laid over the inherited Gomb background. The constructor
 * places the label using the style's offsets, width and alignment. It then swaps the inherited
 * listener for one that plays the style's sound and shows the pressed background on touch down,
 * shifting the label by the pressed offset and undoing both on touch up. frissit reapplies a new
 * style's label settings after the base refresh.
 */
package com.calvatec.motor.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 *         Feliratos gomb a felíratvaltoztatásokkal, hang- és képalapú visszajelzésekkel
 */
public class SzovegesGomb extends Gomb {
	
	public Label felirat;
	
	public SzovegesGomb(GombStilus gss, String f) {

		super(gss);
		

		felirat = new Label(f, gs.ls);
		// A positive szovegSzelesseg fixes the label width; otherwise the label runs from its X
		// offset to the button's right edge, e.g. button width 200 and betuEltolasaX 20 give 180.
		if (gss.szovegSzelesseg > 0)
		{
			felirat.setWidth(gss.szovegSzelesseg);	
		}
		else
		{
			felirat.setWidth(this.getWidth() - gs.betuEltolasaX);
		}
		felirat.setHeight(this.getHeight());
		felirat.setX(gs.betuEltolasaX);
		felirat.setY(gs.betuEltolasaY);
		felirat.setAlignment(gss.feliratRendezes);
		
		addActor(felirat);
		
		// The inherited listener is detached before il is reassigned, so only the listener built
		// below reacts to touches.
		super.removeListener(il);

		il= new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (gs.hang != null){
					gs.hang.lejatszas();
				}

				hatterKep.setDrawable(gs.hatterLenyomott);
				// Down by the Y offset and right by the X offset; touchUp applies the opposite
				// signs, so each press and release pair returns the label to its start.
				felirat.setY(felirat.getY() - gs.betuEltolasaLenyomottAllapotbanY);
				felirat.setX(felirat.getX() + gs.betuEltolasaLenyomottAllapotbanX);
				// Returning true makes scene2d route the matching touchUp to this listener.
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				hatterKep.setDrawable(gs.hatterFelengedett);
				felirat.setY(felirat.getY() + gs.betuEltolasaLenyomottAllapotbanY);
				felirat.setX(felirat.getX() - gs.betuEltolasaLenyomottAllapotbanX);
				
			}
		};
		this.addListener(il);
	}
	

	@Override
	public
	void frissit (GombStilus gs)
	{
		super.frissit(gs);

		// Position is set absolutely here, so any shift left by an unreleased press is discarded.
		felirat.setStyle(gs.ls);
		if (gs.szovegSzelesseg > 0)
		{
			felirat.setWidth(gs.szovegSzelesseg);
		}
		else
		{
			felirat.setWidth(this.getWidth() - gs.betuEltolasaX);
		}		
		felirat.setHeight(this.getHeight());
		felirat.setX(gs.betuEltolasaX);
		felirat.setY(gs.betuEltolasaY);
		felirat.setAlignment(gs.feliratRendezes);
		
	}

	/**
	 * Beállítja a megadott szöveget a felirat labelbe
	 * @param felirat			Ezt a szöveget veszi fel a gomb
	 */
	public void setFelirat(String felirat) {
		this.felirat.setText(felirat);
	}
	
	public void szovegEltuntet() {
		felirat.setVisible(false);
	}

	public void szovegMegjelenit() {
		felirat.setVisible(true);
	}



}
