/*
 * Keeps an ordered list of counters, finds them by id with a linear scan, and loads or saves them
 * in bulk through each counter's own store. Lookups and loops share the index and
 * aktualisTarolandoErtek fields, so each call overwrites what the last one left.
 */
package com.calvatec.motor.adattarolas;

import java.util.ArrayList;

public class TarolandoErtekek
{
	
	TarolandoErtek aktualisTarolandoErtek;
	int index = 0;
	public ArrayList<TarolandoErtek> tarolandok = new ArrayList<TarolandoErtek>();
	 
	public void tarolandoErtekHozzaadasa(TarolandoErtek tarolandoErtek)
	{
		tarolandok.add(tarolandoErtek);
	}
	
	public TarolandoErtek tarolandoErtekObjektumLekerdezese(int tarolandoErtekId)
	{
		// Returns the first counter with a matching id, or null; later duplicates are never
		// reached.
		index = 0;
		while (index < tarolandok.size())
		{
			if(tarolandok.get(index).id == tarolandoErtekId)
			{
				return tarolandok.get(index);
			}
			index++;
		}
		return null;
	}
	
	public int tarolandoErtekLekerdezese(int tarolandoErtekId)
	{
		aktualisTarolandoErtek = tarolandoErtekObjektumLekerdezese(tarolandoErtekId);
		if(aktualisTarolandoErtek != null)
		{
			return aktualisTarolandoErtek.ertek;
		}
		// -1 for an unknown id, the same value inicializalas treats as missing.
		return -1;
	}
	
	public void tarolandoErtekNoveleseEgyel(int tarolandoErtekId)
	{
		aktualisTarolandoErtek = tarolandoErtekObjektumLekerdezese(tarolandoErtekId);
		if(aktualisTarolandoErtek != null)
		{
			aktualisTarolandoErtek.ertekNoveleseEgyel();
		}
	}
	
	public void tarolandoErtekcsokkenteseEgyel(int tarolandoErtekId)
	{
		aktualisTarolandoErtek = tarolandoErtekObjektumLekerdezese(tarolandoErtekId);
		if(aktualisTarolandoErtek != null)
		{
			aktualisTarolandoErtek.ertekCsokkenteseEgyel();
		}
	}
	
	public void tarolandoErtekcsokkenteseEgyelMentessel(int tarolandoErtekId)
	{
		aktualisTarolandoErtek = tarolandoErtekObjektumLekerdezese(tarolandoErtekId);
		if(aktualisTarolandoErtek != null)
		{
			// Floors the counter at 0 and writes it into the store without flushing.
			aktualisTarolandoErtek.ertekCsokkenteseEgyel(0);
			aktualisTarolandoErtek.mentKiirasNelkul();
		}
	}
	
	public void tarolandoErtekekInicializalasaAdattarolobol()
	{
		index = 0;
		while (index < tarolandok.size())
		{
			tarolandok.get(index).inicializalas(true);
			
			index++;
		}
	}
	
	public void tarolandoErtekInicializalasaAdattarolobol(TarolandoErtek tarolandoErtek)
	{
		index = 0;
		while (index < tarolandok.size())
		{
			// Matches by identity, not id; a counter not in the list is not loaded.
			if(tarolandok.get(index) == tarolandoErtek)
			{
				tarolandok.get(index).inicializalas(true);
				break;
			}
			index++;
		}
	}
	
	public void mentes()
	{
		// ment runs once per run of consecutive counters sharing a store: stores A, A, B save A
		// before B's first value and B at the end, while A, B, A save A twice. An empty list saves
		// nothing.
		Adattarolo utolsoMentetlenAdattarolo = null;
		index = 0;
		while (index < tarolandok.size())
		{
			if(utolsoMentetlenAdattarolo == null)
			{
				utolsoMentetlenAdattarolo = tarolandok.get(index).adattarolo;
			}
			
			if(utolsoMentetlenAdattarolo != tarolandok.get(index).adattarolo)
			{
				utolsoMentetlenAdattarolo.ment();
				utolsoMentetlenAdattarolo = tarolandok.get(index).adattarolo;
			}
			tarolandok.get(index).mentKiirasNelkul();
			
			index++;
		}
		if(utolsoMentetlenAdattarolo != null)
		{
			utolsoMentetlenAdattarolo.ment();
		}
	}
}
