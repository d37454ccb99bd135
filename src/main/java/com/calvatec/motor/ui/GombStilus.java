package com.calvatec.motor.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.hang.Hang;

/**
 * Gomb stílus. A motor szabvány gombjainak stílusa
 */
public class GombStilus extends Group
{
	public TextureRegionDrawable hatterFelengedett 						= null;
	public TextureRegionDrawable hatterLenyomott						= null;
	public TextureRegionDrawable kisIkon								= null;
	public Label.LabelStyle ls											= null;
	
	public float betuEltolasaX											= 0;
	public float betuEltolasaY											= 0;
	public float ikonEltolasaX											= 0;
	public float ikonEltolasaY											= 0;
	public float betuEltolasaLenyomottAllapotbanX						= 0;
	public float betuEltolasaLenyomottAllapotbanY						= 0;
	public float szelesseg												= 0;
	public float magassag												= 0;
	public float szovegSzelesseg = 0;
	public float ikonMeretezes= 1;
	
	public Hang hang													= null;
	public int feliratRendezes											= 1;
	
	public BitmapFont betu=null;
	
	/**
	 * Instanciál egy ikon nélküli gomb stílust, amely lenyomva hangot játszik.
	 * 
	 * @param hatterFelengedettTR erőforrás felengedett állapotú háttérképe
	 * @param hatterLenyomottTR erőforrás lenyomott állapotú háttérképe
	 * @param hangParam gomb lenyomásakor játszott hang
	 */
	public GombStilus(Hang hangParam, TextureRegion hatterFelengedettTR,TextureRegion hatterLenyomottTR)
	{
		hang = hangParam;
		hatterFelengedett = new TextureRegionDrawable(hatterFelengedettTR);
		// The button size always comes from the released region, so the pressed region should have
		// the same size.
		szelesseg = hatterFelengedettTR.getRegionWidth();
		magassag = hatterFelengedettTR.getRegionHeight();
		
		hatterLenyomott = new TextureRegionDrawable(hatterLenyomottTR);
	}
	
	/**
	 * Instanciál egy ikon nélküli, szöveges gombot, amely lenyomva hangot játszik
	 * 
	 * @param hatterFelengedettTR erőforrás felengedett állapotú háttérképe
	 * @param hatterLenyomottTR erőforrás lenyomott állapotú háttérképe
	 * @param feliratBetu feliratott betűtípusa
	 * @param feliratBetuAlignment amekkora helyet biztosít a gomb szélessége és magassága, ahhoz képest hol kezdődjön el rajzolni a 
	 * @param hang gomb lenyomásakor játszott hang
	 */
	public GombStilus(Hang hang, TextureRegion hatterFelengedettTR, TextureRegion hatterLenyomottTR,
						BitmapFont feliratBetu, int feliratBetuAlignment)
	{
		this(hang, hatterFelengedettTR,hatterLenyomottTR);
		
		betu = feliratBetu;
		// Label style with no font colour given; labels drawn with this style take their colour
		// from elsewhere.
		ls = new Label.LabelStyle(feliratBetu, null);
		feliratRendezes = feliratBetuAlignment;
	}
	
	/**
	 * Instanciál egy ikon nélküli, szöveges gombot, amely lenyomva hangot játszik
	 * 
	 * @param hatterFelengedettTR erőforrás felengedett állapotú háttérképe
	 * @param hatterLenyomottTR erőforrás lenyomott állapotú háttérképe
	 * @param feliratBetu feliratott betűtípusa
	 * @param feliratBetuAlignment amekkora helyet biztosít a gomb szélessége és magassága, ahhoz képest hol kezdődjön el rajzolni a 
	 * @param feliratBetuEltolasX a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon eltől a felirat (milyen korrekcióval)
	 * @param feliratBetuEltolasY a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon utána a felirat (milyen korrekcióval)
	 * @param hang gomb lenyomásakor játszott hang
	 */
	public GombStilus(Hang hang, TextureRegion hatterFelengedettTR, TextureRegion hatterLenyomottTR,
			BitmapFont feliratBetu, int feliratBetuAlignment, float feliratBetuEltolasX, float feliratBetuEltolasY)
	{
		this(hang, hatterFelengedettTR, hatterLenyomottTR, feliratBetu,feliratBetuAlignment);
		betuEltolasaX = feliratBetuEltolasX;
		betuEltolasaY = feliratBetuEltolasY;
		
		
	}
	
	/**
	 * Instanciál egy ikon nélküli szöveges gombot, nyomva hangot játszik
	 * 
	 * @param hatterFelengedettTR erőforrás felengedett állapotú háttérképe
	 * @param hatterLenyomottTR erőforrás lenyomott állapotú háttérképe
	 * @param feliratBetu feliratott betűtípusa
	 * @param feliratBetuAlignment amekkora helyet biztosít a gomb szélessége és magassága, ahhoz képest hol kezdődjön el rajzolni a 
	 * @param feliratBetuEltolasX a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon eltől a felirat (milyen korrekcióval)
	 * @param feliratBetuEltolasY a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon utána a felirat (milyen korrekcióval)
	 * @param feliratBetuEltolasXLenyomott a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon eltől a felirat (milyen korrekcióval)
	 * @param feliratBetuEltolasYLenyomott a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon utána a felirat (milyen korrekcióval)
	 * @param hang gomb lenyomásakor játszott hang
	 */
	public GombStilus(Hang hang, TextureRegion hatterFelengedettTR, TextureRegion hatterLenyomottTR,
			BitmapFont feliratBetu, int feliratBetuAlignment, float feliratBetuEltolasX, float feliratBetuEltolasY,
			float feliratBetuEltolasXLenyomott, float feliratBetuEltolasYLenyomott)
	{
		// Pressed-state offsets are applied relative to the current position, so a press followed
		// by a release leaves the label where it started.
		this(hang,hatterFelengedettTR, hatterLenyomottTR, feliratBetu,feliratBetuAlignment, 
													feliratBetuEltolasX, feliratBetuEltolasY);
		betuEltolasaLenyomottAllapotbanX = feliratBetuEltolasXLenyomott;
		betuEltolasaLenyomottAllapotbanY = feliratBetuEltolasYLenyomott;
		

	}
	
	/**
	 * Instanciál egy szöveges gombot, az ikonnal együtt.
	 * 
	 * @param hatterFelengedettTR erőforrás felengedett állapotú háttérképe
	 * @param hatterLenyomottTR erőforrás lenyomott állapotú háttérképe
	 * @param feliratBetu feliratott betűtípusa
	 * @param feliratBetuAlignment amekkora helyet biztosít a gomb szélessége és magassága, ahhoz képest hol kezdődjön el rajzolni a 
	 * @param feliratBetuEltolasX a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon eltől a felirat (milyen korrekcióval)
	 * @param feliratBetuEltolasY a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon utána a felirat (milyen korrekcióval)
	 * @param feliratBetuEltolasXLenyomott a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon eltől a felirat (milyen korrekcióval)
	 * @param feliratBetuEltolasYLenyomott a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon utána a felirat (milyen korrekcióval)
	 * @param ikonEltolasX a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon eltől az ikon (milyen korrekcióval)
	 * @param ikonEltolasY a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon utána az ikon (milyen korrekcióval)
	 * @param hang gomb lenyomásakor játszott hang
	 */
	public GombStilus(Hang hang,  TextureRegion hatterFelengedettTR, TextureRegion hatterLenyomottTR,
			BitmapFont feliratBetu, int feliratBetuAlignment, float feliratBetuEltolasX, float feliratBetuEltolasY,
			float feliratBetuEltolasXLenyomott, float feliratBetuEltolasYLenyomott, float ikonEltolasX, float ikonEltolasY)	{
		
		
		this( hang ,hatterFelengedettTR, hatterLenyomottTR, feliratBetu,feliratBetuAlignment, 
											feliratBetuEltolasX, feliratBetuEltolasY,
										feliratBetuEltolasXLenyomott, feliratBetuEltolasYLenyomott);
	
		ikonEltolasaX = ikonEltolasX;
		ikonEltolasaY = ikonEltolasY;

	}
	
	/**
	 * 
	 * Instanciál egy ikonos és szöveges gombot, ahol a szöveg szélessége is be van állítva
	 * 
	 * @param hatterFelengedettTR erőforrás felengedett állapotú háttérképe
	 * @param hatterLenyomottTR erőforrás lenyomott állapotú háttérképe
	 * @param feliratBetu feliratott betűtípusa
	 * @param feliratBetuAlignment amekkora helyet biztosít a gomb szélessége és magassága, ahhoz képest hol kezdődjön el rajzolni a 
	 * @param feliratBetuEltolasX a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon eltől a felirat (milyen korrekcióval)
	 * @param feliratBetuEltolasY a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon utána a felirat (milyen korrekcióval)
	 * @param szovegSzelesseg a felirat szélessége
	 * @param feliratBetuEltolasXLenyomott a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon eltől a felirat (milyen korrekcióval)
	 * @param feliratBetuEltolasYLenyomott a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon utána a felirat (milyen korrekcióval)
	 * @param ikonEltolasX a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon eltől az ikon (milyen korrekcióval)
	 * @param ikonEltolasY a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon utána az ikon (milyen korrekcióval)
	 * @param hang gomb lenyomásakor játszott hang
	 */
	public GombStilus(Hang hang, TextureRegion hatterFelengedettTR,TextureRegion hatterLenyomottTR,
			BitmapFont feliratBetu, int feliratBetuAlignment, float feliratBetuEltolasX, float feliratBetuEltolasY, float szovegSzelesseg,
			float feliratBetuEltolasXLenyomott, float feliratBetuEltolasYLenyomott, float ikonEltolasX, float ikonEltolasY)	{
		// This constructor only adds szovegSzelesseg; the other values go through the
		// nine-argument constructor.
		this(hang, hatterFelengedettTR, hatterLenyomottTR, feliratBetu,feliratBetuAlignment, 
											feliratBetuEltolasX, feliratBetuEltolasY,
											feliratBetuEltolasXLenyomott, feliratBetuEltolasYLenyomott);
		
		
		ikonEltolasaX = ikonEltolasX;
		ikonEltolasaY = ikonEltolasY;
		this.szovegSzelesseg = szovegSzelesseg;

	}
	
	/**
	 * 
	 * Instanciál egy ikonos és szöveges gombot, ahol a szöveg szélessége is be van állítva, és az ikon mérete
	 * 
	 * @param hatterFelengedettTR erőforrás felengedett állapotú háttérképe
	 * @param hatterLenyomottTR erőforrás lenyomott állapotú háttérképe
	 * @param feliratBetu feliratott betűtípusa
	 * @param feliratBetuAlignment amekkora helyet biztosít a gomb szélessége és magassága, ahhoz képest hol kezdődjön el rajzolni a 
	 * @param feliratBetuEltolasX a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon eltől a felirat (milyen korrekcióval)
	 * @param feliratBetuEltolasY a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon utána a felirat (milyen korrekcióval)
	 * @param szovegSzelesseg a felirat szélessége
	 * @param feliratBetuEltolasXLenyomott a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon eltől a felirat (milyen korrekcióval)
	 * @param feliratBetuEltolasYLenyomott a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon utána a felirat (milyen korrekcióval)
	 * @param ikonEltolasX a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon eltől az ikon (milyen korrekcióval)
	 * @param ikonEltolasY a gomb szerkesztéskor kapott szélességét és magasságát tekintve hányat toljon utána az ikon (milyen korrekcióval)
	 * @param ikonMeretezes az ikon mérete pl. 0.75f 75%-ban fog rajzolódni
	 * @param hang gomb lenyomásakor játszott hang
	 */
	public GombStilus(Hang hang, TextureRegion hatterFelengedettTR, TextureRegion hatterLenyomottTR,
			BitmapFont feliratBetu, int feliratBetuAlignment, float feliratBetuEltolasX, float feliratBetuEltolasY, float szovegSzelesseg,
			float feliratBetuEltolasXLenyomott, float feliratBetuEltolasYLenyomott, float ikonEltolasX, float ikonEltolasY, float ikonMeretezes)	{
		// Same as the previous constructor plus ikonMeretezes, where 1 means full size and for
		// example 0.75 draws the icon at 75%.
		this(hang, hatterFelengedettTR,hatterLenyomottTR, feliratBetu,feliratBetuAlignment, 
											feliratBetuEltolasX, feliratBetuEltolasY,
											feliratBetuEltolasXLenyomott, feliratBetuEltolasYLenyomott);
		
		
		ikonEltolasaX = ikonEltolasX;
		ikonEltolasaY = ikonEltolasY;
		this.szovegSzelesseg = szovegSzelesseg;
		this.ikonMeretezes = ikonMeretezes;

	}
}
