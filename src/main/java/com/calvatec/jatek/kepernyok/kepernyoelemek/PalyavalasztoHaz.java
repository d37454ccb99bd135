/*
 * Draws one level button in the level-select window as a scene2d group. The button has a
 * background chosen by the level's status and style, a counter plate with the level name, an
 * optional icon, and, for status 2, a star panel filled by the earned star count. Textures,
 * settings and the connection-point array are static; textures and settings are loaded by the
 * first instance, while every constructor rebuilds the connection points. The constructor wires a
 * tap handler and an endless bobbing animation, then calls frissit. frissit builds missing parts
 * and updates the rest from palya, and the tap handler calls it again.
 */
package com.calvatec.jatek.kepernyok.kepernyoelemek;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.calvatec.jatek.MJ_Eroforrasok;
import com.calvatec.jatek.kepernyok.PalyaKezdesVegAblak;
import com.calvatec.jatek.kepernyok.PalyavalasztoAblak;
import com.calvatec.motor.betuk.Betu;
import com.calvatec.motor.csomagok.Palya;
import com.calvatec.motor.hang.HangMotor;
import com.calvatec.motor.kepernyok.util.effekt.BejovoTeglalaposValtasEffekt;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.util.Pont;

/**
 * Palyavalaszto haz: egy palya gombja a palyavalaszto ablakban.<p>
 */
public class PalyavalasztoHaz extends Group {
	/**
	 * Normal valtozat
	 */
	public static final int STILUS_NORMAL=1;
	/**
	 * Tetos valtozat
	 */
	public static final int STILUS_TETOS=2;
	/**
	 * Havas valtozat
	 */
	public static final int STILUS_HAVAS=3;

	/**
	 * Shared by all houses and filled lazily by the first constructor call; later instances reuse
	 * the same objects.
	 */
	public static TextureRegion levelCsillagBg=null;
	public static TextureRegionDrawable levelBg01=null;
	public static TextureRegionDrawable levelBg01Zart=null;
	public static TextureRegionDrawable levelCsillag=null;
	public static TextureRegionDrawable levelCsillagUres=null;
	
	public static Betu betu=null;
	public static Beallitasok b=null;
	
	/**
	 * a haz csatlakozasi pontjai a hatter meretehez kepest<p>
	 */
	public static Pont[] csatlakozasiPontok;
	
	/**
	 * {@value com.calvatec.jatek.kepernyok.kepernyoelemek.PalyavalasztoHaz#STILUS_NORMAL},
	 * {@value com.calvatec.jatek.kepernyok.kepernyoelemek.PalyavalasztoHaz#STILUS_TETOS},
	 * {@value com.calvatec.jatek.kepernyok.kepernyoelemek.PalyavalasztoHaz#STILUS_HAVAS}<br>
	 */
	public int stilus=0;//az elemhez tartozo stilus index
	public Palya palya = null;
	PalyavalasztoAblak palyavalasztoAblak;
	
	Image hatter=null;//stilus szerint valasztsz
	Image eloter=null;
	Image csillagHatter=null;
	Image csillagHatter2=null;
	Image ajtoAblak=null;
	Image teto=null;
	Image lakat=null;
	Image csillag1=null;//1.csillag
	Image csillag2=null;//2. csillag
	Image csillag3=null;//3 csillag
	Image ikon=null;
	Image szamHatter=null;
	Label sorszam=null;
	
	//elozo allapot a valtozas figyelesehez
	int elozoStatusz=0;
	int elozoCsillagokSzama=0;
	boolean elozoTeljesitett=false;
	
	int elozoZIndex=0;

	public PalyavalasztoHaz(PalyavalasztoAblak palyavalasztoAblak,Palya palya,float x,float y,int stilus) {
		this.palyavalasztoAblak=palyavalasztoAblak;
		if(b == null) b = Beallitasok.getInstance();
		this.palya=palya;
		
		this.stilus=stilus;
		
		this.setX(x);
		this.setY(y);
		
		elozoStatusz=palya.statusz;
		elozoCsillagokSzama=palya.csillagokSzama;
		
		//texturak csak egyszer toltodnek be
		if(levelBg01==null) levelBg01=new TextureRegionDrawable(b.tm.getTexturaRegio("levelBg01"));
		if(levelBg01Zart==null) levelBg01Zart=new TextureRegionDrawable(b.tm.getTexturaRegio("levelBg01Zart"));
		if(levelCsillag==null) levelCsillag=new TextureRegionDrawable(b.tm.getTexturaRegio("levelCsillag"));
		if(levelCsillagBg==null) levelCsillagBg=b.tm.getTexturaRegio("levelCsillagBg");
		if(levelCsillagUres==null) levelCsillagUres=new TextureRegionDrawable(b.tm.getTexturaRegio("levelCsillagUres"));
		
		//koppintasra a palyakezdo kepernyo nyilik
		this.addListener(new ActorGestureListener() {
			@Override
			public void tap(InputEvent event, float x, float y, int pointer, int button) {
				// Only status 1 or 2 opens the start screen. It plays sound 2, loads this level
				// into the palyakezdo window and switches to it with a 0.7 transition. A tap on a
				// status 3 level only refreshes the house.
				if(PalyavalasztoHaz.this.palya.statusz==1 || PalyavalasztoHaz.this.palya.statusz==2) {
					final HangMotor hm=b.hm;
					final MJ_Eroforrasok ers=(MJ_Eroforrasok)b.eroforrasok;
					
					hm.getHang(2).lejatszas();
					
					((PalyaKezdesVegAblak)b.fk.kepernyok.get("palyakezdo")).frissit(PalyavalasztoHaz.this.palya);
					b.fk.kepernyoValtasa(b.fk.kepernyok.get("palyakezdo"), new BejovoTeglalaposValtasEffekt(0.7f));				
            	}
				PalyavalasztoHaz.this.frissit();
			}
		});
		
		// The points are relative to the locked background region and are written to a static
		// array, so the most recently constructed house sets them for all houses. With a 600 by
		// 900 region and vzoom 1 they are (250,10), (50,300) and (400,300).
		csatlakozasiPontok=new Pont[3];
		csatlakozasiPontok[0]=new Pont((levelBg01Zart.getRegion().getRegionWidth()/2f-50*b.kt.vzoom),10*b.kt.vzoom);
		csatlakozasiPontok[1]=new Pont(50*b.kt.vzoom,levelBg01Zart.getRegion().getRegionHeight()/3f);
		csatlakozasiPontok[2]=new Pont(levelBg01Zart.getRegion().getRegionWidth()-200*b.kt.vzoom,levelBg01Zart.getRegion().getRegionHeight()/3f);
		
		// A random delay of 0 to 3 seconds offsets the phase between houses. After it, the house
		// rises 100 scaled units over 2 seconds and sinks back over 2 seconds, forever, with sine
		// easing.
		this.addAction(
				Actions.sequence(
						Actions.delay((float)Math.random()*3),
						Actions.forever(
								Actions.sequence(
										Actions.moveBy(0,100*b.kt.vzoom,2,Interpolation.sine),
										Actions.moveBy(0,-100*b.kt.vzoom,2,Interpolation.sine)
										)
								)
						)
				);

		frissit();
	}
	
	public void frissit() {
		//hatter
		if(hatter==null) {
			//statusz szerint: 1, 2 - nyitott palya; 3 - zart palya
			if(palya.statusz==1 || palya.statusz==2) {
				if(stilus==STILUS_NORMAL) hatter=new Image(levelBg01);
				if(stilus==STILUS_TETOS) hatter=new Image(levelBg01);
			}else if(palya.statusz==3) {
				if(stilus==STILUS_NORMAL) hatter=new Image(levelBg01Zart);
				if(stilus==STILUS_TETOS) hatter=new Image(levelBg01Zart);
			}
	
			if(hatter!=null) {
				// The btnPauseBg plate is added before the background, so it draws behind it,
				// centred horizontally on it and placed 180 scaled units below the origin.
				Image hatter2=new Image(b.tm.getTexturaRegio("btnPauseBg"));
				hatter2.setX((hatter.getWidth()-hatter2.getWidth())/2);
				hatter2.setY(-180*b.kt.vzoom);
				addActor(hatter2);
				addActor(hatter);
			}
			
			szamHatter=new Image(b.tm.getTexturaRegio("btnCounter"));
			// Uses the background's width to centre the counter plate, nudged 5 scaled units
			// right, so hatter must already have been set above.
			szamHatter.setX((hatter.getWidth()-szamHatter.getWidth())/2+5*b.kt.vzoom);
			szamHatter.setY(-180*b.kt.vzoom);
			addActor(szamHatter);

			// The icon is added only when its texture name has at least two characters; it is
			// centred on the background and lowered by 50 scaled units.
			if(palya.palyavalasztoIkonTextura!=null && palya.palyavalasztoIkonTextura.length()>1) {
				ikon=new Image(b.tm.getTexturaRegio(palya.palyavalasztoIkonTextura));
				ikon.setX(hatter.getX()+(hatter.getWidth()-ikon.getWidth())/2);
				ikon.setY(hatter.getY()+(hatter.getHeight()-ikon.getHeight())/2-50*b.kt.vzoom);
				addActor(ikon);
			}
		}else {
			// A status change only swaps the drawable; the image, its position and its place in
			// the child order stay as they are.
			if(elozoStatusz!=palya.statusz) {
				
				elozoZIndex=hatter.getZIndex();
				
				if(palya.statusz==1 || palya.statusz==2) {
					if(stilus==STILUS_NORMAL) hatter.setDrawable(levelBg01);
					if(stilus==STILUS_TETOS) hatter.setDrawable(levelBg01);
				}else if(palya.statusz==3) {
					if(stilus==STILUS_NORMAL) hatter.setDrawable(levelBg01Zart);
					if(stilus==STILUS_TETOS) hatter.setDrawable(levelBg01Zart);
				}
			}
		}
		
		//csillagok
		
		if(csillagHatter==null) {
			// The star panel is built only for status 2. csillagHatter is hidden but still drives
			// the layout: the second backdrop is 100 units smaller each way, and the three empty
			// stars go at the left, centred and higher, and at the right.
			if(palya.statusz==2) {
				csillagHatter=new Image(b.tm.getTexturaRegio("levelCsillagBg"));
				csillagHatter.setX(50*b.kt.vzoom);
				csillagHatter.setY(600*b.kt.vzoom);
				addActor(csillagHatter);
				csillagHatter.setVisible(false);
				
				csillagHatter2=new Image(b.tm.getTexturaRegio("starBgLevelStartFinish"));
				csillagHatter2.setX(100*b.kt.vzoom);
				csillagHatter2.setY(700*b.kt.vzoom);
				csillagHatter2.setSize(csillagHatter.getWidth()-100*b.kt.vzoom , csillagHatter.getHeight()-100*b.kt.vzoom);
				addActor(csillagHatter2);
				
				csillag1=new Image(levelCsillagUres);
				csillag1.setX(csillagHatter.getX()+40*b.kt.vzoom);
				csillag1.setY(csillagHatter.getY()+30*b.kt.vzoom);
				addActor(csillag1);
				
				csillag2=new Image(levelCsillagUres);
				csillag2.setX(csillagHatter.getX()+(csillagHatter.getWidth()-csillag2.getWidth())/2);
				csillag2.setY(csillagHatter.getY()+(120)*b.kt.vzoom);
				addActor(csillag2);
				
				csillag3=new Image(levelCsillagUres);
				csillag3.setX(csillagHatter.getX()+csillagHatter.getWidth()-csillag3.getWidth()-40*b.kt.vzoom);
				csillag3.setY(csillagHatter.getY()+(30)*b.kt.vzoom);
				addActor(csillag3);
			}
		}else {
			// Leaving status 2 removes csillagHatter from the group and clears the field, so a
			// later return to status 2 builds a new panel.
			if(palya.statusz!=2) {
				removeActor(csillagHatter);
				csillagHatter=null;
			}
		}
		//megszerzett csillagok kitoltese
		if(palya.statusz==2) {
			// Stars fill cumulatively: a count of 2 fills the first two and leaves the third
			// empty, and no branch turns a star back to empty.
			if(palya.csillagokSzama>=1) csillag1.setDrawable(levelCsillag);
			if(palya.csillagokSzama>=2) csillag2.setDrawable(levelCsillag);
			if(palya.csillagokSzama>=3) csillag3.setDrawable(levelCsillag);
		}
		
		elozoStatusz=palya.statusz;
		elozoCsillagokSzama=palya.csillagokSzama;
		
		//sorszam
		if(sorszam==null && palya.nev.length()>0) {
			Label.LabelStyle ls=new Label.LabelStyle(b.bm.getBetu("sg_sarga_kicsi").betu, null);
			sorszam=new Label(palya.palyaNev,ls);
			sorszam.setWidth(szamHatter.getWidth());
			sorszam.setHeight(szamHatter.getHeight());
			sorszam.setX(szamHatter.getX());
			sorszam.setY(szamHatter.getY());
			sorszam.setAlignment(Align.center);
			addActor(sorszam);
		}
		
		// Matching the group size to the background gives the group the bounds that scene2d uses
		// when it hit-tests taps.
		if(hatter!=null) {
			this.setWidth(hatter.getWidth());
			this.setHeight(hatter.getHeight());
		}
	}
	
}
