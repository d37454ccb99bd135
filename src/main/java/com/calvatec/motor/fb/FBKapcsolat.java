/*
 * Platform-neutral base for the social login connection. Each request method only stores a
 * callback, and the matching method ending in Vege, called when the platform finishes, dispatches
 * success or failure to it. Login permission is persisted in the kodolatlan store, and the first
 * successful login triggers onElsoBelepes before the flag is saved. Profile pictures are fetched
 * by user id through the network helper and kept in its image cache, so later loads skip the
 * request.
 */
package com.calvatec.motor.fb;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.calvatec.motor.rendszer.Beallitasok;

public class FBKapcsolat {
	
	/**
	 * Mirrors the stored FBBelepesEngedelyezve flag; inicializalas reads it and the first
	 * successful login sets it.
	 */
	public boolean belepesEngedelyezve=false;
	public boolean belepve=false;
	public FBFelhasznalo felhasznalo=null;
	public FBCallback belepesCallback=null;
	public FBCallback postCallback=null;
	public FBCallback felhasznaloiAdatokBetolteseCallback=null;
	public String baratok="";
	public int jovairas=0;
	
	public Beallitasok b;

	public FBKapcsolat() {
		b= Beallitasok.getInstance();
	}
	
	public void inicializalas(){
		belepesEngedelyezve=b.ad.getAdattarolo("kodolatlan").getBoolean("FBBelepesEngedelyezve",false);
	}
	
	public void belepes(FBCallback _call){
		// Only records the callback; a subclass or platform code must start the actual login and
		// later call belepesVege.
		belepesCallback=_call;
	}
	
	public boolean vanBelepesEngedelyezve(){
		
		return belepesEngedelyezve;
	}
	
	public void belepesVege(boolean _sikeres,String _uzenet){
		if(belepesCallback!=null){
			if(_sikeres){
				belepve=true;
				// First-login detection reads the stored flag rather than belepesEngedelyezve, so
				// it works even if inicializalas was never called.
				if(!b.ad.getAdattarolo("kodolatlan").getBoolean("FBBelepesEngedelyezve",false) ){
					belepesCallback.onElsoBelepes();
					b.ad.getAdattarolo("kodolatlan").putBoolean("FBBelepesEngedelyezve",true);
					b.ad.getAdattarolo("kodolatlan").ment();
					belepesEngedelyezve=true;
				}
				
				// User data loading is requested before onSikeresBelepes, so a subclass that
				// completes it synchronously delivers onSikeresFelhasznaloiAdatokBetoltese first.
				felhasznaloiAdatokBetoltese(belepesCallback);
				belepesCallback.onSikeresBelepes();
			}
			else
				belepesCallback.onSikertelenBelepes(_uzenet);
		}
		// Cleared even when no callback was set, so a second belepesVege without a new belepes
		// does nothing.
		belepesCallback=null;
		
	}
	
	public void felhasznaloiAdatokBetoltese(FBCallback _call){
		felhasznaloiAdatokBetolteseCallback=_call;
	}
	
	public void felhasznaloiAdatokBetolteseVege(boolean _sikeres,String _uzenet){
		if(felhasznaloiAdatokBetolteseCallback!=null){
			if(_sikeres){
				felhasznaloiAdatokBetolteseCallback.onSikeresFelhasznaloiAdatokBetoltese();
			}
			else
				felhasznaloiAdatokBetolteseCallback.onSikertelenFelhasznaloiAdatokBetoltese(_uzenet);
		}
		felhasznaloiAdatokBetolteseCallback=null;
	}
	
	public void post(String _link,String _cim,String _leiras,String _kepURL,FBCallback _call){
		postCallback=_call;
	}
	
	public void postVege(boolean _sikeres,String _uzenet){
		if(postCallback!=null){
			if(_sikeres){
				postCallback.onSikeresPostolas();
			}
			else
				postCallback.onSikertelenPostolas(_uzenet);
		}
		
	}
	
	public FBFelhasznalo getFelhasznalo(){
		// Returns null while signed out, even if a user object remains from earlier.
		if(!beVanLepve()){
			return null;
		}
		return felhasznalo;
	}
	
	public boolean beVanLepve(){
		return belepve;
	}
	
	public boolean profilKepBetoltese() {
		// Requires a user with a non-empty uid. Any exception during the cache lookup or download
		// is swallowed and reported as false.
		if(belepve&&felhasznalo!=null&&felhasznalo.uid.length()>0){
			try {
				if(b.halozat.vanKepCacheban(felhasznalo.uid)) {
					felhasznalo.kep=b.halozat.kepBetolteseCachebolJPG(felhasznalo.uid);
					return true;
				}
				else if(b.halozat.kepMenteseCachebe("http://graph.facebook.com/"+felhasznalo.uid+"/picture",felhasznalo.uid)) {
					felhasznalo.kep=b.halozat.kepBetolteseCachebolJPG(felhasznalo.uid);
					return true;
				}
			} catch (Exception e) {
				
			}
		}
		return false;
	}
	
	public void profilKepMenteseCachbe(String _fb_id) {
		if(_fb_id.length()>0){
			try {
				if(!b.halozat.vanKepCacheban(_fb_id)) {
					String out="";
					// Requests an 80x80 picture as JSON instead of a redirect, then cuts the image
					// URL out of the raw text. It takes everything after the "url":" marker up to
					// the next quote and unescapes slashes, so a value written as a\/b becomes
					// a/b.
					out=b.halozat.getEroforrasStringKulsoURLrol("http://graph.facebook.com/"+_fb_id+"/picture","redirect=false&width=80&height=80");
					out=out.substring(out.indexOf("\"url\":\"")+7);
					out=out.substring(0,out.indexOf("\"")).replace("\\/", "/");
					b.halozat.kepMenteseCachebe(out,_fb_id);
					
				}
			} catch (Exception e) {
				System.out.println(e);
			}
			
		}
	}
	
	
	/**
	 * Returns the cached picture as a TextureRegion, or downloads and caches it first. It returns
	 * null on an empty id, a failed save or any exception.
	 */
	public TextureRegion profilKepBetolteseTexturaRegion(String _fb_id) {

		if(_fb_id.length()>0){
			try {
				if(b.halozat.vanKepCacheban(_fb_id)) 
					return b.halozat.kepBetolteseCachebolTR(_fb_id);
				else {
					Json json=new Json();
					JsonReader reader=new JsonReader();
					JsonValue root=reader.parse(b.halozat.getEroforrasStringKulsoURLrol("http://graph.facebook.com/"+_fb_id+"/picture","redirect=false&width=80&height=80"));
					// Expects the response JSON's "data" object to hold the image URL in its "url" field.
					if(b.halozat.kepMenteseCachebe(root.get("data").getString("url"),_fb_id)) {
						
						return b.halozat.kepBetolteseCachebolTR(_fb_id);
					}
					
				}
			} catch (Exception e) {
				System.out.println(e);
			}
			
		}
		return null;
	}
	
	/**
	 * Follows the same flow as profilKepBetolteseTexturaRegion but returns a scene2d Image; unlike
	 * the no-argument profilKepBetoltese, it does not set felhasznalo.kep.
	 */
	public Image profilKepBetoltese(String _fb_id) {
		
		if(_fb_id.length()>0){
			try {
				if(b.halozat.vanKepCacheban(_fb_id)) 
					return b.halozat.kepBetolteseCachebolJPG(_fb_id);
				else {
					Json json=new Json();
					JsonReader reader=new JsonReader();
					JsonValue root=reader.parse(b.halozat.getEroforrasStringKulsoURLrol("http://graph.facebook.com/"+_fb_id+"/picture","redirect=false&width=80&height=80"));
					if(b.halozat.kepMenteseCachebe(root.get("data").getString("url"),_fb_id)) 
						return b.halozat.kepBetolteseCachebolJPG(_fb_id);
				}
			} catch (Exception e) {
				System.out.println(e);
			}
			
		}
		return null;
	}
	
	public String getBaratok(){
		return "123";
	}
}
