/*
 * A board piece for a tile-matching game. Each instance is a scene2d Group whose icon is chosen
 * from a numeric type id, drawing on textures that are held in static fields and shared by every
 * instance. The constructor loads any missing textures, then adds the child images in draw order
 * (fire background, glint animation, selection ring, icon, optional eyes overlay). For ids of 100
 * and above it also starts an idle wobble. Callers then place the piece, toggle selection with
 * kijelol and kijelolestMegszuntet, and finish it with felpukkant, which fades the icon and may
 * float a "+N" label onto the game screen.
 */
package com.calvatec.jatek.jatek;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.akciok.HangLejatszasAkcio;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.ui.AnimaltSprite;

public class Szorny extends Group
{
	/**
	 * Settings singleton, fetched by the first constructor call. It supplies the texture manager
	 * tm, the font manager bm and the vertical zoom factor kt.vzoom used to scale every movement
	 * distance below.
	 */
	public static Beallitasok b = null;
	// a szornyek tipus azonositoi
	public static int PIROS_SZORNY						= 1;
	public static int FEHER_SZORNY						= 2;
	public static int SARGA_SZORNY						= 3;
	public static int LILA_SZORNY						= 4;
	
	/**
	 * Special-piece ids. The hundreds digit matches the basic colour id (1 red, 2 white, 3 yellow,
	 * 4 purple), and the last digit picks the Horiz (0), Vert (1) or Cross (2) bomb texture in the
	 * constructor.
	 */
	public static int PIROS_H							= 100;
	public static int PIROS_V							= 101;
	public static int PIROS_X							= 102;
	
	public static int FEHER_H							= 200;
	public static int FEHER_V							= 201;
	public static int FEHER_X							= 202;
	
	public static int LILA_H							= 400;
	public static int LILA_V							= 401;
	public static int LILA_X							= 402;
	
	public static int SARGA_H							= 300;
	public static int SARGA_V							= 301;
	public static int SARGA_X							= 302;
	
	/**
	 * Static, so every constructor call overwrites it and all pieces share the screen passed in
	 * most recently.
	 */
	public static MJ_JatekKepernyo jk;
	
	/**
	 * Decides which icon the constructor builds and whether the idle wobble runs; klonoz copies
	 * it.
	 */
	public int tipusID		 							= 0;
	
	/**
	 * Possible values of statusz; nothing in this class changes statusz from its initial 0.
	 */
	public static int STATUSZ_ALAP						= 0;
	public static int STATUSZ_KIJELOLT					= 1;
	public static int STATUSZ_FELROBBANT				= 2;
	
	/**
	 * Static texture caches: each stays null until the first constructor call loads it, and later
	 * instances reuse it.
	 */
	public static TextureRegion texturaPirosSzorny				= null;
	public static TextureRegion texturaSargaSzorny				= null;
	public static TextureRegion texturaFeherSzorny				= null;
	public static TextureRegion texturaLilaSzorny				= null;
	
	public static TextureRegion texturaPirosSzornyU1			= null;
	public static TextureRegion texturaSargaSzornyU1			= null;
	public static TextureRegion texturaFeherSzornyU1			= null;
	public static TextureRegion texturaLilaSzornyU1			= null;
	
	public static TextureRegion texturaPirosSzornyU2			= null;
	public static TextureRegion texturaSargaSzornyU2			= null;
	public static TextureRegion texturaFeherSzornyU2			= null;
	public static TextureRegion texturaLilaSzornyU2			= null;
	
	public static TextureRegion texturaPirosSzornySz			= null;
	public static TextureRegion texturaSargaSzornySz			= null;
	public static TextureRegion texturaFeherSzornySz			= null;
	public static TextureRegion texturaLilaSzornySz			= null;
	
	public static TextureRegion texturaKijeloles				= null;
	
	public static TextureRegion texturaPirosH					= null;
	public static TextureRegion texturaPirosV					= null;
	public static TextureRegion texturaPirosX 					= null;
	public static TextureRegion texturaFeherH					= null;
	public static TextureRegion texturaFeherV					= null;
	public static TextureRegion texturaFeherX					= null;
	public static TextureRegion texturaLilaH					= null;
	public static TextureRegion texturaLilaV					= null;
	public static TextureRegion texturaLilaX 					= null;
	public static TextureRegion texturaSargaH					= null;
	public static TextureRegion texturaSargaV					= null;
	public static TextureRegion texturaSargaX 					= null;
	
	/**
	 * Type ids 1001 to 1009 pick these regions in order, H1 for 1001 through H9 for 1009.
	 */
	public static TextureRegion H1					= null;
	public static TextureRegion H2					= null;
	public static TextureRegion H3					= null;
	public static TextureRegion H4				= null;
	public static TextureRegion H5					= null;
	public static TextureRegion H6						= null;
	public static TextureRegion H7					= null;
	public static TextureRegion H8				= null;
	public static TextureRegion H9				= null;
	
	public static TextureRegion textureTuzHatter = null;
	/**
	 * Fourteen frames, filled once in the constructor and shared by every instance's glint
	 * animation.
	 */
	public static TextureRegion[] csillogasAnimKepkockak = null;
	
	 
	/**
	 * Hidden until felpukkant makes it visible and starts it.
	 */
	public AnimaltSprite csillogasAnim;
 
	/**
	 * Child actors: tuzHatter is shown by bekapcsolTuzHatter, and kijeloltIkon also fixes the
	 * Group's size.
	 */
	Image tuzHatter;
	Image kijeloltIkon;
	Image ikon;
	/**
	 * Eyes overlay, created only for the four basic colour ids, so it stays null for special and
	 * power-up pieces and every use checks for that.
	 */
	Image ikonSz;
	public static Label.LabelStyle lsSzam = null;
	
	/**
	 * Created by startSzam; the group is added to the game screen rather than to this piece.
	 */
	Label szam;
	Group szamGroup;
	
	/**
	 * Guards kijelol and kijelolestMegszuntet so repeated calls don't stack forever-actions or
	 * clear them twice.
	 */
	boolean kijelolt = false;
	
	public int statusz = 0;
	
	/**
	 * Grid cell, set only through setPozicio and independent of the pixel position set by
	 * setKoordinataPozicio.
	 */
	public int sor = 0;
	public int oszlop = 0;
	
	public Szorny(int tipus, MJ_JatekKepernyo jk)
	{
		// Reassigns the shared screen reference for all existing pieces, not just this one.
		Szorny.jk = jk;
		if (Szorny.b == null)
			Szorny.b = Beallitasok.getInstance();
		tipusID = tipus;
		// Each texture is fetched only when its static slot is still null, so only the first
		// construction hits the texture manager.
		if (texturaPirosSzorny == null)
			texturaPirosSzorny = b.tm.getTexturaRegio("lineBirdRed");
		if (texturaSargaSzorny == null)
			texturaSargaSzorny = b.tm.getTexturaRegio("lineBirdYellow");
		if (texturaFeherSzorny == null)
			texturaFeherSzorny = b.tm.getTexturaRegio("lineBirdWhite");
		if (texturaLilaSzorny == null)
			texturaLilaSzorny = b.tm.getTexturaRegio("lineBirdPurple");
		if (texturaKijeloles == null)
			texturaKijeloles = b.tm.getTexturaRegio("lineItemSelectedNew");
		
		if (texturaPirosSzornyU1 == null)
			texturaPirosSzornyU1 = b.tm.getTexturaRegio("lineBirdRedUpg1");
		if (texturaSargaSzornyU1 == null)
			texturaSargaSzornyU1 = b.tm.getTexturaRegio("lineBirdYellowUpg1");
		if (texturaFeherSzornyU1 == null)
			texturaFeherSzornyU1 = b.tm.getTexturaRegio("lineBirdWhiteUpg1");
		if (texturaLilaSzornyU1 == null)
			texturaLilaSzornyU1 = b.tm.getTexturaRegio("lineBirdPurpleUpg1");
		
		if (texturaPirosSzornyU2 == null)
			texturaPirosSzornyU2 = b.tm.getTexturaRegio("lineBirdRedUpg2");
		if (texturaSargaSzornyU2 == null)
			texturaSargaSzornyU2 = b.tm.getTexturaRegio("lineBirdYellowUpg2");
		if (texturaFeherSzornyU2 == null)
			texturaFeherSzornyU2 = b.tm.getTexturaRegio("lineBirdWhiteUpg2");
		if (texturaLilaSzornyU2 == null)
			texturaLilaSzornyU2 = b.tm.getTexturaRegio("lineBirdPurpleUpg2");
		
		if (texturaPirosSzornySz == null)
			texturaPirosSzornySz = b.tm.getTexturaRegio("lineBirdRedEyes");
		if (texturaSargaSzornySz == null)
			texturaSargaSzornySz = b.tm.getTexturaRegio("lineBirdYellowEyes");
		if (texturaFeherSzornySz == null)
			texturaFeherSzornySz = b.tm.getTexturaRegio("lineBirdWhiteEyes");
		if (texturaLilaSzornySz == null)
			texturaLilaSzornySz = b.tm.getTexturaRegio("lineBirdPurpleEyes");
		
		if (texturaPirosH == null)
			texturaPirosH = b.tm.getTexturaRegio("lineBombGreenHoriz");
		if (texturaPirosV == null)
			texturaPirosV = b.tm.getTexturaRegio("lineBombGreenVert");
		if (texturaPirosX == null)
			texturaPirosX = b.tm.getTexturaRegio("lineBombGreenCross");
		
		if (texturaFeherH == null)
			texturaFeherH = b.tm.getTexturaRegio("lineBombBlueHoriz");
		if (texturaFeherV == null)
			texturaFeherV = b.tm.getTexturaRegio("lineBombBlueVert");
		if (texturaFeherX == null)
			texturaFeherX = b.tm.getTexturaRegio("lineBombBlueCross");
		
		if (texturaLilaH == null)
			texturaLilaH = b.tm.getTexturaRegio("lineBombPurpleHoriz");
		if (texturaLilaV == null)
			texturaLilaV = b.tm.getTexturaRegio("lineBombPurpleVert");
		if (texturaLilaX == null)
			texturaLilaX = b.tm.getTexturaRegio("lineBombPurpleCross");
		
		if (texturaSargaH == null)
			texturaSargaH = b.tm.getTexturaRegio("lineBombOrngeHoriz");
		if (texturaSargaV == null)
			texturaSargaV = b.tm.getTexturaRegio("lineBombOrngeVert");
		if (texturaSargaX == null)
			texturaSargaX = b.tm.getTexturaRegio("lineBombOrngeCross");
		
		if (textureTuzHatter == null)
			textureTuzHatter = b.tm.getTexturaRegio("lineMonsterFlashBgH");
		if (H1 == null)
			H1 = b.tm.getTexturaRegio("linePowerupBomb");
		if (H2 == null)
			H2 = b.tm.getTexturaRegio("linePowerupFreezer");
		if (H3 == null)
			H3 = b.tm.getTexturaRegio("linePowerupCannon");
		if (H4 == null)
			H4 = b.tm.getTexturaRegio("linePowerupDynamite");
		if (H5 == null)
			H5 = b.tm.getTexturaRegio("linePowerupMadCow");
		if (H6 == null)
			H6 = b.tm.getTexturaRegio("linePowerupBox");
		if (H7 == null)
			H7 = b.tm.getTexturaRegio("linePowerupShield");
		if (H8 == null)
			H8 = b.tm.getTexturaRegio("linePowerupHolyBomb");
		if (H9 == null)
			H9 = b.tm.getTexturaRegio("linePowerupAirStrike");
		
		if (csillogasAnimKepkockak == null)
		{
			csillogasAnimKepkockak = new TextureRegion[14]; 
			csillogasAnimKepkockak[0] = b.tm.getTexturaRegio("wormHeadGlinting01");
			csillogasAnimKepkockak[1] = b.tm.getTexturaRegio("wormHeadGlinting02");
			csillogasAnimKepkockak[2] = b.tm.getTexturaRegio("wormHeadGlinting03");
			csillogasAnimKepkockak[3] = b.tm.getTexturaRegio("wormHeadGlinting04");
			csillogasAnimKepkockak[4] = b.tm.getTexturaRegio("wormHeadGlinting05");
			csillogasAnimKepkockak[5] = b.tm.getTexturaRegio("wormHeadGlinting06");
			csillogasAnimKepkockak[6] = b.tm.getTexturaRegio("wormHeadGlinting07");
			csillogasAnimKepkockak[7] = b.tm.getTexturaRegio("wormHeadGlinting08");
			csillogasAnimKepkockak[8] = b.tm.getTexturaRegio("wormHeadGlinting09");
			csillogasAnimKepkockak[9] = b.tm.getTexturaRegio("wormHeadGlinting10");
			csillogasAnimKepkockak[10] = b.tm.getTexturaRegio("wormHeadGlinting11");
			csillogasAnimKepkockak[11] = b.tm.getTexturaRegio("wormHeadGlinting12");
			csillogasAnimKepkockak[12] = b.tm.getTexturaRegio("wormHeadGlinting13");
			csillogasAnimKepkockak[13] = b.tm.getTexturaRegio("wormHeadGlinting14");
		}
		
		csillogasAnim = new AnimaltSprite();
		csillogasAnim.inicializalas(csillogasAnimKepkockak, 0.04f);
		
		tuzHatter = new Image(textureTuzHatter);
		tuzHatter.setVisible(false);
		addActor(tuzHatter);
		
		kijeloltIkon = new Image(texturaKijeloles);
		// The piece's size comes from the selection texture, so all pieces share one footprint
		// whatever their icon.
		this.setWidth(kijeloltIkon.getWidth());
		this.setHeight(kijeloltIkon.getHeight());
		
		if (lsSzam == null)
			lsSzam = new Label.LabelStyle(b.bm.getBetu("sg_sarga_jatek_szamok").betu, null);
		
		// Upgrade level is read from jk.jt for the colour: 3 selects the Upg2 texture, 2 selects
		// Upg1, and any other value gives the base texture. For example, a white piece with feher
		// == 2 uses texturaFeherSzornyU1.
		if (tipusID == Szorny.FEHER_SZORNY)
		{
			if (jk.jt.feher == 3)
				ikon = new Image(texturaFeherSzornyU2);
			else
			if (jk.jt.feher == 2)
				ikon = new Image(texturaFeherSzornyU1);
			else
				ikon = new Image(texturaFeherSzorny);
			ikonSz = new Image(texturaFeherSzornySz);
		}
		if (tipusID == Szorny.SARGA_SZORNY)
		{
			if (jk.jt.sarga == 3)
				ikon = new Image(texturaSargaSzornyU2);
			else
			if (jk.jt.sarga == 2)
				ikon = new Image(texturaSargaSzornyU1);
			else
				ikon = new Image(texturaSargaSzorny);
			ikonSz = new Image(texturaSargaSzornySz);
		}
		if (tipusID == Szorny.PIROS_SZORNY)
		{
			if (jk.jt.piros == 3)
				ikon = new Image(texturaPirosSzornyU2);
			else
			if (jk.jt.piros == 2)
				ikon = new Image(texturaPirosSzornyU1);
			else
				ikon = new Image(texturaPirosSzorny);
			ikonSz = new Image(texturaPirosSzornySz);
		}
		if (tipusID == Szorny.LILA_SZORNY)
		{
			if (jk.jt.lila == 3)
				ikon = new Image(texturaLilaSzornyU2);
			else
			if (jk.jt.lila == 2)
				ikon = new Image(texturaLilaSzornyU1);
			else
				ikon = new Image(texturaLilaSzorny);
			ikonSz = new Image(texturaLilaSzornySz);
		}
		
		
		// Independent if-blocks rather than else-if: each known id matches exactly one block,
		// which sets ikon.
		if (tipusID == Szorny.PIROS_H)
		{
			ikon = new Image(texturaPirosH);
		}
		if (tipusID == Szorny.PIROS_V)
		{
			ikon = new Image(texturaPirosV);
		}
		if (tipusID == Szorny.PIROS_X)
		{
			ikon = new Image(texturaPirosX);
		}
		
		if (tipusID == Szorny.FEHER_H)
		{
			ikon = new Image(texturaFeherH);
		}
		if (tipusID == Szorny.FEHER_V)
		{
			ikon = new Image(texturaFeherV);
		}
		if (tipusID == Szorny.FEHER_X)
		{
			ikon = new Image(texturaFeherX);
		}
		
		if (tipusID == Szorny.SARGA_H)
		{
			ikon = new Image(texturaSargaH);
		}
		if (tipusID == Szorny.SARGA_V)
		{
			ikon = new Image(texturaSargaV);
		}
		if (tipusID == Szorny.SARGA_X)
		{
			ikon = new Image(texturaSargaX);
		}
		
		if (tipusID == Szorny.LILA_H)
		{
			ikon = new Image(texturaLilaH);
		}
		if (tipusID == Szorny.LILA_V)
		{
			ikon = new Image(texturaLilaV);
		}
		if (tipusID == Szorny.LILA_X)
		{
			ikon = new Image(texturaLilaX);
		}
		
		// power-up elemek
		if (tipusID == 1001)
		{
			ikon = new Image(H1);
		}
		if (tipusID == 1002)
		{
			ikon = new Image(H2);
		}
		if (tipusID == 1003)
		{
			ikon = new Image(H3);
		}
		if (tipusID == 1004)
		{
			ikon = new Image(H4);
		}
		if (tipusID == 1005)
		{
			ikon = new Image(H5);
		}
		if (tipusID == 1006)
		{
			ikon = new Image(H6);
		}
		if (tipusID == 1007)
		{
			ikon = new Image(H7);
		}
		if (tipusID == 1008)
		{
			ikon = new Image(H8);
		}
		if (tipusID == 1009)
		{
			ikon = new Image(H9);
		}
		
		 
		// Order of addActor sets draw order: fire background at the bottom, then glint, selection
		// ring, icon, and eyes on top.
		csillogasAnim.setVisible(false);
		addActor(csillogasAnim);

		addActor(kijeloltIkon);
		addActor(ikon);
		if (ikonSz != null)
		{
			addActor(ikonSz);
			// Eyes appear only while selected (kijelol) or during kijelolVegere.
			ikonSz.setVisible(false);
		}
		 
		kijeloltIkon.setOrigin(kijeloltIkon.getWidth() / 2, kijeloltIkon.getHeight() / 2);
		// Scaled by 1.2 about its centre, so the ring spreads slightly past the piece's bounds.
		kijeloltIkon.setScale(1.2f);
		kijeloltIkon.setVisible(false);
		// Basic pieces (ids 1–4) stay still. Others loop a squash (1.1 by 0.9, 0.2 s), a stretch
		// (0.9 by 1.1, 0.4 s) and a return (0.2 s), an 0.8 s cycle. A random start delay of 0 to 1
		// s keeps neighbouring pieces out of step.
		if (tipusID >= 100)
		{
			setOrigin(this.getWidth() / 2, this.getHeight() / 2);
			addAction(sequence(delay((float)Math.random()), 
					forever(sequence(scaleTo(1.1f, 0.9f, 0.2f), scaleTo(0.9f, 1.1f, 0.4f), scaleTo(1, 1, 0.2f)))));
		}
	}
	
	public void startSzam(int szamErtek)
	{
		// Taps are blocked and the piece is raised above its siblings once scoring starts.
		this.setTouchable(Touchable.disabled);
		this.toFront();
		szam = new Label("+" + szamErtek, lsSzam);
		szam.setWidth(this.getWidth());
		szam.setX(0);
		szam.setY(0);
		szam.setAlignment(Align.center);
		szamGroup = new Group();
		szamGroup.setWidth(this.getWidth());
		szamGroup.setHeight(szam.getHeight());
		// The label group lives on the screen, not inside the board, so board coordinates are
		// offset by jk.jt's position. With jt at (40, 100), the piece at (64, 128), height 80 and
		// vzoom 1, y = 100 + 128 + 40 − 50 = 218.
		szamGroup.setX(jk.jt.getX()+this.getX());
		szamGroup.setY(jk.jt.getY()+this.getY()+this.getHeight()/2 - 50  * b.kt.vzoom);
		szamGroup.addActor(szam);
		szamGroup.setVisible(false);
		szamGroup.setOrigin(szamGroup.getWidth() / 2, szamGroup.getHeight() / 2);
		jk.addActor(szamGroup);
		// After a random delay of up to 0.1 s the label appears and rises 300·vzoom over 0.5 s. In
		// parallel it fades out from 0.4 s to 0.6 s, and then it removes itself from the screen.
		szamGroup.addAction(sequence(parallel(sequence(delay((float)(Math.random() * 0.1f)), visible(true), Actions.moveBy(0, 300 * b.kt.vzoom, 0.5f)),
				sequence(delay(0.4f), fadeOut(0.2f))), Actions.removeActor()));
		
	}
	
	public Szorny klonoz()
	{
		// Builds a fresh piece of the same type and screen; position, grid cell, selection and
		// status are not carried over.
		Szorny out = new Szorny(tipusID, jk);
		return out;
	} 
	
	public void setKoordinataPozicio(float x, float y)
	{
		setX(x);
		setY(y);
		// Re-centres the origins so later scale and rotate actions pivot around each image's
		// middle rather than its corner.
		ikon.setOrigin(ikon.getWidth() / 2, ikon.getHeight() / 2);
		if (ikonSz != null)
			ikonSz.setOrigin(ikonSz.getWidth() / 2, ikonSz.getHeight() / 2);
		kijeloltIkon.setOrigin(kijeloltIkon.getWidth() / 2, kijeloltIkon.getHeight() / 2);
	}
	
	public void kijelol()
	{
		if (kijelolt == false)
		{
			kijelolt = true;
			kijeloltIkon.setVisible(true);
			// The ring turns a random 30 to 50 degrees every 0.3 s, forever, so selected pieces
			// spin at slightly different speeds.
			kijeloltIkon.addAction( forever( parallel(Actions.rotateBy(30 + (float)(Math.random() * 20), 0.3f))));

			// Icon and eyes pulse 1.1, 0.9, 1.0 in a 0.3 s loop until kijelolestMegszuntet clears
			// them.
			ikon.addAction( forever( sequence(scaleTo(1.1f, 1.1f, 0.1f), scaleTo(0.9f, 0.9f, 0.1f), scaleTo(1f, 1f, 0.1f))));
			if (ikonSz != null)
			{
				ikonSz.setVisible(true);
				ikonSz.addAction( forever( sequence(scaleTo(1.1f, 1.1f, 0.1f), scaleTo(0.9f, 0.9f, 0.1f), scaleTo(1f, 1f, 0.1f))));
			}
		}
	}
	
	public void kijelolVegere(float delay)
	{
		// Hides the ring without changing kijelolt.
		kijeloltIkon.setVisible(false);
		// After the given delay the icon hops up 150·vzoom and back over 0.4 s while swelling to
		// 1.1 and settling to 1.0. The eyes copy this and are made visible once the swell
		// finishes.
		ikon.addAction(parallel(sequence(delay(delay), scaleTo(1.1f, 1.1f, 0.2f, Interpolation.circle), delay(0.2f), scaleTo(1f, 1f, 0.2f, Interpolation.circle)),
				sequence(delay(delay), Actions.moveBy(0, 150 * b.kt.vzoom, 0.2f, Interpolation.circle), Actions.moveBy(0, -150 * b.kt.vzoom, 0.2f, Interpolation.circle))));
		if (ikonSz != null)
			ikonSz.addAction(parallel(sequence(delay(delay), scaleTo(1.1f, 1.1f, 0.2f, Interpolation.circle), visible(true), delay(0.2f),  scaleTo(1, 1, 0.2f, Interpolation.circle)),
					sequence(delay(delay), Actions.moveBy(0, 150 * b.kt.vzoom, 0.2f, Interpolation.circle), Actions.moveBy(0, -150 * b.kt.vzoom, 0.2f, Interpolation.circle))));
	}
	
	public void kijelolestMegszuntet()
	{
		if (kijelolt)
		{
			kijelolt = false;
			kijeloltIkon.setVisible(false);
			// Clearing the ring's and icon's actions stops their forever loops. Scale is then
			// snapped back with scaleTo(1, 1), which has zero duration, because clearActions
			// leaves the current scale as it was.
			kijeloltIkon.clearActions();
			ikon.clearActions();
			ikon.addAction(scaleTo(1f, 1f));
			if (ikonSz != null)
			{
				ikonSz.addAction(scaleTo(1f, 1f));
				ikonSz.setVisible(false);
			}
		}
	}
	
	public void setPozicio(int sor, int oszlop)
	{
		this.sor = sor;
		this.oszlop = oszlop;
	}
	
	public void felpukkant(int szamErtek, boolean hangSzol, boolean indulSzam)
	{
		// The score label is optional; felpukkant(int) and felpukkantHangNelkul both request it.
		if (indulSzam)
			startSzam(szamErtek);
		// A random 0 to 0.2 s delay staggers pops when several pieces burst together.
		float r = ((float)Math.random()) * 0.2f;
		kijeloltIkon.setVisible(false);
		
		if (hangSzol)
		{
			// The icon drops at once to alpha 0.1, then after r plays sound 19, fades over 0.1 s
			// and removes itself 1 s later. The piece Group itself stays on the board.
			ikon.addAction(sequence(alpha(0.1f), delay(r), new HangLejatszasAkcio(19), fadeOut(0.1f), delay(1.0f), Actions.removeActor()));
			if (ikonSz != null)
				ikonSz.addAction(sequence(alpha(0.1f), delay(r), new HangLejatszasAkcio(19), fadeOut(0.1f), delay(1.0f), Actions.removeActor()));
		}
		else
		{
			ikon.addAction(sequence(alpha(0.1f), delay(r),  fadeOut(0.1f), delay(1.0f), Actions.removeActor()));
			if (ikonSz != null)
				ikonSz.addAction(sequence(alpha(0.1f), delay(r),  fadeOut(0.1f), delay(1.0f), Actions.removeActor()));
		}
		
		
		// The glint animation starts immediately, so it plays while the icon fades.
		csillogasAnim.setVisible(true);
		csillogasAnim.lejatszas();
	}
	
	public void felpukkant(int szamErtek)
	{
		// Pop with sound and score label.
		felpukkant(szamErtek, true, true);
	}
	
	public void felpukkantHangNelkul(int szamErtek)
	{
		// Pop with score label but no sound.
		felpukkant(szamErtek, false, true);
	}
	 
	public void mozgat()
	{
		
	}
	
	public void bekapcsolTuzHatter(float kesletetes, boolean horiz)
	{
		if (horiz == false)
		{
			// The vertical variant rotates the image 90 degrees about its centre and shakes it
			// sideways; the horizontal variant keeps its orientation and shakes it up and down.
			tuzHatter.setRotation(90);
			tuzHatter.setOrigin(tuzHatter.getWidth() / 2, tuzHatter.getHeight() / 2);
			// After kesletetes the image appears and repeats +10, −20, +10 (times vzoom) four
			// times. That is 0.08 s per cycle, 0.32 s in all, and the image ends where it started
			// before fading out over 0.1 s.
			tuzHatter.addAction(sequence(delay(kesletetes), visible(true), repeat(4, sequence(Actions.moveBy(b.kt.vzoom * 10, 0, 0.02f), Actions.moveBy(b.kt.vzoom * -20, 0, 0.04f), Actions.moveBy(b.kt.vzoom * 10, 0, 0.02f))), fadeOut(0.1f)));
		}
		else
		{
			tuzHatter.setOrigin(tuzHatter.getWidth() / 2, tuzHatter.getHeight() / 2);
			tuzHatter.addAction(sequence(delay(kesletetes), visible(true), repeat(4, sequence(Actions.moveBy(0, b.kt.vzoom * 10, 0.02f), Actions.moveBy(0, b.kt.vzoom * -20, 0.04f), Actions.moveBy(0, b.kt.vzoom * 10, 0.02f))), fadeOut(0.1f)));
		}
	}
	
	public void felszabadit()
	{
		// Only drops the references; the child actors are not removed from this Group and their
		// running actions are not cleared.
		csillogasAnim = null;
		ikon = null;
		ikonSz = null;
		kijeloltIkon = null;
		szam = null;
		szamGroup = null;
		tuzHatter = null;
	}
}
