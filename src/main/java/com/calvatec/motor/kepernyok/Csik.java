/*
 * Progress bar group: an empty-bar image is its child, and the filled region is drawn over it,
 * cropped from the left to the fraction set by frissit.
 */
package com.calvatec.motor.kepernyok;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.rendszer.Beallitasok;

public class Csik extends Group {

	/**
	 * Shared by all bars and looked up on the first construction.
	 */
	public static Beallitasok b = null;
	Image ures;
	Image teli;
	float szazalek = 0;
	float x;
	float y;
	/**
	 * Static, so the filled region is looked up once and reused by later bars.
	 */
	public static TextureRegion trTeli = null;
	
	public Csik(float x, float y) {
		
		if (b == null) {
			b = Beallitasok.getInstance(); 
		}
		
		setX(x);
		setY(y);
		
		ures = new Image(b.tm.getTexturaRegio("progressBarLoadingBg"));
		
		ures.setScale(1);
		ures.setX(0);
		ures.setY(0);

		addActor(ures);
		
		// Group width comes from the background image; callers use it to centre the bar.
		setWidth(ures.getWidth());
		
		if (trTeli == null) {
			trTeli = b.tm.getTexturaRegio("progressBarLoading");
		}
	}

	public void frissit(float szazalek) {
		this.szazalek = szazalek;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		Texture ft = trTeli.getTexture();
		
		float tx = getX();
		float ty = getY();
		
		// The origin only matters for scaling or rotation, both left at identity below.
		float ox = getWidth()/2;
		float oy = getHeight()/2;
		
		float sx = trTeli.getRegionWidth();
		
		// Both the drawn width and the source width scale by szazalek, so the region is cropped
		// rather than squashed; for example a 400 px region at 0.5 draws its left 200 px.
		batch.draw(ft, tx, ty, ox, oy, 
				sx*szazalek, trTeli.getRegionHeight(), 1, 1,  
				0, trTeli.getRegionX(), trTeli.getRegionY(), 
				(int) (trTeli.getRegionWidth()*szazalek), 
				trTeli.getRegionHeight(), false, false);
		
		batch.flush();
	}
}
