/*
 * Buys items with in-game currency, drawing on a Penztarca passed in at construction.
 */
package com.calvatec.motor.bolt;

import com.calvatec.motor.rendszer.Penztarca;

public class VirtualisPenztarcabolTortenoVasarlasiMechanizmus extends VasarlasiMechanizmus {
	
	Penztarca penztarca=null;
		
	public VirtualisPenztarcabolTortenoVasarlasiMechanizmus(Penztarca penztarca){
		super();
		this.penztarca=penztarca;
	}
	
	@Override
	public boolean vasarol(BoltElemAdat elem){
		boolean sikeres=false;
		
		if(penztarca.vanElegPenz(elem.ar)){
			penztarca.levon(elem.ar);
			sikeres=true;
		}						
		return sikeres;
	}
	
	@Override
	public boolean isVasarlasLehetseges(BoltElemAdat elem){
		  return true;	
	}
	
	@Override
	public boolean isEgyenlegElegendo(BoltElemAdat elem){
		// Checks the balance only and never deducts, so the same check inside vasarol still
		// decides the outcome.
		return penztarca.vanElegPenz(elem.ar);
	}
	
	@Override
	public boolean isVasarlasLezajlott(BoltElemAdat elem){
		return true;
	}
		
	@Override
	public void vasarlasCallback(BoltElemAdat elem){
		
	}
}
