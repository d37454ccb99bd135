/*
 * One shop tab: a vertically flick-scrolling ScrollPane whose content group holds the rows. Rows
 * are collected with addBoltElemUI, then inicializal clears the content, sizes it and places each
 * row. frissit refreshes every row, and magassagFrissit handles a height change from Boltok
 * without moving the rows.
 */
package com.calvatec.motor.bolt;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.calvatec.motor.rendszer.Beallitasok;

public class BoltUI extends Group{
	Beallitasok b=Beallitasok.getInstance();
	
	public ScrollPane sp;
	Group spg;
	public BoltElemek elemek;
	public Boltok boltok;
	
	String nev;
	BoltElemUIStilus tes;
	
	public BoltUI(Boltok boltok,String nev,BoltElemUIStilus tes)
	{
		elemek=new BoltElemek();
		
		this.boltok=boltok;
		
		setWidth(boltok.getWidth());
		setHeight(boltok.getHeight());
		this.nev=nev;
		spg=new Group();
		spg.setWidth(getWidth());
		spg.setHeight(getHeight());
		sp=new ScrollPane(spg);
		addActor(sp);
		sp.setWidth(getWidth());
		sp.setHeight(getHeight());
		sp.setX(0);
		sp.setY(0);
		sp.setFlickScroll(true);
		
		sp.setWidget(spg);
		// Overscroll is allowed only vertically.
		sp.setOverscroll(false, true);
		
		this.tes=tes;
	}
	
	public void addBoltElemUI(BoltElemUI beu)
	{
		elemek.elemek.add(beu);
	}
	
	public void inicializal()
	{
		spg.clear();
		
		int elemszam=elemek.elemek.size();
	
		// The content is at least as tall as the view, so short lists still fill it; both cases
		// add a vzoom*100 margin. E.g. 3 rows of pitch 130 give 390 < 800, so the height is 800
		// plus the margin.
		if((tes.elemMagassag+tes.elemekKozottiTavolsag)*elemszam<getHeight())
		{
			spg.setHeight(getHeight()+b.kt.vzoom*100);
		}
		else
		{
			spg.setHeight(
					(tes.elemMagassag+tes.elemekKozottiTavolsag)*elemszam+b.kt.vzoom*100);
		}
		
		sp.setScrollPercentY(0);
		
		//végig megyünk rajta 
		//és aszerint rendezzük y-ba az elemeinket
		for(int i=0;i<elemek.elemek.size();i++)
		{
			BoltElemUI te=elemek.elemek.get(i);
			
						
			// Rows go top-down: row i's bottom edge sits (i+1) pitches plus the margin below the
			// content top, e.g. height 900, pitch 130 and margin 100 put row 0 at 670.
			te.setY(spg.getHeight()-((tes.elemMagassag+tes.elemekKozottiTavolsag))*(i+1)-b.kt.vzoom*100);
			
			te.frissit();
			spg.addActor(te);
		}
			
		sp.setWidget(spg);
	}
	
	public void frissit()
	{
		for(int i=0;i<elemek.elemek.size();i++)
		{
			elemek.elemek.get(i).frissit();
		}
	}
	
	public void magassagFrissit(float magassag)
	{
		setHeight(magassag);
		sp.setHeight(magassag);
		int elemszam=elemek.elemek.size();
		// Same sizing as inicializal, but rows keep their old y, so their distance from the
		// content top changes.
		if((tes.elemMagassag+tes.elemekKozottiTavolsag)*elemszam<getHeight())
		{
			spg.setHeight(magassag+b.kt.vzoom*100);
		}
		else
		{
			spg.setHeight(
					(tes.elemMagassag+tes.elemekKozottiTavolsag)*elemszam+b.kt.vzoom*100);
		}
	}
	
}
