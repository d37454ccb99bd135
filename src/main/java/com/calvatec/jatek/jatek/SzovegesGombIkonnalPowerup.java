/*
 * Provides a scene2d button that shows a power-up icon and a count label for the Hos assigned to
 * it, and sends presses to the matching handler on the "jatek" screen. The constructor builds nine
 * shared icon drawables and a locked background once, then replaces the inherited listener with
 * one that ignores touches while the button is locked or switched off. lockolt starts true, so the
 * button rejects taps until frissit assigns a non-null Hos. kikapcsol and bekepcsol toggle
 * bekapcsolt, which the listener checks, and fade the visuals.
 */
package com.calvatec.jatek.jatek;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.jatek.kepernyok.kepernyoelemek.Hos;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.ui.GombStilus;
import com.calvatec.motor.ui.SzovegesGomb;

public class SzovegesGombIkonnalPowerup extends SzovegesGomb {

	/**
	 * Set by frissit. Its tipus (1001 to 1009) selects both the icon and the click handler, and
	 * null marks the slot as locked.
	 */
	public Hos hos;
	public Image ikon = null;
	public boolean bekapcsolt = true;
	/**
	 * Starts true so a newly built button ignores presses until frissit gives it a Hos.
	 */
	public boolean lockolt = true;
	
	/**
	 * Static and filled lazily, so every instance shares one drawable per texture region. H1 to H9
	 * match tipus 1001 to 1009 in order.
	 */
	public static TextureRegionDrawable lockoltHatter = null;
	public static TextureRegionDrawable H1 = null; 
	public static TextureRegionDrawable H2 = null; 
	public static TextureRegionDrawable H3 = null; 
	public static TextureRegionDrawable H4 = null; 
	public static TextureRegionDrawable H5 = null; 
	public static TextureRegionDrawable H6 = null; 
	public static TextureRegionDrawable H7 = null; 
	public static TextureRegionDrawable H8 = null; 
	public static TextureRegionDrawable H9 = null; 
	
	/**
	 * Settings singleton that supplies the texture manager (tm), the screen lookup (fk) and the
	 * stored values (ta) used below.
	 */
	Beallitasok b = Beallitasok.getInstance();
	
	public SzovegesGombIkonnalPowerup(GombStilus gss, String funkcionalitas) {
		super(gss, funkcionalitas);
		// The null checks mean only the first button built creates these drawables, and later
		// buttons reuse them.
		if (lockoltHatter == null)
			lockoltHatter = new TextureRegionDrawable(Beallitasok.getInstance().tm.getTexturaRegio("btnGameScreenPowerUpLocked"));
		if (H1 == null)
			H1 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconBomb"));
		if (H2 == null)
			H2 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconFreezeWorms"));
		if (H3 == null)
			H3 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconCannon"));
		if (H4 == null)
			H4 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconDynamite"));
		if (H5 == null)
			H5 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconMadCow"));
		if (H6 == null)
			H6 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconBox"));
		if (H7 == null)
			H7 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconPumpkinShield"));
		if (H8 == null)
			H8 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconHolyBomb"));
		if (H9 == null)
			H9 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconAirStrike"));
		
		// H1 is only a starting image, since frissit sets the drawable that matches the hero type.
		ikon = new Image(H1);
		ikon.setScale(gss.ikonMeretezes);
		// Ikon hozzaadasa a gombhoz
		this.addActor(ikon);
		ikon.setX(gss.ikonEltolasaX);
		ikon.setY(gss.ikonEltolasaY);
		
		// Input listener lecserelese, a Hos-tol fuggo klikk feldolgozasahoz
		super.removeListener(il);
		// Assigning to the inherited il field keeps that field pointing at the listener that is
		// actually attached.
		il = new InputListener() {
		    @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {							
				// Returning false means scene2d does not deliver touchUp for this press, so the
				// offsets below are applied only when a touchUp will reverse them.
				if (lockolt || !bekapcsolt) return false;
				if (gs.hang!=null)
					gs.hang.lejatszas();
				// Feldolgozas. Gomb feliratanak eltolasa, majd a gombhoz tartozo trigger meghivasa
				hatterKep.setDrawable(gs.hatterLenyomott);
				// The label and the icon shift by the same pressed offsets. For example, a
				// betuEltolasaLenyomottAllapotbanY of 3 moves both down 3 pixels, and touchUp adds
				// the 3 back.
				felirat.setY(felirat.getY() - gs.betuEltolasaLenyomottAllapotbanY);
				felirat.setX(felirat.getX() + gs.betuEltolasaLenyomottAllapotbanX);
				ikon.setY(ikon.getY() - gs.betuEltolasaLenyomottAllapotbanY);
				ikon.setX(ikon.getX() + gs.betuEltolasaLenyomottAllapotbanX);
				// Each tipus calls its own handler on the screen registered as "jatek", cast to
				// MJ_JatekKepernyo. A null Hos or an unmatched tipus only plays the press
				// animation and sound.
				if (hos!=null) {
					if (hos.tipus==1001) {
						((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).beesoBombaGombraKlikk(true);
					} else  if (hos.tipus==1002) {
						((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).fagyasztoGombraKlikk(true);
					} else  if (hos.tipus==1003) {
						((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).agyuGombraKlikk(true);
					} else if (hos.tipus==1004) {
						((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).hatravetGombraKlikk(true);
					} else if (hos.tipus==1005) {
						((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).madCowGombraKlikk(true);
					} else if (hos.tipus==1006) {
						((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).boxGombraKlikk(true);
					} else if (hos.tipus==1007) {
						((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).pajzsGombraKlikk(true);
					} else if (hos.tipus==1008) {
						((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).holyBombGombraKlikk(true);
					} else if (hos.tipus==1009) {
						((MJ_JatekKepernyo)b.fk.getKepernyo("jatek")).airStrikeGombraKlikk(true);
					}					
				}				
				return true;
		    }
		    @Override
		    public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		    	// Only lockolt is checked here, so a press that was accepted before kikapcsol is
		    	// still restored on release.
		    	if (lockolt) return;
		    	// Gombkinezet visszaallitasa normalis allapotba
		    	hatterKep.setDrawable(gs.hatterFelengedett);
		    	felirat.setY(felirat.getY() + gs.betuEltolasaLenyomottAllapotbanY);
		    	felirat.setX(felirat.getX() - gs.betuEltolasaLenyomottAllapotbanX);
		    	ikon.setY(ikon.getY() + gs.betuEltolasaLenyomottAllapotbanY);
		    	ikon.setX(ikon.getX() - gs.betuEltolasaLenyomottAllapotbanX);
		    }
		};
		this.addListener(il);		
	}

	public void bekepcsol() {
		bekapcsolt = true;
		// Actions.alpha without a duration sets the opacity on the next act instead of animating
		// it.
		ikon.addAction(Actions.alpha(1.0f));
		hatterKep.addAction(Actions.alpha(1.0f));
	}
	
	public void kikapcsol() {
		bekapcsolt = false;
		// Dims the icon and background to 40% opacity, while the label keeps its opacity.
		ikon.addAction(Actions.alpha(0.4f));
		hatterKep.addAction(Actions.alpha(0.4f));
	}
	
	public void frissit(Hos hos) {
		this.hos = hos;
		// A null Hos hides the icon and label, shows lockoltHatter and sets lockolt, so the
		// listener rejects taps.
		if (hos==null){
			hatterKep.setDrawable(lockoltHatter);
			ikon.setVisible(false);
			lockolt = true;
			felirat.setVisible(false);
		} else {
			lockolt = false;
			felirat.setVisible(true);
			hatterKep.setDrawable(gs.hatterFelengedett);
			// Each tipus sets its icon and takes its label from a stored value at a fixed index;
			// for example, tipus 1001 reads index 2. A value of 0 or below shows "+", otherwise
			// the number itself, so a stored 5 shows "5".
			if (hos.tipus == 1001) {
				ikon.setDrawable(H1);
				if (b.ta.tarolandoErtekLekerdezese(2)<=0) this.setFelirat("+");
				else
					this.setFelirat(b.ta.tarolandoErtekLekerdezese(2)+"");
			} else if (hos.tipus == 1002) {
				ikon.setDrawable(H2);
				if (b.ta.tarolandoErtekLekerdezese(6)<=0) 
					this.setFelirat("+");
				else 
					this.setFelirat(b.ta.tarolandoErtekLekerdezese(6)+"");
			} else if (hos.tipus == 1003) {
				ikon.setDrawable(H3);
				if (b.ta.tarolandoErtekLekerdezese(33)<=0) 
					this.setFelirat("+");
				else 
					this.setFelirat(b.ta.tarolandoErtekLekerdezese(33)+"");
			} else if (hos.tipus == 1004) {
				ikon.setDrawable(H4);
				if (b.ta.tarolandoErtekLekerdezese(1)<=0) 
					this.setFelirat("+");
				else 
					this.setFelirat(b.ta.tarolandoErtekLekerdezese(1)+"");
			} else if (hos.tipus == 1005) {
				ikon.setDrawable(H5);
				if (b.ta.tarolandoErtekLekerdezese(34)<=0) 
					this.setFelirat("+");
				else 
					this.setFelirat(b.ta.tarolandoErtekLekerdezese(34)+"");
			} else if (hos.tipus == 1006) {
				ikon.setDrawable(H6);
				if (b.ta.tarolandoErtekLekerdezese(35)<=0) 
					this.setFelirat("+");
				else 
					this.setFelirat(b.ta.tarolandoErtekLekerdezese(35)+"");
			} else if (hos.tipus == 1007) {
				ikon.setDrawable(H7);
				if (b.ta.tarolandoErtekLekerdezese(5)<=0) 
					this.setFelirat("+");
				else 
					this.setFelirat(b.ta.tarolandoErtekLekerdezese(5)+"");
			} else if (hos.tipus == 1008) {
				ikon.setDrawable(H8);
				if (b.ta.tarolandoErtekLekerdezese(36)<=0) 
					this.setFelirat("+");
				else 
					this.setFelirat(b.ta.tarolandoErtekLekerdezese(36)+"");
			} else if (hos.tipus == 1009) {
				ikon.setDrawable(H9);
				if (b.ta.tarolandoErtekLekerdezese(37)<=0) 
					this.setFelirat("+");
				else 
					this.setFelirat(b.ta.tarolandoErtekLekerdezese(37)+"");
			}
			// Runs for any non-null Hos, even when tipus matches no branch, in which case the icon
			// and label keep their previous contents.
			ikon.setVisible(true);
		}
	}
}
