package com.calvatec.motor.bolt;

/**
 * Default purchase mechanism: every check passes and nothing is charged, so subclasses override
 * only what differs.
 */
public class VasarlasiMechanizmus {

	public VasarlasiMechanizmus(){
		super();
	}
		
	public boolean vasarol(BoltElemAdat elem){
		return true;
	}
	
	// ez eldönti, hogy async-e a vásárlás
	public boolean isAsync(){
		return false;
	}
	
	//vásárlás előtt definiál egy vizsgálatot, hogy lehetséges-e a vásárlás
	public boolean isVasarlasLehetseges(BoltElemAdat elem){
	  return true;	
	}
	
	
	public boolean isEgyenlegElegendo(BoltElemAdat elem){
		return true;
	}
	
	public boolean isVasarlasLezajlott(BoltElemAdat elem){
		return true;
	}
	
	/**
	 * Returns a count, not a flag; 0 here means nothing bought.
	 */
	public int isMegvasarolt(BoltElemAdat elem){
		return 0;
	}
	
	/**
	 * When false, the confirmation popup hides the price.
	 */
	public boolean mutatAr(){
		return true;
	}
	
	public void vasarlasCallback(BoltElemAdat elem){
		
	}		
	
	// megadja, hogy kell-e rákérdező ablak a vásárlás előtt
	public boolean kellRakerdezsAblak(){
		return true;
	}

	public void inicializalas(){		
	}
	
	public void restore(){
		
	}
	
	public void inicializalasBoltNelkul(){
		
	}
	
	public void addBoltElemAdat(BoltElemAdat bea){}
}
