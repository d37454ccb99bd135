/*
 * A button built from a Group holding a background Image taken from a GombStilus. Its listener
 * shows the pressed background on touch down, playing the style's sound if there is one, and
 * restores the released background on touch up. frissit swaps in another style and resizes the
 * button to match it.
 */
package com.calvatec.motor.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * UI group gomb, ikonnal vagy anélküli
 */
public class Gomb extends Group
{
	public GombStilus gs 			= null;
	public Image hatterKep 			= null;
	/**
	 * Kept public so that subclasses can remove this listener and install their own.
	 */
	public InputListener il;

	/**
	 * Gomb konstruktor
	 * 
	 * @param gss gomb stílus
	 */
	public Gomb(GombStilus gss)
	{
		gs = gss;
		hatterKep = new Image(gs.hatterFelengedett);
		addActor(hatterKep);
		this.setSize(gs.szelesseg, gs.magassag);
		
		il = new InputListener() 
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				if (gs.hang != null)
				{
					gs.hang.lejatszas();
				}

				hatterKep.setDrawable(gs.hatterLenyomott);
				// Returning true makes scene2d deliver the matching touchUp to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
			{
				hatterKep.setDrawable(gs.hatterFelengedett);
			}
		};
		addListener(il);
	}

	/**
	 * Gomb frissítése másik gomb stílussal
	 * 
	 * @param gss gomb stílus
	 */
	public void frissit(GombStilus gss)
	{
		gs = gss;
		hatterKep.setDrawable(gs.hatterFelengedett);
		this.setSize(gs.szelesseg, gs.magassag);
	}
}
