/*
 * Builds the options popup with two-state buttons for sound, music and vibration, plus a version
 * label. Each button starts in a state read from the current setting. Its touch handler writes the
 * setting back: sound switches groups 1 and 3 of b.hm, music switches groups 2 and 4, and
 * vibration sets b.vibralas. Closing with the top-right button or the hardware back button returns
 * to b.fk.elozoKepernyo with a 0.5 second effect.
 */
package com.calvatec.motor.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.effekt.PopupFentrolKiValtasEffekt;
import com.calvatec.motor.ui.GombStilus;
import com.calvatec.motor.ui.KetAllapotuSzovegesGombIkonnal;

public class PopupAblakOpciok extends PopupAblak {

protected KetAllapotuSzovegesGombIkonnal soundGomb;
protected KetAllapotuSzovegesGombIkonnal musicGomb;
protected	KetAllapotuSzovegesGombIkonnal vibracioGomb;

	public PopupAblakOpciok(FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas, GombStilus sima, GombStilus simaSzoveges) {
		super(teljesKepernyo, pas);
		
		if(fejlecFelirat!=null){fejlecFelirat.setText(b.nyelv.getSzoveg("opciok"));}
		
		
		soundGomb = new KetAllapotuSzovegesGombIkonnal(simaSzoveges,b.nyelv.getSzoveg("hang"), tm.getTexturaRegio("btnIconSoundOn"), tm.getTexturaRegio("btnIconSoundOff"));
		// Sound and music share the top row, 100 vzoom below the top, and vibration sits one
		// button height plus 100 vzoom lower. For example, height 800, button height 100 and vzoom
		// 1 give rows at y = 600 and y = 400.
		soundGomb.setY(tartalom.getHeight()- soundGomb.getHeight()-b.kt.vzoom*100);
		tartalom.addActor(soundGomb);
		
		// Only group 1 sets the starting state; setAllapot(true) is used when that group is off.
		if(!b.hm.isHangcsoportBekapcsolva(1))soundGomb.setAllapot(true);
			
		
		soundGomb.addListener(new InputListener(){
			@Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Reads allapot1 at touch time. When it is set, groups 1 and 3 are switched on
				// together and hangokBekapcsolasa runs; otherwise both groups are switched off and
				// hangokKikapcsolasa runs.
				if(soundGomb.allapot1){b.hm.hangcsoportBekapcsolasa(1);b.hm.hangcsoportBekapcsolasa(3);hangokBekapcsolasa();}
				else{b.hm.hangcsoportKikapcsolasa(1);b.hm.hangcsoportKikapcsolasa(3);hangokKikapcsolasa();}
				return true;
			}});
		
		
		musicGomb = new KetAllapotuSzovegesGombIkonnal(simaSzoveges,b.nyelv.getSzoveg("zene"), tm.getTexturaRegio("btnIconSoundOn"), tm.getTexturaRegio("btnIconSoundOff"));
		musicGomb.setY(tartalom.getHeight()- musicGomb.getHeight()-b.kt.vzoom*100);
		musicGomb.setX(pas.tartalomSzelesseg/2.0f);
		tartalom.addActor(musicGomb);
		
		if(!b.hm.isHangcsoportBekapcsolva(2)){musicGomb.setAllapot(true);}
		
		musicGomb.addListener(new InputListener(){
			@Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				if(musicGomb.allapot1){
					b.hm.hangcsoportBekapcsolasa(2);
					b.hm.hangcsoportBekapcsolasa(4);
					zeneBekapcsolasa();}
				else{
					b.hm.hangcsoportKikapcsolasa(2);
					b.hm.hangcsoportKikapcsolasa(4);
					zeneKikapcsolasa();}
				
				return true;
			}});
		
		vibracioGomb = new KetAllapotuSzovegesGombIkonnal(simaSzoveges,b.nyelv.getSzoveg("vibracio"), tm.getTexturaRegio("btnIconVibrationOn"), tm.getTexturaRegio("btnIconVibrationOff"));
		vibracioGomb.setY(tartalom.getHeight()- vibracioGomb.getHeight()*2-b.kt.vzoom*100*2);
		tartalom.addActor(vibracioGomb);
		if(!b.vibralas){vibracioGomb.setAllapot(true);}
	
		vibracioGomb.addListener(new InputListener(){
			@Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// b.vibralas copies allapot1, and vibralasAllapotMent is called on every touch.
				if(vibracioGomb.allapot1)	{b.vibralas = true; } else {b.vibralas = false;}
				b.vibralasAllapotMent();
				return true;
			}});
		
		

		Label szovegDb = new Label("v"+b.verzioSzovegesen, new Label.LabelStyle(b.bm.getBetu("ar_feher_kicsi").betu, null));
		szovegDb.setX(b.kt.vzoom*100);
		// A negative y puts the version text 330 vzoom units below the content area's bottom edge.
		szovegDb.setY(-330 * b.kt.vzoom);
		szovegDb.setWidth(200 * b.kt.vzoom);		
		szovegDb.setAlignment(Align.left);
		tartalom.addActor(szovegDb);
		
		
	}
	@Override
	public void betoltes() {
		super.betoltes();
	}
	
	
	
	@Override
	public void megjelenitesUtan(){
		
	}
	
	@Override
	public void jobbFelsoGombraKlikk(){
		// Replaces the base handler by returning to the previous screen with a 0.5 s
		// PopupFentrolKiValtasEffekt.
		b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopupFentrolKiValtasEffekt(0.5f, true));
	}
	
	@Override
	public void HWVisszaGomb(){
		// Runs the base back-button handling first, then the same return to the previous screen.
		super.HWVisszaGomb();
		b.fk.kepernyoValtasa(b.fk.elozoKepernyo, new PopupFentrolKiValtasEffekt(0.5f, true));
	}
	
	/**
	 * Empty hooks called after the sound groups change; subclasses can override them.
	 */
	public void zeneBekapcsolasa(){}
	public void zeneKikapcsolasa(){}
	
	public void hangokBekapcsolasa(){}
	public void hangokKikapcsolasa(){}

}
