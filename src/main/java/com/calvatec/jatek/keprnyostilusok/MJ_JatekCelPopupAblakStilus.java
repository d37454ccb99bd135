/*
 * Sets the background, offset and content area of the popup that shows a game's goal. The field
 * initializer for b runs after super() and before the constructor body, so b is ready when
 * setHatter is called.
 */
package com.calvatec.jatek.keprnyostilusok;

import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.rendszer.Beallitasok;

public class MJ_JatekCelPopupAblakStilus extends PopupAblakStilus{

			Beallitasok b = Beallitasok.getInstance();

			public MJ_JatekCelPopupAblakStilus(){

				super();

        setHatter(b.tm.getTexturaRegio("gameScreenMissionTargetBg"));
        // The window is moved up 600 scaled units with no horizontal shift.
        yEltolas = 600 * b.kt.vzoom;
        xEltolas =  0 * b.kt.vzoom;
        tartalomMagassag = 750 * b.kt.vzoom;
        tartalomSzelesseg = 2900 * b.kt.vzoom ;
        tartalomX = 150 * b.kt.vzoom;
        tartalomY = 100 * b.kt.vzoom;

			}

}
