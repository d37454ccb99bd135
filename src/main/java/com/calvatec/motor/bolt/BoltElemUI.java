package com.calvatec.motor.bolt;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.util.SzamSzepito;

/**
 * One row of a shop list, built from a BoltElemAdat and laid out by a BoltElemUIStilus; the
 * constructor links the data back to this row.
 */
public class BoltElemUI extends Group{
	
	public BoltKepernyo bolt;
	
	//bolt alap dolgai
	public Image hatter=null;
	public Image ikon=null;
	public Actor statuszIkon=null;
	public Actor statuszIkonMegvasarolt=null;
	public Actor statuszIkonMegvasarolhato=null;
	public Actor statuszIkonKivalaszthato=null;
	public Actor statuszIkonNincsRaKeret=null;
	public Label megnevezes=null;
	public Label leiras=null;
	public Label db=null;
	public Label ar=null;
	
	//lockolt tartalom
	public Image hatterLockolt;
	public Label megnevezesLockolt=null;
	public Label leirasLockolt=null;
	public boolean lockolt;
	//közös dolgok
	public BoltElemAdat ea;
	public BoltElemUIStilus bes;
	public Beallitasok b;
	
	//konstruktor
	public BoltElemUI(BoltElemAdat ea,BoltElemUIStilus bes, BoltKepernyo bolt)
	{
		this.bolt=bolt;
		ea.be=this;
		// Starting height from the style; replaced below by the background image's height when one
		// exists.
		setHeight(bes.elemMagassag);
		
		this.ea=ea;
		this.bes=bes;
		
		b=Beallitasok.getInstance();
		
		//hátterek hozzáadása
		//megvásárolt háttér, ha meg van vásárolva
		if((ea.vasarlasStatusza==1 || ea.vasarlasStatusza==2) && ea.megvasarolhatosag==0)
		{
			if(bes.megvasaroltHatter!=null)
			{
				hatter=new Image(bes.megvasaroltHatter);
			}
		}
		else
		{
			//egyébként alap háttér
			if(bes.alapHatter!=null)
			{
				hatter=new Image(bes.alapHatter);
			}
		}
	
		//háttér specifikus dolgok beállítása a háttér kirajzolása előtt
		if(hatter!=null)
		{
			// The row takes the background's size, so the style's row height matters only without
			// a background.
			setWidth(hatter.getWidth());
			setHeight(hatter.getHeight());
			addActor(hatter);
		}
		// Hook for subclasses to add actors after the background, so they are drawn above it.
		hatterKirajzolasaUtan();
		
		//megnevezés beállítása
		if(bes.megnevezesBetu!=null && megnevezes==null)
		{
			megnevezes=new Label(ea.megnevezes,new LabelStyle(bes.megnevezesBetu.betu,null));
			megnevezes.setX(bes.megnevezesX);
			megnevezes.setY(bes.megnevezesY);
			addActor(megnevezes);
		}
		
		//leírás beállítása
		if(bes.leirasBetu!=null && leiras==null)
		{
			leiras=new Label(ea.leiras,new LabelStyle(bes.leirasBetu.betu,null));
			leiras.setX(bes.leirasX);
			// The description's top edge sits at leirasY, because the label hangs down by its own
			// height.
			leiras.setY(bes.leirasY-leiras.getHeight());
			leiras.setWidth(bes.leirasSzelesseg);
			addActor(leiras);
		}
		
		//ikon beállítása
		//ikonok betöltése
		//ha meg van vásárolva, más ikon
		if((ea.vasarlasStatusza==1 || ea.vasarlasStatusza==2) && ea.megvasarolhatosag==0)
		{
			//az ikonMegvasarolthoz, ha ilyet beállítjuk ha nem alapból ezt rajzolja
			if(ea.ikonMegvasarolt!=null)
			{
				ikon=new Image(ea.ikonMegvasarolt);
			}
			else
			//ha nincs ilyen akkor alap ikon
			if(ea.ikonAlap!=null)
			{
				ikon=new Image(ea.ikonAlap);
			}
		}
		else
		{
			//csak ha van alap háttér
			if(bes.alapHatter!=null)
			{
				ikon=new Image(ea.ikonAlap);
			}
		}
		
		if(ikon!=null)
		{
			ikon.setX(bes.ikonX);
			ikon.setY(bes.ikonY);
			addActor(ikon);
		}
		
		//db kirajzolása , ha szükséges
		if(ea.dbSzamotKiKellIrni && bes.dbBetu!=null && db==null)
		{
			//ide majd át kell még rakni, hogy hátha más a labelStyle
			db=new Label((ea.te.ertek)+"",new LabelStyle(bes.dbBetu.betu,null));
			db.setX(bes.dbX);
			db.setY(bes.dbY);
			addActor(db);
		}
		
		//ár kirajzolása
		if(bes.arBetu!=null && ar==null)
		{
			ar=new Label(SzamSzepito.szepit(ea.ar)+"",new LabelStyle(bes.arBetu.betu,null));
			ar.setAlignment(Align.right);
			ar.setX(bes.arX);
			ar.setY(bes.arY);
			ar.setWidth(bes.arSzelesseg);
			addActor(ar);
		}
		
		// Applies state-dependent backgrounds, texts and status icons right after building.
		frissit();
		
	}
	
	/**
	 * Each status icon setter places the actor from the style and starts it hidden; frissit
	 * decides which one shows.
	 */
	public void setStatuszIkonMegvasarolt(Actor a)
	{
		statuszIkonMegvasarolt=a;
		a.setX(bes.statuszIkonMegvasaroltX);
		a.setY(bes.statuszIkonMegvasaroltY);
		a.setVisible(false);
		addActor(a);
	}
	
	public void setStatuszIkonMegvasarolhato(Actor a)
	{
		statuszIkonMegvasarolhato=a;
		a.setX(bes.statuszIkonMegvasarolhatoX);
		a.setY(bes.statuszIkonMegvasarolhatoY);
		a.setVisible(false);
		addActor(a);
	}
	

	public void setStatuszIkonKivalaszthato(Actor a)
	{
		statuszIkonKivalaszthato=a;
		a.setX(bes.statuszIkonKivalaszthatoX);
		a.setY(bes.statuszIkonKivalaszthatoY);
		a.setVisible(false);
		addActor(a);
	}
	
	/**
	 * A non-empty arString takes priority over the formatted numeric price.
	 */
	public void arFrisst()
	{
		if(ea.arString.length()>0)
		{
			ar.setText(ea.arString);
		}
		else
		{
			ar.setText(SzamSzepito.szepit(ea.ar));
		}
	}
	
	/**
	 * Re-reads the data and resyncs every visual. ar is used without null checks on some
	 * paths, so a style without a price font needs care here.
	 */
	public void frissit()
	{
		ea.frissit();
		if(ea.arString.length()>0 && ar!=null)
		{
			ar.setText(ea.arString);
		}
		//hátterek hozzáadása
		//ha megvan vásárolva
		if((ea.vasarlasStatusza==1 || ea.vasarlasStatusza==2) && ea.megvasarolhatosag==0 && hatter!=null)
		{
			
			hatter.setDrawable(bes.megvasaroltHatter);
			
		}
		else
			//egyébként akciós vagy alap háttér
			if(ea.akcios)
			{
				if(bes.akciosHatter!=null && hatter!=null)
				{
					hatter.setDrawable(bes.akciosHatter);
				}
				
				if(ea.arString.length()>0)
				{
					ar.setText(ea.arString);
				}
				else
				{
					ar.setText(SzamSzepito.szepit(ea.ar));
				}
			}
			else
			{
				if(hatter!=null)
				hatter.setDrawable(bes.alapHatter);
			}
	
		if(ea.dbSzamotKiKellIrni && db!=null)
		{
			db.setText((ea.te.ertek)+"");
		}
		
		//nincs ár ha már megvan és nem is vesszük meg soha
		if(ea.megvasarolhatosag==0 && (ea.vasarlasStatusza==1 || ea.vasarlasStatusza==2) && ar!=null)
		{
			ar.setVisible(false);
		}
		
		//statuszIkonok
		if(statuszIkonMegvasarolt!=null)
		{
			statuszIkonMegvasarolt.setVisible(false);
		}
		if(statuszIkonMegvasarolhato!=null)
		{
			statuszIkonMegvasarolhato.setVisible(false);
		}
		if(statuszIkonKivalaszthato!=null)
		{
			statuszIkonKivalaszthato.setVisible(false);
		}
		
		//statuszIkon
		if((ea.vasarlasStatusza==1 || ea.vasarlasStatusza==2) && ea.megvasarolhatosag==0)
		{
			if(statuszIkonMegvasarolt!=null)
			{
				statuszIkonMegvasarolt.setVisible(true);
			}
		}
		else if (ea.vasarlasStatusza==0 && ea.megvasarolhatosag==0 || ea.megvasarolhatosag==1)
		{
			if(statuszIkonMegvasarolhato!=null)
			{
				statuszIkonMegvasarolhato.setVisible(true);
			}
		}
		else if (ea.kijelolheto)
		{
			if((ea.vasarlasStatusza==1 || ea.vasarlasStatusza==2))
			{
				if(statuszIkonKivalaszthato!=null)
				{
					statuszIkonKivalaszthato.setVisible(true);
				}
			}
		}
		
		//ha van, van megvásárolt ikon és meg is vette, lecseréljük erre az ikont
		if((ea.vasarlasStatusza==1 || ea.vasarlasStatusza==2) && ea.megvasarolhatosag==0)
			if(ea.ikonMegvasarolt!=null)
			{
				ikon.setDrawable(ea.ikonMegvasarolt);
			}
		
		// The purchase mechanism can suppress the price entirely, overriding every earlier
		// visibility choice.
		if(!ea.vm.mutatAr() && ar!=null)
		{
			ar.setVisible(false);
		}
	}
	
	public void hatterKirajzolasaUtan()
	{
	}
	
	/**
	 * The screen refreshes money first, then this row redraws its new state.
	 */
	public void sikeresVasarlas()
	{
		bolt.vasarlasUtaniPenzFrissites();
		frissit();
	}
	
	public void sikertelenVasarlas()
	{
		
	}
	
	public void nincsElegPenzAVasarlashoz()
	{
		bolt.nincsElegPenzAVasarlashoz();
	}
	
	public void jelenlegNemVasarolhato()
	{
		
	}
	
	public void megvanIgyNemVasarolhatoMarMeg()
	{
		
	}
	
	/**
	 * Lazily creates the locked overlay once, then only toggles visibility. Nothing happens
	 * without a locked background; with it, labels whose fonts are missing are skipped.
	 */
	public void setLockolt()
	{
		if(bes.lockoltHatter != null)
		{
			if(hatterLockolt==null)
			{
				hatterLockolt=new Image(bes.lockoltHatter);
				addActor(hatterLockolt);
			}

			if(bes.megnevezesBetu!=null && megnevezesLockolt==null)
			{
				megnevezesLockolt=new Label(b.nyelv.getSzoveg("P_BOLT_lockolt"),new LabelStyle(bes.megnevezesBetu.betu,null));
				megnevezesLockolt.setX(bes.megnevezesX);
				megnevezesLockolt.setY(bes.megnevezesY);
				addActor(megnevezesLockolt);
			}
	
			if(bes.leirasBetu!=null && leirasLockolt==null)
			{
				leirasLockolt=new Label(b.nyelv.getSzoveg("P_BOLT_lockolt_leiras"),new LabelStyle(bes.leirasBetu.betu,null));
				leirasLockolt.setX(bes.leirasX);
				leirasLockolt.setY(bes.leirasY-leirasLockolt.getHeight());
				leirasLockolt.setWidth(bes.leirasSzelesseg);
				addActor(leirasLockolt);
			}
			
			hatterLockolt.setVisible(true);
			if(megnevezesLockolt!=null)
				megnevezesLockolt.setVisible(true);
			if(leirasLockolt!=null)
				leirasLockolt.setVisible(true);
		}
	}

	/**
	 * Only hides the overlay; the actors stay attached for later reuse.
	 */
	public void setUnLockolt()
	{
		if(hatterLockolt!=null)
			hatterLockolt.setVisible(false);
		if(megnevezesLockolt!=null)
			megnevezesLockolt.setVisible(false);
		if(leirasLockolt!=null)
			leirasLockolt.setVisible(false);
	}
	
	
}
