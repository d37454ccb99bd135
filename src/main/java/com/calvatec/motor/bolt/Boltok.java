/*
 * Holds named shop tabs (BoltUI), of which one, aktualisBolt, is shown. addBolt keeps the first
 * tab visible and hides later ones, and boltValtasa fades between tabs. inicializalas and frissit
 * fan out to every tab, and height changes are pushed into each tab. It also finds item data by
 * stored-value id and keeps a separate name-keyed map of item data.
 */
package com.calvatec.motor.bolt;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.calvatec.motor.rendszer.Beallitasok;

import java.util.HashMap;

public class Boltok extends Group{
	
	public float szelesseg;
	public float magassag;
	
	public BoltUI aktualisBolt=null;
	public Beallitasok b;
	public HashMap<String,BoltUI> boltok;
	public HashMap<String,BoltElemAdat> boltbanMegNemJelenitendoTermekek;
	public Boltok(float szelesseg, float magassag)
	{
		b=Beallitasok.getInstance();
		
		boltok=new HashMap<String,BoltUI>();
		boltbanMegNemJelenitendoTermekek=new HashMap<String,BoltElemAdat>();
		
		this.szelesseg=szelesseg;
		this.magassag=magassag;
		
		setWidth(szelesseg);
		setHeight(magassag);
	}
	
	/**
	 * Overridden so every tab resizes with the container; the constructor calls it only after the
	 * map is created.
	 */
	@Override
	public void setHeight(float magassag)
	{
		super.setHeight(magassag);
		this.magassag=magassag;
		
		for(BoltUI bolt:boltok.values())
		{
			bolt.magassagFrissit(magassag);
		}
		
	}
	
	public void addBolt(String nev,BoltElemUIStilus tes)
	{
		BoltUI bolt=new BoltUI(this, nev, tes);
		boltok.put(nev, bolt);
		addActor(bolt);
		
		// The second and later tabs are made transparent and hidden through actions that run on
		// the next act; only the first becomes aktualisBolt.
		if(boltok.size()>1)
		{
			bolt.addAction(Actions.sequence(
				     Actions.alpha(0),
				     Actions.visible(false)
				   ));
		}
		else
		{
			aktualisBolt=bolt;
		}
	}
	
	public BoltUI getBolt(String nev)
	{
		return boltok.get(nev);
	}
	
	/**
	 * An unknown shop name throws NullPointerException, because get returns null.
	 */
	public void addBoltElem(String nev,BoltElemUI be)
	{
		boltok.get(nev).elemek.elemek.add(be);
	}
	
	public int getBoltElemAdatErtek(int id)
	{
		return b.ta.tarolandoErtekLekerdezese(id);
	}
	
	public void setBoltElemAdatErtek(int id, int ertek)
	{
		b.ta.tarolandoErtekObjektumLekerdezese(id).ertekNovelese(ertek);
	}
	
	/**
	 * Fades the current tab out over half a second and the named one in. The very first switch
	 * shows the tab at once, and choosing the current tab does nothing.
	 */
	public void boltValtasa(String nev)
	{
		if(aktualisBolt==null)
		{
			aktualisBolt=getBolt(nev);
			aktualisBolt.addAction(Actions.sequence(Actions.visible(true),Actions.alpha(1, 0)));
		}
		else if(aktualisBolt!=getBolt(nev))
		{
			aktualisBolt.addAction(Actions.sequence(Actions.alpha(0, 0.5f),Actions.visible(false)));
			
			aktualisBolt=getBolt(nev);
			aktualisBolt.addAction(Actions.sequence(Actions.visible(true),Actions.alpha(1, 0.5f)));
		}
	}
	
	public void inicializalas()
	{
		for(BoltUI bolt:boltok.values())
		{
			bolt.inicializal();
		}
	}
	
	public void frissit()
	{
		for(BoltUI bolt:boltok.values())
		{
			bolt.frissit();
		}
	}
	
	/**
	 * Returns the first matching row's data in HashMap iteration order, which is unspecified, or
	 * null if none matches.
	 */
	public BoltElemAdat getBoltElemAdat(int tarolandoId)
	{
		for(BoltUI bolt:boltok.values())
		{
			for(int i=0;i<bolt.elemek.elemek.size();i++)
			{
				if(bolt.elemek.elemek.get(i).ea.tarolandoErtekId==tarolandoId)
					return bolt.elemek.elemek.get(i).ea;
			}
		}
		return null;
	}
	
	public void addMegNemJelenitendoBoltElem(String nev, BoltElemAdat ea)
	{
		boltbanMegNemJelenitendoTermekek.put(nev, ea);
	}
	
	public BoltElemAdat getMegNemJelenitendoBoltElem(String nev)
	{
		return boltbanMegNemJelenitendoTermekek.get(nev);
	}
	

	
}
