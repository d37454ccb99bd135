/*
 * Popup that announces up to three reached goals. The constructor drops the style's jobbFelsoGomb,
 * then stacks a header band h1 with a trophy and text, and three equal strips: h4 on top at y 500,
 * h3 at 200 and h2 at -100. Each strip gets a left-aligned label and a hidden trophy placed by
 * celKep, paired top-down as 1, 2 and 3. frissit writes goal names into the labels and starts
 * timed trophy animations, then reveals the hidden OK button gNext once they finish. Touching
 * gNext calls HWVisszaGomb.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.motor.akciok.HangLejatszasAkcio;
import com.calvatec.motor.celok.Cel;
import com.calvatec.motor.celok.PopupAblakElertCelok;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.ui.SzovegesGomb;

import java.util.ArrayList;

public class MJ_PopupAblakElertCelok extends PopupAblakElertCelok {
	SzovegesGomb gNext;		
	Image achievementImage1;
	Label achievementLabel1;
	Image achievementImage2;
	Label achievementLabel2;
	Image achievementImage3;
	Label achievementLabel3;
	public MJ_PopupAblakElertCelok(FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas) {
		super(teljesKepernyo, pas);

		// gNext, added below, becomes this window's button.
		jobbFelsoGomb.remove();

		fejlecFelirat.setText(b.nyelv.getSzoveg("PVC_cim"));


		//Tartalom
		Image h1 = new Image(b.tm.getTexturaRegio("achievementUnlockedBg"));		
		// Centres the band horizontally: x = (content width - image width) / 2, so a 1600-wide
		// image in 2000-wide content sits at x 200.
		h1.setX((tartalom.getWidth()-h1.getWidth())/2);
		h1.setY(950*b.kt.vzoom);		
		tartalom.addActor(h1);

		Image kupa = new Image(b.tm.getTexturaRegio("trophy"));
		kupa.setX(1700*b.kt.vzoom);
		kupa.setY(900*b.kt.vzoom);
		tartalom.addActor(kupa);

		Label sz1 = new Label(b.nyelv.getSzoveg("PVC_sz1"), new Label.LabelStyle(b.bm.getBetu("sg_sarga_kicsi").betu, null));
		// Alignment 1 is the libGDX centre flag; labels below use 8 for left and 16 for right.
		sz1.setAlignment(1);
		sz1.setWidth(800*b.kt.vzoom);
		sz1.setX(h1.getX()+520*b.kt.vzoom);
		sz1.setY(h1.getY()+50*b.kt.vzoom);
		tartalom.addActor(sz1);

		Image h2 = new Image(b.tm.getTexturaRegio("storeQuestionBg"));		
		h2.setX((tartalom.getWidth()-h2.getWidth())/2);
		h2.setY(-100*b.kt.vzoom);		
		tartalom.addActor(h2);

		Image h3 = new Image(b.tm.getTexturaRegio("storeQuestionBg"));		
		h3.setX((tartalom.getWidth()-h3.getWidth())/2);
		h3.setY(200*b.kt.vzoom);		
		tartalom.addActor(h3);

		Image h4 = new Image(b.tm.getTexturaRegio("storeQuestionBg"));		
		h4.setX((tartalom.getWidth()-h4.getWidth())/2);
		h4.setY(500*b.kt.vzoom);		
		tartalom.addActor(h4);


		Label.LabelStyle ls_mvb_feher=new Label.LabelStyle(b.bm.getBetu("mvb_feher").betu, null);

		// Label 1 sits on the top strip h4, so the first goal in the list is shown highest.
		achievementLabel1 = new Label(" ", ls_mvb_feher);
		achievementLabel1.setAlignment(8);
		achievementLabel1.setWidth(800*b.kt.vzoom);
		achievementLabel1.setX(h4.getX()+100*b.kt.vzoom);
		achievementLabel1.setY(h4.getY()+50*b.kt.vzoom);
		tartalom.addActor(achievementLabel1);

		achievementLabel2 = new Label(" ", ls_mvb_feher);
		achievementLabel2.setAlignment(8);
		achievementLabel2.setWidth(800*b.kt.vzoom);
		achievementLabel2.setX(h3.getX()+100*b.kt.vzoom);
		achievementLabel2.setY(h3.getY()+50*b.kt.vzoom);
		tartalom.addActor(achievementLabel2);

		achievementLabel3 = new Label(" ", ls_mvb_feher);
		achievementLabel3.setAlignment(8);
		achievementLabel3.setWidth(800*b.kt.vzoom);
		achievementLabel3.setX(h2.getX()+100*b.kt.vzoom);
		achievementLabel3.setY(h2.getY()+50*b.kt.vzoom);
		tartalom.addActor(achievementLabel3);

		// celKep needs the strips already positioned, because it places each trophy from the
		// strip's current x, y and size.
		achievementImage1 = celKep(h4);
		achievementImage2 = celKep(h3);
		achievementImage3 = celKep(h2);



		gNext = new SzovegesGomb(b.eroforrasok.gs.get("popup"), "OK");
		gNext.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				HWVisszaGomb();
				return true;
			};	
		});
		// The button starts hidden; frissit makes it visible only after the last trophy animation
		// ends.
		gNext.setVisible(false);
		addGomb("kozep",gNext);
		// The origin is set to the centre so that scaling by nagyitasiArany shrinks or grows the
		// window about its middle.
		this.setOrigin(this.getWidth()/2, this.getHeight()/2);
		this.setScale(b.kt.nagyitasiArany);
	
	}

	/**
	 * Picks one of three branches by list size: 1, 2, or more than 2. Only the first three goals
	 * are read, so any further entries are ignored. An empty list matches no branch and leaves the
	 * labels, trophies and button as they were.
	 */
	@Override
	public void frissit(ArrayList<Cel> elertCelok) {
		if (elertCelok.size()==1)
		{
			MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok) b.eroforrasok;
			// Clearing first keeps an earlier call's sequence from running alongside the new one.
			// In the sequence, alpha drops to 0, then after 0.5 s the trophy appears at scale 10.
			// It shrinks to 1 while fading in over 0.5 s, and sound 9 plays when it lands.
			achievementImage1.clearActions();
			achievementImage1.addAction(Actions.sequence(
					Actions.fadeOut(0), Actions.delay(0.5f),Actions.visible(true),
					Actions.scaleTo(10, 10, 0), Actions.parallel(
							Actions.scaleTo(1, 1, 0.5f),
							Actions.fadeIn(0.5f)),
							new HangLejatszasAkcio(9)));
			achievementLabel1.setText(elertCelok.get(0).megnevezes);
			
			achievementImage2.setVisible(false);
			achievementLabel2.setText(" ");
			achievementImage3.setVisible(false);
			achievementLabel3.setText(" ");
			// The single trophy lands at 0.5 + 0.5 = 1.0 s, and the button appears at 1.5 s.
			gNext.addAction(Actions.sequence(Actions.visible(false),Actions.delay(1.5f),Actions.visible(true)));
		}
		if (elertCelok.size()==2)
		{
			MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok) b.eroforrasok;
			achievementImage1.clearActions();
			achievementImage1.addAction(Actions.sequence(
					Actions.fadeOut(0), Actions.delay(0.5f),Actions.visible(true),
					Actions.scaleTo(10, 10, 0), Actions.parallel(
							Actions.scaleTo(1, 1, 0.5f),
							Actions.fadeIn(0.5f)),new HangLejatszasAkcio(9)));
			achievementLabel1.setText(elertCelok.get(0).megnevezes);
			
			// The second trophy starts 0.5 s after the first, at 1 s, and lands at 1.5 s; the
			// button follows at 2.0 s.
			achievementImage2.clearActions();
			achievementImage2.addAction(Actions.sequence(
					Actions.fadeOut(0), Actions.delay(1),Actions.visible(true),
					Actions.scaleTo(10, 10, 0), Actions.parallel(
							Actions.scaleTo(1, 1, 0.5f),
							Actions.fadeIn(0.5f)),new HangLejatszasAkcio(9)));
			achievementLabel2.setText(elertCelok.get(1).megnevezes);

			achievementImage3.setVisible(false);
			achievementLabel3.setText(" ");

			gNext.addAction(Actions.sequence(Actions.visible(false),Actions.delay(2.0f),Actions.visible(true)));
			
		}
		// With three or more goals the grow-in shortens to 0.3 s, and the trophies start at 0.5, 1
		// and 1.5 s. The last one lands at 1.8 s, and the button appears at 2.5 s.
		if (elertCelok.size()>2)
		{
			MJ_Eroforrasok eroforrasok = (MJ_Eroforrasok) b.eroforrasok;
			achievementImage1.clearActions();
			achievementImage1.addAction(Actions.sequence(
					Actions.fadeOut(0), Actions.delay(0.5f),Actions.visible(true),
					Actions.scaleTo(10, 10, 0), Actions.parallel(
							Actions.scaleTo(1, 1, 0.3f),
							Actions.fadeIn(0.3f)),new HangLejatszasAkcio(9)));
			achievementLabel1.setText(elertCelok.get(0).megnevezes);
			
			achievementImage2.clearActions();
			achievementImage2.addAction(Actions.sequence(
					Actions.fadeOut(0), Actions.delay(1),Actions.visible(true),
					Actions.scaleTo(10, 10, 0), Actions.parallel(
							Actions.scaleTo(1, 1, 0.3f),
							Actions.fadeIn(0.3f)),new HangLejatszasAkcio(9)));
			achievementLabel2.setText(elertCelok.get(1).megnevezes);
			
			achievementImage3.clearActions();
			achievementImage3.addAction(Actions.sequence(
					Actions.fadeOut(0), Actions.delay(1.5f),Actions.visible(true),
					Actions.scaleTo(10, 10, 0), Actions.parallel(
							Actions.scaleTo(1, 1, 0.3f),
							Actions.fadeIn(0.3f)),new HangLejatszasAkcio(9)));
			achievementLabel3.setText(elertCelok.get(2).megnevezes);

			gNext.addAction(Actions.sequence(Actions.visible(false),Actions.delay(2.5f),Actions.visible(true)));
		}
	}

	/**
	 * Places a hidden trophy at the right end of the given strip: x = strip x + strip width -
	 * trophy width, with y centred on the strip's height. The origin is the trophy's centre, so
	 * the scale from 10 to 1 in frissit shrinks it towards its middle.
	 */
	private Image celKep(Image csik) {
		Image kep = new Image(b.tm.getTexturaRegio("trophy"));
		kep.setVisible(false);
		kep.setOrigin(kep.getWidth()/2, kep.getHeight()/2);
		kep.setX(csik.getX()+csik.getWidth()-kep.getWidth());
		kep.setY(csik.getY()+(csik.getHeight()-kep.getHeight())/2);
		tartalom.addActor(kep);
		return kep;
	}

	@Override
	public void okGombraKlikk() {
		
	}
}
