/*
 * Help popup built on PopupAblakHelp with a two-page mode and a one-page mode. In the two-page
 * mode, inditTobbOldalas adds two texts, two pictures and a hand image kez before calling the base
 * method, and lapValtas loops a hand animation over the picture on page 1. inditEgyOldalasHelp
 * maps an id to a picture and text. elrejtesUtan empties the page lists, drops kez and finishes
 * with the "help" atlas. lapValtas and lapozasGombraKlikk read kez, so they depend on kez being
 * non-null when they run.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.popupablakok.PopupAblakHelp;

public class MJ_PopupAblakHelp extends PopupAblakHelp{

	public Image kez=null;
	
	public MJ_PopupAblakHelp(FizikaiKepernyo teljesKepernyo,PopupAblakStilus stilus, Label.LabelStyle labelStilus) {
		super(teljesKepernyo, stilus, labelStilus);
		this.lapokSzama=2;
		this.setOrigin(this.getWidth()/2, this.getHeight()/2);
		this.setScale(b.kt.nagyitasiArany);
	}
	@Override
	public void lapozasGombraKlikk() {
		//Kez eltuntetese
		if (kez.isVisible())
			kez.setVisible(false);
	}
	
	// Az elso lapra valtaskor a kez animacioja indul
	@Override
	public void lapValtas ( int elozoLapszam,  int ujLapszam)
	{
		// Placing kez one index above kep draws the hand over the picture.
		kez.setZIndex(kep.getZIndex()+1);
		if (ujLapszam==1){
		// After 0.2 s the hand jumps to kep + (550, 400) and becomes visible. It then loops: right
		// 450 over 0.6 s, then 450 right and 450 down over 0.6 s, a 0.5 s pause, and a 0.1 s
		// return to the start. One cycle takes 1.8 s.
		kez.addAction(Actions.sequence(
					Actions.delay(0.2f),
					Actions.moveTo( kep.getX()+550*b.kt.vzoom,kep.getY()+400*b.kt.vzoom),
					Actions.visible(true),
					Actions.forever(Actions.sequence(
						Actions.moveBy(450*b.kt.vzoom,0,0.6f),
						Actions.moveBy(450*b.kt.vzoom,-450*b.kt.vzoom,0.6f),
						Actions.delay(0.5f),
						Actions.moveTo(kep.getX()+ 550*b.kt.vzoom, kep.getY()+ 400*b.kt.vzoom, 0.1f)))));
		}
	}
	
	@Override
	public void inditTobbOldalas(){
		// kez and the extra pages are created only when tobbOldalasIndul is set. The base method
		// runs in every case, after the lists are filled.
		if (tobbOldalasIndul){
			b.tm.atlaszBetolteseSync("help");
			
			
			kez= new Image(new TextureRegionDrawable(b.tm.getTexturaRegio("cursorHand")));
			kez.setVisible(false);
			tartalom.addActor(kez);
			
			szovegek.add(b.nyelv.getSzoveg("HELP_szoveg3"));
			szovegek.add(b.nyelv.getSzoveg("HELP_szoveg4"));
			kepek.add(new TextureRegionDrawable(b.tm.getTexturaRegio("helpPic03")));
			kepek.add(new TextureRegionDrawable(b.tm.getTexturaRegio("helpPic04")));
			
		}
		super.inditTobbOldalas();
	}
	
	/**
	 * Loads an one page help.
	 * @param id  egyedi azonosito a megnyitott help ablakhoz (amelyik azzal nevezodott)
	 */
	public void inditEgyOldalasHelp(String id) {
		b.tm.atlaszBetolteseSync("help");
		// The ids are checked independently, and an id other than TR1 to TR4 opens nothing after
		// the atlas call. A null id throws a NullPointerException from equals.
		if (id.equals("TR1")){
			inditEgyOldalasHelp(b.tm.getTexturaRegio("helpPic03"),"OK", b.nyelv.getSzoveg("HELP_szoveg3"),id);}
		if (id.equals("TR2")){
			inditEgyOldalasHelp(b.tm.getTexturaRegio("helpPicConnectOtherColors"),"OK", b.nyelv.getSzoveg("HELP_szoveg4"),id);}
		if (id.equals("TR3")){
			inditEgyOldalasHelp(b.tm.getTexturaRegio("helpPicWormChefBlue"),"OK", b.nyelv.getSzoveg("HELP_szoveg5"),id);}
		if (id.equals("TR4")){
			inditEgyOldalasHelp(b.tm.getTexturaRegio("helpPicConnectMoreLines"),"OK", b.nyelv.getSzoveg("HELP_szoveg6"),id);}
	}
	@Override
	public void elrejtesUtan(){
		super.elrejtesUtan();
		// The lists are cleared so that the next inditTobbOldalas starts from empty lists rather
		// than appending a second copy of the pages.
		szovegek.clear();
		kepek.clear();
		if (kez!=null){
			// Removing kez takes it off tartalom. Clearing its actions stops the forever loop, and
			// nulling it makes the next two-page start create a fresh one.
			kez.remove();
			kez.clearActions();
			kez=null;
		}
		//Kepek torlese a memoriabol
		b.tm.atlaszKitoltese("help");
	}
}
