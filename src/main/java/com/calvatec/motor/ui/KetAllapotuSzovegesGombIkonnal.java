/*
 * A text-and-icon button that toggles: each accepted press flips allapot1 and swaps the icon
 * between two drawables. While pressed, the label and icon are shifted by the style's
 * pressed-state offsets and shown on the pressed background. The inherited listener is replaced so
 * that only this behaviour runs.
 */
package com.calvatec.motor.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * 
 * Szöveggel funkcionáló gomb, ahol a feliratot és az ikon állapola lenyomhatón jelzi
 *
 */
public class KetAllapotuSzovegesGombIkonnal extends	SzovegesGombIkonnal
{
	public boolean allapot1						= true;
	public TextureRegionDrawable trallapot1;
	public TextureRegionDrawable trallapot2;
	
	public KetAllapotuSzovegesGombIkonnal(GombStilus gss,	String f, TextureRegion ikonAllapot1, TextureRegion ikonAllapot2) 
	{
		super(gss, f, ikonAllapot1);
		trallapot1 = new TextureRegionDrawable(ikonAllapot1);
		trallapot2 = new TextureRegionDrawable(ikonAllapot2);
		
 		// Without this removal the inherited listener would also react and move the label a second
 		// time.
 		super.removeListener(il);
		
		il = new InputListener() 
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				if (!bekapcsolt)
				{
					// Returning false for a button that is not bekapcsolt means no touchUp
					// follows, which matches the fact that no shift was applied.
					return false;
				}
				
				if (gs.hang != null)
				{
					gs.hang.lejatszas();
				}
				
				if (allapot1==true)
				{
					ikon.setDrawable(trallapot2);
					allapot1=false;
				}else
				{
					ikon.setDrawable(trallapot1);
					allapot1=true;
				}
				
				hatterKep.setDrawable(gs.hatterLenyomott);
				
				// With a pressed Y offset of 3, a label at y 20 moves to 17 here and returns to 20
				// on touchUp, because the two handlers apply exactly opposite shifts.
				felirat.setY(felirat.getY() - gs.betuEltolasaLenyomottAllapotbanY);
				felirat.setX(felirat.getX() + gs.betuEltolasaLenyomottAllapotbanX);
				
				ikon.setY(ikon.getY() - gs.betuEltolasaLenyomottAllapotbanY);
				ikon.setX(ikon.getX() + gs.betuEltolasaLenyomottAllapotbanX);
				
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
			{
				hatterKep.setDrawable(gs.hatterFelengedett);
				felirat.setY(felirat.getY() + gs.betuEltolasaLenyomottAllapotbanY);
				felirat.setX(felirat.getX() - gs.betuEltolasaLenyomottAllapotbanX);
				
				ikon.setY(ikon.getY() + gs.betuEltolasaLenyomottAllapotbanY);
				ikon.setX(ikon.getX() - gs.betuEltolasaLenyomottAllapotbanX);
			}
		};
		addListener(il);
	}
	
	public void setAllapot(boolean allapot)
	{
		allapot1=allapot;
		if (allapot1==true)
		{
			ikon.setDrawable(trallapot2);
			allapot1=false;
		}else
		{
			ikon.setDrawable(trallapot1);
			allapot1=true;
		}
	}
}
