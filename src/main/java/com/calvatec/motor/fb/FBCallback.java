/*
 * Base callback with empty hooks for login, user data loading, posting, invites and first login.
 * Callers subclass it and override only the events they need, as the anonymous callback in
 * PopupAblakFBBelepes does.
 */
package com.calvatec.motor.fb;

public class FBCallback{
	
	public void onKapcsolodas(){
		
	}
	
	public void onSikeresBelepes(){
		
	}
	
	public void onSikertelenBelepes(String _uzenet){
		
	}
	
	public void onSikeresFelhasznaloiAdatokBetoltese(){
		
	}
	
	public void onSikertelenFelhasznaloiAdatokBetoltese(String _uzenet){
		
	}
	
	public void onSikeresPostolas(){
		
	}
	
	public void onSikertelenPostolas(String _uzenet){
		
	}
	
	public void onSikeresInvite(){
		
	}
	
	public void onSikertelenInvite(String _uzenet){
		
	}
	
	public void onElsoBelepes(){
		
	}
}
