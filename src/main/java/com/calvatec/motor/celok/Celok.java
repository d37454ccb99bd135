/*
 * Holds the goal list and finds goals by tarolandoErtekId, where the first match wins and unknown
 * ids are ignored. After each whole-list evaluation it saves all stored values through the
 * settings' ta.
 */
package com.calvatec.motor.celok;

import com.calvatec.motor.rendszer.Beallitasok;

import java.util.ArrayList;

public class Celok {
	
	public ArrayList<Cel> elemek = new ArrayList<Cel>();
	
	/**
	 * Evaluates every goal and returns, in list order, those whose status changed since the
	 * previous evaluation.
	 */
	public ArrayList<Cel> kiertekelMajdVisszaadFrissenElertCelokat(){
		ArrayList<Cel> ret = new ArrayList<Cel>();
		for(int x=0;x<elemek.size();x++)
			if(elemek.get(x).kiertekel())
				ret.add(elemek.get(x));
		Beallitasok.getInstance().ta.mentes();
		return ret;
	}
	
	public void kiertekel(){
		for(int x=0;x<elemek.size();x++)
			elemek.get(x).kiertekel();
		Beallitasok.getInstance().ta.mentes();
	}
	
	public void ment(){
		Beallitasok.getInstance().ta.mentes();
	}
	
	public void teljesit(int celId, int ertek){
		for(int x=0;x<elemek.size();x++)
			if(elemek.get(x).tarolandoErtekId == celId){
				elemek.get(x).teljesit(ertek);
				break;
			}
	}
	
	public void teljesit(int celId){
		
		for(int x=0;x<elemek.size();x++)
			if(elemek.get(x).tarolandoErtekId == celId){
				elemek.get(x).teljesit();
				break;
			}
	}
	
	public boolean isTeljesitett(int celId){
		
		for(int x=0;x<elemek.size();x++)
			if(elemek.get(x).tarolandoErtekId == celId)
				return elemek.get(x).statusz == Cel.ELERVE;
		// An id with no matching goal counts as not reached.
		return false;
	}
	
}
