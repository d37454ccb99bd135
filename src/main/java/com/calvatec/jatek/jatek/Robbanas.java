/*
 * An animated smoke sprite that plays four frames at 0.1 s each and starts hidden until it is
 * shown.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.calvatec.motor.ui.AnimaltSprite;

public class Robbanas extends AnimaltSprite
{
	// Saját képkocka készlet
	public static TextureRegion[] robbanasKepkockak;
	
	public Robbanas()
	{
		// The frames are loaded into the static array once and shared by every later instance.
		if (robbanasKepkockak == null)
		{
			robbanasKepkockak = new TextureRegion[4];
			robbanasKepkockak[0] = b.tm.getTexturaRegio("pumpkinSmoke01");;
			robbanasKepkockak[1] = b.tm.getTexturaRegio("pumpkinSmoke02");;
			robbanasKepkockak[2] = b.tm.getTexturaRegio("pumpkinSmoke03");;
			robbanasKepkockak[3] = b.tm.getTexturaRegio("pumpkinSmoke04");;
		}
		
		inicializalas(robbanasKepkockak, 0.1f);
		this.setVisible(false);
	}
		
}
