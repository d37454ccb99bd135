/*
 * Loads images and texture atlases through a libGDX AssetManager, prefixing relative names with
 * the images directory, and hands out texture regions by name. Atlases are kept in a list of named
 * wrappers. Regions found in them are cached in a second list, tagged with their atlas name.
 * Lookups check the cache first, then search the atlases in load order. Unloading an atlas drops
 * its cached regions, disposes it and unloads it from the manager. An async load must be followed
 * by a betoltottAtlasz call once the manager has finished, which registers the atlas.
 */
package com.calvatec.motor.texturak;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Iterator;
import java.util.Vector;

public class TexturaMenedzser {
	AssetManager am;
	Vector<KibovitettTexturaAtlasz> atlaszok;
	Vector<KibovitettTexturaRegio> texturaRegiok;
	int index;
	boolean unloadInProgress = false;
	
	KibovitettTexturaRegio tempKibovitettTexturaRegio;
	TextureRegion tempTextureRegion;
	String kepekKonyvtar;
	
	public TexturaMenedzser(String kepekKonyvtar, AssetManager am) {
		this.kepekKonyvtar = kepekKonyvtar;
		this.am = am;
		atlaszok = new Vector<KibovitettTexturaAtlasz>();
		texturaRegiok = new Vector<KibovitettTexturaRegio>();
	}
	
	/**
	 * Queues the image under kepekKonyvtar/kep and pumps update until the manager reports every
	 * queued asset done, so get finds it loaded; for example, directory "img" and "a.png" give the
	 * key "img/a.png".
	 */
	public Texture kepBetolteseSync(String kep) {
		am.load(kepekKonyvtar + "/" + kep, Texture.class);
		while (!am.update()) {
			
		}
		return am.get(kepekKonyvtar + "/" + kep, Texture.class);
	}
	
	/**
	 * Same steps as kepBetolteseSync, but kep is used as the full asset path with no directory
	 * prefix.
	 */
	public Texture kepBetolteseCimrolSync(String kep) {
		am.load(kep, Texture.class);
		
		while (!am.update()) {
			
		}
		return am.get(kep, Texture.class);
	}
	
	public synchronized void atlaszBetolteseSync(String atlaszNev) {
		while (unloadInProgress) {
			
		}
		// The flag stays set for the length of the atlas operation and is cleared again on each
		// exit path below.
		unloadInProgress = true;
		
		KibovitettTexturaAtlasz temp;
		
		// An atlas already registered under this name is not loaded or listed a second time.
		for(int sorszam=0; sorszam < atlaszok.size(); sorszam++){
			temp = atlaszok.get(sorszam);
			if(temp.nev.equals(atlaszNev)){
				unloadInProgress = false;
				return;
			}
		}
		am.load(kepekKonyvtar + "/" + atlaszNev + ".atlas", TextureAtlas.class);
		// Blocks until every queued asset, not only this atlas, has finished loading.
		am.finishLoading();
		
		KibovitettTexturaAtlasz atlasz=new KibovitettTexturaAtlasz(am.get(kepekKonyvtar+"/"+atlaszNev+".atlas", TextureAtlas.class), atlaszNev);
		atlaszok.add(atlasz);	
		
		unloadInProgress = false;
		
	}
	
	/**
	 * Registers an atlas the manager already holds, with no duplicate check, so calling it twice
	 * for one name lists that atlas twice.
	 */
	public synchronized void betoltottAtlaszInicializalasa(String atlaszNev) {
		while (unloadInProgress) {
			
		}
		unloadInProgress = true;
		
		KibovitettTexturaAtlasz atlasz=new KibovitettTexturaAtlasz(am.get(kepekKonyvtar+"/"+atlaszNev+".atlas", TextureAtlas.class), atlaszNev);
		atlaszok.add(atlasz);	
		
		unloadInProgress = false;
		
	}
	
	/**
	 * Only queues the atlas. It can be used by getTexturaRegio only after the manager finishes and
	 * betoltottAtlasz registers it.
	 */
	public void atlaszBetolteseAsync(String atlaszNev){
		am.load(kepekKonyvtar + "/" + atlaszNev + ".atlas", TextureAtlas.class);
	}
	
	/**
	 * Takes no flag and does no duplicate check; AssetManager.get needs the atlas fully loaded by
	 * this point.
	 */
	public void betoltottAtlasz(String atlaszNev){
		KibovitettTexturaAtlasz ta = new KibovitettTexturaAtlasz(am.get(kepekKonyvtar+"/"+atlaszNev+".atlas", TextureAtlas.class), atlaszNev);
		atlaszok.add(ta);
	}
	
	/**
	 * Removes the first atlas with this name by dropping its cached regions, disposing it and
	 * unloading it from the manager. A name that is not listed leaves everything unchanged.
	 */
	public synchronized void atlaszKitoltese(String atlaszNev){
		while (unloadInProgress) {
			
		}
		unloadInProgress = true;
		
		KibovitettTexturaAtlasz temp;
		
		try {
		for(int sorszam=0; sorszam<atlaszok.size(); sorszam++){
			temp = atlaszok.get(sorszam);
			if(temp.nev.equals(atlaszNev)){
				try{
					//wait until pending loads are finished before disposing the atlas
					while (!am.update()) {
						
					}
					// Cached regions point into this atlas's textures, so they are removed before
					// the dispose and cannot be returned by getTexturaRegio afterwards.
					Iterator<KibovitettTexturaRegio> i = texturaRegiok.iterator();
					while(i.hasNext()){
						KibovitettTexturaRegio texturaregio = i.next();
						if(texturaregio.atlaszNeve.equals(atlaszNev)){
							i.remove();
						}
					}
					
					atlaszok.get(sorszam).atlasz.dispose();
					atlaszok.remove(sorszam);
					
					am.unload(kepekKonyvtar+"/"+atlaszNev+".atlas");
					am.finishLoading();
				} catch(Exception e){ 
					//on failure dispose and unload the atlas anyway
					if(sorszam < atlaszok.size() && atlaszok.get(sorszam) == temp){
						atlaszok.get(sorszam).atlasz.dispose();
						atlaszok.remove(sorszam);
					}
					
					am.unload(kepekKonyvtar+"/"+atlaszNev+".atlas");
					am.finishLoading();
				}
				// The loop stops after the first match, because the removal has shifted the later
				// indices.
				System.gc();
				break;
			}
		}
		} finally {
			// Cleared in finally, so an exception while unloading still lets later atlas calls
			// proceed past the wait loop.
			unloadInProgress = false;
		}
	}
	
	/**
	 * Returns the cached region for nev if there is one. Otherwise it asks each atlas in load
	 * order, caches the first match together with its atlas name and returns it. Returns null when
	 * no atlas has the region or when any exception is thrown.
	 */
	public TextureRegion getTexturaRegio(String nev){
		try{
			tempKibovitettTexturaRegio=null;
			for (int j=0;j<texturaRegiok.size();j++)
				if (texturaRegiok.get(j).nev.equals(nev)){
					tempKibovitettTexturaRegio=texturaRegiok.get(j);
					break;
				}
			
			if (tempKibovitettTexturaRegio!=null)
			{
				return tempKibovitettTexturaRegio.tr;
			}
			else
			{
				for (int sorszam=0;sorszam<atlaszok.size();sorszam++){
					tempTextureRegion=atlaszok.get(sorszam).atlasz.findRegion(nev);
					if (tempTextureRegion!=null){
						tempKibovitettTexturaRegio=new KibovitettTexturaRegio(nev, tempTextureRegion, atlaszok.get(sorszam).nev);						
						texturaRegiok.add(tempKibovitettTexturaRegio);
						return tempKibovitettTexturaRegio.tr;
					}
				}
			}
		} catch (Exception e){
			
		}
		return null;
	}
	
	/**
	 * Loads the whole image from the images directory synchronously, then cuts out a pixel
	 * rectangle; for example, (0, 0, 64, 32) gives the top-left area 64 wide and 32 high.
	 */
	public TextureRegion getTexturaRegio(String fileName, int x, int y, int width, int height){
		Texture tr = kepBetolteseSync(fileName);
		return new TextureRegion(tr, x, y, width, height);
	}
	
	public TextureRegion getTexturaRegioCimrol(String fileName, int x, int y, int width, int height){
		Texture tr = kepBetolteseCimrolSync(fileName);
		return new TextureRegion(tr, x, y, width, height);
	}
	
	/**
	 * Wraps that rectangle of the image in a scene2d Image actor.
	 */
	public Image getImage(String fileName, int x, int y, int width, int height){
		return new Image(getTexturaRegio(fileName, x, y, width, height));
	}
	
	/**
	 * Expects the full asset key, so an image loaded with kepBetolteseSync must be passed with its
	 * directory prefix.
	 */
	public void unloadImage(String image){
		am.unload(image);
	}
}
