/*
 * Shows a short popup describing the current level goal as an icon plus localized text, and closes
 * itself by returning to the previous screen. Call frissit before the popup is shown: it stores
 * the goal, then picks the icon texture and text key from the goal's tipus, formatting ertek into
 * the text. Once the popup is shown, megjelenitesUtan starts a 2 second timer. That timer, a touch
 * anywhere on the popup and the hardware back button all end in HWVisszaGomb.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.calvatec.jatek.jatek.ElerendoCel;
import com.calvatec.jatek.jatek.MJ_JatekKepernyo;
import com.calvatec.motor.celok.PopupAblakElertCelok;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.kepernyok.util.effekt.PopupBalraKiValtasEffekt;

public class MJ_PopupAblakJatekCel extends PopupAblakElertCelok {

	/**
	 * Both fields are set by frissit. ec's tipus and ertek select what is displayed.
	 */
	ElerendoCel ec;
	MJ_JatekKepernyo jk;
	Image celIkon;
	Label szoveg;
	
	public MJ_PopupAblakJatekCel(FizikaiKepernyo teljesKepernyo, PopupAblakStilus pas) {
		super(teljesKepernyo, pas);
		
		// Any touch on the popup closes it early through the same path as the timer. Returning
		// true consumes the event.
		addListener(new InputListener() {
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				HWVisszaGomb();
				return true;
				}});
		
		// A starting icon only; frissit replaces its drawable for every recognised goal type.
		celIkon=new Image( b.tm.getTexturaRegio("iconObjectRed") );
		celIkon.setX( tartalom.getX()+300*b.kt.vzoom );
		// The icon is centred vertically once, here, using the size of the starting texture.
		celIkon.setY( ( tartalom.getHeight()-celIkon.getHeight() )/2 );
		tartalom.addActor(celIkon);
		
		// The text "space, newline, space, newline, space" gives the label a three-line height.
		// The vertical centring below is computed once from that height; later setText calls do
		// not re-centre the label.
		szoveg=new Label( " \n \n ", new Label.LabelStyle( b.bm.getBetu("mvb_feher").betu, null ) );
		szoveg.setWidth( 1800*b.kt.vzoom );
		szoveg.setAlignment(Align.center);
		szoveg.setX( celIkon.getX()+450*b.kt.vzoom );
		szoveg.setY( (tartalom.getHeight()-szoveg.getHeight() )/2 );
		tartalom.addActor(szoveg);
		
		// The origin is set to the centre so that the scale below grows the popup around its
		// middle.
		setOrigin( getWidth()/2 , getHeight()/2 );
		setScale( b.kt.nagyitasiArany );
	}

	@Override
	public void megjelenitesElott() {
		b.hm.getHang(22).lejatszas();
	}

	@Override
	public void elrejtesElott() {
		b.hm.getHang(22).lejatszas();
	}

	@Override
	public void megjelenitesUtan() {
				// Removes actions left over from an earlier showing, so that only one pending
				// auto-close exists at a time.
				clearActions();		
				addAction(Actions.sequence(Actions.delay(2f),Actions.run( new Runnable() {
		        		 public void run () {
		        				HWVisszaGomb();
		        				}
		          		  }) ));	
	}
	
	
	@Override
	public void HWVisszaGomb() {
		// Plays sound 2, then slides back to whatever fk reports as the previous screen over 0.5
		// seconds.
		b.hm.getHang(2).lejatszas();
		b.fk.kepernyoValtasa(b.fk.getElozoKepernyo(), 
				   new PopupBalraKiValtasEffekt( 0.5f, true ) );
	}
	
	public void frissit(MJ_JatekKepernyo jk, ElerendoCel ec) {
		this.jk=jk;
		this.ec=ec;
		// Only a value of exactly 1 adds the "_1" suffix, which selects a separate text key. For
		// example, ertek 1 on a green goal gives "CEL_MONSTER_SZINES_1" with arguments {"1", text
		// of "zold"}, while ertek 5 gives "CEL_MONSTER_SZINES".
		String kieg="";
		
		if(ec.ertek==1)
			kieg="_1";
		
		// The MEGVED branch ignores kieg. If tipus matches no branch, the icon and text from the
		// previous call (or the placeholders) stay on screen.
		if(this.ec.tipus==ElerendoCel.MEGVED) {
			celIkon.setDrawable( new TextureRegionDrawable( b.tm.getTexturaRegio("storeItemIconSlowWorms") ) );
			String[] tomb={ ec.ertek+"" };
			szoveg.setText(b.nyelv.getSzoveg("CEL_MEGVED",tomb));
			
		}else if(ec.tipus==ElerendoCel.FELPUKKASZTZOLDSZORNY) {
			celIkon.setDrawable( new TextureRegionDrawable( b.tm.getTexturaRegio("iconObjectRed") ) );
			// For the colour-specific goals, the localized colour name is passed as the second
			// format argument after the count.
			String[] tomb={ ec.ertek+"",  b.nyelv.getSzoveg("zold")   };
			szoveg.setText(b.nyelv.getSzoveg("CEL_MONSTER_SZINES"+kieg,tomb));
			
		}else if(ec.tipus==ElerendoCel.FELPUKKASZTBARMILYENSZORNY) { 
			celIkon.setDrawable( new TextureRegionDrawable( b.tm.getTexturaRegio("iconObjectAllBirds") ) );
			String[] tomb={ ec.ertek+"" };
			szoveg.setText(b.nyelv.getSzoveg("CEL_MONSTER"+kieg,tomb));
		}else if(ec.tipus==ElerendoCel.FELPUKKASZTKEKSZORNY) {
			celIkon.setDrawable( new TextureRegionDrawable( b.tm.getTexturaRegio("iconObjectWhite") ) );
			String[] tomb={ ec.ertek+"",  b.nyelv.getSzoveg("kek")   };
			szoveg.setText(b.nyelv.getSzoveg("CEL_MONSTER_SZINES"+kieg,tomb));
		}else if(ec.tipus==ElerendoCel.FELPUKKASZTNARANCSSZORNY) {
			celIkon.setDrawable( new TextureRegionDrawable( b.tm.getTexturaRegio("iconObjectYellow") ) );
			String[] tomb={ ec.ertek+"",  b.nyelv.getSzoveg("narancs")   };
			szoveg.setText(b.nyelv.getSzoveg("CEL_MONSTER_SZINES"+kieg,tomb));
		}else if(ec.tipus==ElerendoCel.FELPUKKASZTLILASZORNY) {
			String[] tomb={ ec.ertek+"",  b.nyelv.getSzoveg("lila")   };
			szoveg.setText(b.nyelv.getSzoveg("CEL_MONSTER_SZINES"+kieg,tomb));
			celIkon.setDrawable( new TextureRegionDrawable( b.tm.getTexturaRegio("iconObjectPurple") ) );
		}
		
	}
}
