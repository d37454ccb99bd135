/*
 * Default pop-up hooks that all return false, meaning not handled; override them to return true.
 */
package com.calvatec.motor.kepernyok.util;

public class PopupAblakCallback {
	
	 public boolean onYesGombKlikk() 
	 { 
		 return false;
	 } 
	 
	 public boolean onNoGombKlikk()
	 { 
		 return false;
	 }  
	  
	 public boolean jobbFelsoGombraKlikk()
	 { 
		 return false;
	 } 
	 
	 public boolean HWVisszaGomb()
	 {
		 return false;
	 }
}
