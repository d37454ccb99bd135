/*
 * Builds a yes/no popup for a failed level that offers to continue the level by spending one unit
 * of store item 4. The NO button sets igenGombraKlikk to false and has the game screen run
 * sikertelnVegUtaniTeendok. The YES button sets it to true, takes one unit from store item 4 and
 * saves it at once, logs analytics, and has the game screen run palyaVegiFolytatas. An icon, a
 * background and a centered question label are placed on the content group. megjelenitesElott
 * rewrites the label so the count it shows is current at each display.
 */
package com.calvatec.jatek.popupablakok;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.calvatec.jatek.jatek.MJ_JatekKepernyo;
import com.calvatec.motor.bolt.Boltok;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.PopupAblak;
import com.calvatec.motor.kepernyok.util.PopupAblakStilus;
import com.calvatec.motor.ui.GombStilus;
import com.calvatec.motor.ui.SzovegesGomb;

/**
* Sikertelen pályavég után megjelenő ablak, amely felajánlja a pálya folytatását
* egy bolti elem felhasználásával.
*/
public class MJ_PopupAblakPalyaVegiFolytatas extends PopupAblak {
	
	/**
	* A játékos által a dialógusablakban választott gombot tárolja, melynek értéke a következő lehet:<br>
	* <br> - false: a NEM gombot választotta. <br>
	* <br> - true: az IGEN gombot választotta. <br>
	*/
	public boolean igenGombraKlikk = false;
	/**
	 * Public but never assigned here; the question text lives in szoveg2.
	 */
	public Label szoveg;
	Label szoveg2;
	
	/**
	* Létrehozza a pálya végi folytatást felajánló ablakot.
	*
	* @param teljesKepernyo a képernyő példány referenciája
	* @param popupAblakStilus az ablak stílusa
	* @param labelStilus a szöveg stílusa
	*/ 
	public MJ_PopupAblakPalyaVegiFolytatas(FizikaiKepernyo teljesKepernyo, PopupAblakStilus popupAblakStilus, 
			Label.LabelStyle labelStilus) {
		
		super(teljesKepernyo, popupAblakStilus);
		
		// The top-right button is hidden, but its click handler is still called by both answer
		// buttons to close the window.
		jobbFelsoGomb.setVisible(false);
		if (fejlecFelirat!=null) fejlecFelirat.setText(
				b.nyelv.getSzoveg("BOLT_CSAPATOK_FELPUKKASZTASA_KERDES_CIM"));
	      
		GombStilus gombStilus;
		SzovegesGomb gomb;
		
		//NEM gomb
		
		gombStilus = b.eroforrasok.gs.get("popup");
		String nemSzoveg = b.nyelv.getSzoveg("nem");
		gomb = new SzovegesGomb(gombStilus, nemSzoveg);
	      
		// Sets the flag before calling the game screen, so code reached from
		// sikertelnVegUtaniTeendok already sees false.
		gomb.addListener(new InputListener() {
	         @Override
			 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        	igenGombraKlikk = false;
				((MJ_JatekKepernyo) b.fk.getKepernyo("jatek")).
					sikertelnVegUtaniTeendok();
				jobbFelsoGombraKlikk(); //ablak bezárása
				return true;
			}
		});
		
		// The NO button goes in the "jobb" slot and the YES button in the "bal" slot.
		addGomb("jobb", gomb);
		
		//IGEN gomb
		
		gombStilus = b.eroforrasok.gs.get("popup");
		String igenSzoveg = b.nyelv.getSzoveg("igen");
		gomb = new SzovegesGomb(gombStilus, igenSzoveg);
	      
		gomb.addListener(new InputListener() {
	         @Override
			 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        	igenGombraKlikk = true;
	        	Boltok boltok = b.boltok;
				// Takes one unit from store item 4 and then writes it out at once, so the spent
				// unit stays spent even if the game stops right after the continue.
				boltok.getBoltElemAdat(4).te.
					ertekCsokkenteseEgyel();
				Boltok boltok1 = b.boltok;
				boltok1.getBoltElemAdat(4).te.
					mentRogtonIrassal();
				
				// Analytics is optional, so the event is logged only when b.analitika exists.
				if (b.analitika!=null) b.analitika.logEsemeny(
							"BOLT", "SIKERES_VASARLAS", "PALYA_UTANI_FOLYTATAS");

	        	((MJ_JatekKepernyo) b.fk.getKepernyo("jatek")).palyaVegiFolytatas();
	        	jobbFelsoGombraKlikk(); //ablak bezárása
	        	return true;
			}
		});
		
		addGomb("bal", gomb);
				
		//mentőöv ikon
		
		TextureRegion tr = b.tm.getTexturaRegio("storeItemIconLifeSaver"); 
		Image ajandekIkon = new Image(tr);
		// Centers the icon horizontally in the content group; the vertical offset of 550 is scaled
		// by vzoom, the same way as the other layout offsets.
		ajandekIkon.setX((tartalom.getWidth()-ajandekIkon.getWidth())/2);
		ajandekIkon.setY(550*b.kt.vzoom);
		tartalom.addActor(ajandekIkon);
		
		//háttér
		
		tr = b.tm.getTexturaRegio("achievementUnlockedBg"); 
		Image hatter = new Image(tr);
		hatter.setX((tartalom.getWidth()-hatter.getWidth())/2);
		hatter.setY(0*b.kt.vzoom);
		tartalom.addActor(hatter);
		
		
		//szöveg
		
		String[] ertek = new String[1];
		// Value 4 from b.ta becomes the single argument filled into the localized question text.
		ertek[0] = String.valueOf(b.ta.tarolandoErtekLekerdezese(4));
		szoveg2 = new Label(b.nyelv.getSzoveg(
				"BOLT_CSAPATOK_FELPUKKASZTASA_KERDES", ertek), labelStilus);
		szoveg2.setWidth(hatter.getWidth());
		szoveg2.setHeight(hatter.getHeight());
		szoveg2.setAlignment(Align.center, Align.center);
		// The label matches the background's size, and centered alignment places the text in its
		// middle, 10 scaled units above the background's bottom.
		szoveg2.setY(hatter.getY()+(10)*b.kt.vzoom);
		szoveg2.setX(hatter.getX());
		tartalom.addActor(szoveg2);
		
		
		// Scaling is done around the window's center, so nagyitasiArany grows or shrinks the popup
		// in place.
		this.setOrigin(getWidth()/2,getHeight()/2);
		this.setScale(b.kt.nagyitasiArany);
	  }
	
	  @Override
	  public void megjelenitesElott() {
		  
			// The stored value may change between displays, so the text is built again here rather
			// than kept from the constructor.
			String[] ertek = new String[1];
			ertek[0] = String.valueOf(b.ta.tarolandoErtekLekerdezese(4));
		   
		  szoveg2.setText(b.nyelv.getSzoveg(
						"BOLT_CSAPATOK_FELPUKKASZTASA_KERDES", ertek));
	  }

}
