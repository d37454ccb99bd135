/*
 * Shows a help popup in one of two modes. The multi-page mode has two pages: inditTobbOldalas
 * loads the "help" atlas, creates a hidden hand pointer, and queues two texts and two images
 * before the superclass starts the pages. Turning to page index 1 starts an endless hand animation
 * over the picture, and the page-turn button hides the hand. inditEgyOldalasHelp instead shows one
 * internal image from the "poweruphelp/" folder with given text and an "ok" button. elrejtesUtan
 * empties the queued pages, disposes of the hand and calls atlaszKitoltese on the "help" atlas.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.effekt.PopuprolPopupraValtasEffekt;
import com.calvatec.motor.popupablakok.PopupAblakHelp;
import com.calvatec.motor.ui.SzovegesGomb;

public class MJ_PopupAblakPowerupHelp extends PopupAblakHelp {

	public Image kez = null;
	
	/**
	* Powerup Help képernyőn megjelenő popup ablak
	* 
	* @param teljesKepernyo a képernyő példány referenciája
	* @param popupAblakStilus az ablak stílusa
	* @param labelStilus a szöveg stílusa
	*/
	  public MJ_PopupAblakPowerupHelp(FizikaiKepernyo teljesKepernyo, PopupAblakStilus popupAblakStilus, 
			Label.LabelStyle labelStilus) {
	    
	    super(teljesKepernyo, popupAblakStilus, labelStilus);
	    
	    lapokSzama = 2;

	    this.setOrigin(getWidth()/2,getHeight()/2);
	    this.setScale(b.kt.nagyitasiArany);
	  }
	 
	  @Override
	public void HWVisszaGomb() {
		  // The hardware back button returns to the previous screen with a 0.5-second
		  // popup-to-popup transition.
		  b.fk.kepernyoValtasa(
				b.fk.getElozoKepernyo(), new PopuprolPopupraValtasEffekt(0.5f));
	  }
	  
	  @Override
	public void lapozasGombraKlikk() {
		  
		  // Relies on kez having been created by inditTobbOldalas in multi-page mode.
		  if (kez.isVisible()) kez.setVisible(false);
	  }
	  
	  @Override
	public void lapValtas(int lapElozo, int lapUj) {
		  
		  //kéz mutatás
		  
		  kez.setZIndex(kep.getZIndex()+1);
		  
		  if (lapUj==1) {
			  
			  // After 0.2 s the hand jumps to the picture offset (550, 400)·vzoom and appears. It
			  // then loops forever: 450 right in 0.6 s, 450 right and 450 down in 0.6 s, a 0.5 s
			  // pause, and a 0.1 s return to the start.
			  kez.addAction( Actions.sequence(
				  Actions.delay(0.2f),
				  Actions.moveTo(
						  kep.getX()+550*b.kt.vzoom, 
						  kep.getY()+400*b.kt.vzoom),
				  Actions.visible(true),
				  Actions.forever(
					Actions.sequence(								  
						Actions.moveBy(450*b.kt.vzoom,				  
							  0, 0.6f),
						Actions.moveBy(450*b.kt.vzoom,				  
							  -450*b.kt.vzoom, 0.6f),
						Actions.delay(0.5f),
						Actions.moveTo(
							  kep.getX()+550*b.kt.vzoom, 
							  kep.getY()+400*b.kt.vzoom, 0.1f)
					))
			  ));

		  }
		  
	  }
	  
	  @Override
	public void inditTobbOldalas() {
		  
		  if (tobbOldalasIndul) {
			  
				
				// The hand and picture regions come from the "help" atlas, so it is loaded
				// synchronously before they are looked up.
				b.tm.atlaszBetolteseSync("help");
				
				//kéz
				  
				kez = new Image(new 
						TextureRegionDrawable(
								b.tm.getTexturaRegio("cursorHand")));
				
				kez.setVisible(false);
				
				tartalom.addActor(kez);
			  
			  //Szövegek
			  
			  szovegek.add(b.nyelv.getSzoveg("HELP_szoveg3"));
			  szovegek.add(b.nyelv.getSzoveg("HELP_szoveg4"));
			  
			  //képek
				
				kepek.add(new TextureRegionDrawable(
						b.tm.getTexturaRegio("helpPic03")));
				kepek.add(new TextureRegionDrawable(
						b.tm.getTexturaRegio("helpPic04")));
		  }
		  
		  super.inditTobbOldalas();
		  
	  }
	  
	public void inditEgyOldalasHelp(String kepNeve, String szoveg) {
		
		  
		  // Clearing the flag keeps a later inditTobbOldalas from adding the multi-page content.
		  tobbOldalasIndul = false;
		  
		 if (kep!=null) kep.remove();
		  
		  ((SzovegesGomb) gNext).felirat.setText(
				  b.nyelv.getSzoveg("ok"));
		  
		  this.szoveg.setText(szoveg);
		  
			 if (fejlecFelirat!=null) fejlecFelirat.setText(
					  b.nyelv.getSzoveg("powerup"));
			 
		  tr = b.halozat.
				  kepKonvertalasaTexturaRegiova(Gdx.files.internal("poweruphelp/"+kepNeve));
		  
			kep = new Image(tr);
				  
			kep.setOrigin(0, kep.getHeight());
				  
				// Scales relative to 720: at a size of 1080 the scale is 1080/720 = 1.5. Because
				// the origin is the top-left corner, the top edge stays in place.
				if (b.kt.valasztottFelbontas.felbontasMeret!=720) {
					  
					kep.setScale(1f*b.kt.valasztottFelbontas.felbontasMeret/720f);
					  
				  }
				  
				  // Places the picture 130 scaled units below the text, using its unscaled height.
				  kep.setY(this.szoveg.getY()-(130)*b.kt.vzoom-
						  kep.getHeight());
				  
				  
				  tartalom.addActor(kep);
	  
	  }
	  
	  @Override
	public void elrejtesUtan() {
		  
		  super.elrejtesUtan();
		  
		 // Empties the queued pages so the next multi-page start does not add a second set.
		 szovegek.clear();
		 kepek.clear();
		 
		 if (kez!=null) {
			 kez.remove();
			 // Clearing the actions ends the endless hand loop.
			 kez.clearActions();
			 kez = null;
		 }
		 
		 b.tm.atlaszKitoltese("help");
		 
	  }
	  
}
