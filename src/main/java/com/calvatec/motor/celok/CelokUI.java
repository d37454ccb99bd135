/*
 * Lays out one CelElemUI per goal in a vertically flick-scrolling pane, top to bottom in list
 * order. If uiObjektumNev is set, each view is built from that class by reflection with a (Cel,
 * CelElemUIStilus) constructor; otherwise it is a plain CelElemUI. A view that cannot be built is
 * skipped after its stack trace is printed.
 */
package com.calvatec.motor.celok;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.calvatec.motor.rendszer.Beallitasok;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class CelokUI extends Group{
	
	boolean kirtekelesOtaElert = false;
	Beallitasok settings = Beallitasok.getInstance();
	String uiObjektumNev;
	Celok celok;
	public float szelesseg;
	public float magassag;
	
	public ArrayList<CelElemUI> elemek;
	
	Group scrollContent;
	ScrollPane scrollPane;
	
	CelElemUIStilus elemStyle;
	
	public CelokUI(Celok celok, CelElemUIStilus stilus, float szelesseg, float magassag, String uiObjektumNev) {
		
		this.uiObjektumNev = uiObjektumNev;
		this.celok = celok;
		this.szelesseg = szelesseg;
		this.magassag = magassag;
		
		setWidth(szelesseg);
		setHeight(magassag);
		
		elemek = new ArrayList<CelElemUI>();
		
		scrollContent = new Group();
		scrollContent.setWidth(getWidth());
		scrollContent.setHeight(getHeight());
		
		scrollPane = new ScrollPane(scrollContent);
		addActor(scrollPane);
		scrollPane.setWidth(getWidth());
		scrollPane.setHeight(getHeight());
		scrollPane.setX(0);
		scrollPane.setY(0);
		scrollPane.setFlickScroll(true);
        scrollPane.setWidget(scrollContent);
        scrollPane.setOverscroll(false, true);
		elemStyle = stilus;
		
		for(int i=0;i<celok.elemek.size();i++){
			if(uiObjektumNev!=null){
				try{
					Constructor<?> ctor = Class.forName(this.uiObjektumNev)
							.getConstructor(Cel.class, CelElemUIStilus.class);
					CelElemUI celElemUI = (CelElemUI) ctor.newInstance(celok.elemek.get(i), elemStyle);
					addCelElemUI(celElemUI);
				} catch(Exception e){
					e.printStackTrace();
				}
			} else {
				addCelElemUI(new CelElemUI(celok.elemek.get(i), elemStyle));
			}
		}
		
		
		
		scrollContent.clear();
		
		int elemszam = elemek.size();
		// Content height is the number of rows times (elemMagassag + elemekKozottiTavolsag), plus
		// a 100*vzoom margin, and is never less than the pane height plus that margin. For
		// example, three 1070 rows with no gap give 3210 plus the margin.
		if((stilus.elemMagassag+stilus.elemekKozottiTavolsag)*elemszam < getHeight())
			scrollContent.setHeight(getHeight()+100*settings.kt.vzoom);
		else
			scrollContent.setHeight((stilus.elemMagassag+stilus.elemekKozottiTavolsag)*elemszam+
				100*settings.kt.vzoom);
		
		scrollPane.setScrollPercentY(0);

		for(int i=0;i<elemek.size();i++){
			CelElemUI te = elemek.get(i);
			// Element i sits (i+1) steps below the content top, less the margin, so element 0 is
			// the top row.
			te.setY(scrollContent.getHeight()-(stilus.elemMagassag+stilus.elemekKozottiTavolsag)*(i+1)-100*settings.kt.vzoom);
			te.setX(0);
			te.frissit();
			scrollContent.addActor(te);
		}
		scrollPane.setWidget(scrollContent);
	}
	
	public void addCelElemUI(CelElemUI beu){
		elemek.add(beu);
	}
	
	public void frissit(){
		for(int i=0;i<elemek.size();i++){
			elemek.get(i).frissit();
			// Because evaluation runs after the redraw, a status change is used up here, and a
			// later kiertekel call will not report it again.
			elemek.get(i).ea.kiertekel();
		}
	}
	
	public void hatterKirajzolasaUtan() {}
}
