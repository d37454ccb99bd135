/*
 * Extends the plain popup style with a caption bar and its heading text. super() runs first so the
 * inherited settings field b is ready, and then the caption fields are set on top of the parent's
 * values.
 */
package com.calvatec.jatek.keprnyostilusok;

public class MJ_FejlecesPopupAblakStilus extends MJ_SimaPopupAblakStilus{


	public MJ_FejlecesPopupAblakStilus(){

			super();

			this.fejlecHatter = this.b.tm.getTexturaRegio("popupMenuCaption");
            this.fejlecX = 400 * this.b.kt.vzoom;
            this.fejlecY = 2100 * this.b.kt.vzoom;

            this.betu = this.b.bm.getBetu("sg_feher_kozepes");
            this.fejlecFeliratX = 600 * this.b.kt.vzoom;
            this.fejlecFeliratY = 2300 * this.b.kt.vzoom;
            this.fejlecFeliratSzelesseg = 1900 * this.b.kt.vzoom;
            this.fejlecFeliratMagassag = 250 * this.b.kt.vzoom;
            // The caption text uses the alignment code 2 of the base style.
            this.fejlecFeliratRendezes = 2;



}
}
