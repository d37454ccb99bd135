/*
 * Keeps a registry of Hang objects and the set of disabled sound-group ids, persisting that set in
 * Adattarolo under "tiltottHangok" as a colon-separated list. The constructor restores the set,
 * then sounds are registered either synchronously (loaded at once) or asynchronously (queued, then
 * bound by betoltottHangokInicializalasa once the manager has finished). Disabling a group stops
 * and unloads its sounds; enabling only removes the id, and the sounds reload when next played or
 * via betoltHangcsoport. Most loops use the shared field index as their counter.
 */
package com.calvatec.motor.hang;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.calvatec.motor.adattarolas.Adattarolo;

import java.util.Vector;

public class HangMotor {
	
	/**
	 * Field, not a local: getHang, isHangcsoportBekapcsolva and other loops all write it.
	 */
	int index = 0;
	
	AssetManager assetManager;
	Adattarolo storage;
	
	public Vector<Hang> hangok;
	/**
	 * A group is enabled exactly when its id is absent from this list.
	 */
	public Vector<Integer> tiltottHangCsoportok;
	
	public HangMotor(AssetManager assetManager,Adattarolo storage) {
		this.assetManager = assetManager;
		this.storage = storage;
		hangok = new Vector<Hang>();
		tiltottHangCsoportok = new Vector<Integer>();
		
		// Runs before any sound is registered, so the first async registrations already skip
		// disabled groups.
		inicializalasAdattarolobol();
	}
	
	/**
	 * Szinkron transzparens hangBetoltescocc
	 */
	public void hangBetolteseSync(int id,int hangCsoport,String elerhetoseg) {
		assetManager.load(elerhetoseg,Sound.class);
		assetManager.finishLoading();
		hangok.add(new Hang(this, id,hangCsoport, assetManager.get(elerhetoseg,Sound.class), elerhetoseg));
	}

	public void zeneBetolteseSync(int id,int hangCsoport,String elerhetoseg) {
		assetManager.load(elerhetoseg,Music.class);
		assetManager.finishLoading();
		hangok.add(new Hang(this, id,hangCsoport, assetManager.get(elerhetoseg,Music.class), elerhetoseg));
	}
	
	/**
	 * The load is queued only when alapbolBeKellTolteni is set and the group is enabled, but the
	 * Hang is added either way with no asset, so playing it later loads it on demand.
	 */
	public void hangBetolteseAsync(int id,int hangCsoport,String elerhetoseg,boolean alapbolBeKellTolteni) {
		if (alapbolBeKellTolteni) {
			if (isHangcsoportBekapcsolva(hangCsoport)) {
				assetManager.load(elerhetoseg,Sound.class);
			}
		}
		hangok.add(new Hang(this, id,hangCsoport, false, elerhetoseg, alapbolBeKellTolteni));
	}
	public void zeneBetolteseAsync(int id,int hangCsoport,String elerhetoseg,boolean alapbolBeKellTolteni) {
		if (alapbolBeKellTolteni) {
			if (isHangcsoportBekapcsolva(hangCsoport)) {
				assetManager.load(elerhetoseg,Music.class);
			}
		}
		hangok.add(new Hang(this, id,hangCsoport, true, elerhetoseg, alapbolBeKellTolteni));
	}
	
	/**
	 * Call after the manager has completed the queued loads. Copies each loaded asset into its
	 * Hang when it is marked for default loading and holds none yet; empty paths are skipped and
	 * unfinished ones stay null until played.
	 */
	public void betoltottHangokInicializalasa() {
		
		for(index=0;index<hangok.size();index++) {
			Hang h  = hangok.get(index);
			if (h.alapbolBeKellTolteni) {
				if (h.hangZaj==null && h.hangZene==null) {
					if (h.elerhetoseg.length()>0) {
						if (assetManager.isLoaded(h.elerhetoseg)) {
							if (h.zene) {
								h.hangZene = assetManager.get(h.elerhetoseg, Music.class);
							} else {
								h.hangZaj = assetManager.get(h.elerhetoseg, Sound.class);
							}
						}	
					}	
				}
			}
		}
	}

	/**
	 * Linear search; with duplicate ids the earliest registered wins, and null means no match.
	 */
	public  Hang getHang(int id) {
		for(index=0;index<hangok.size();index++) {
			if(hangok.get(index).id==id) return hangok.get(index);
		}
		return null;
	}
	
	/**
	 * A repeated disable finds the id already listed and stops nothing; otherwise every member is
	 * stopped and unloaded. The list is saved in both cases.
	 */
	public void hangcsoportKikapcsolasa(int hangcsoportId) {
		boolean vanTalalat = false;
		for(index=0;index<tiltottHangCsoportok.size();index++) {
			if(tiltottHangCsoportok.get(index).intValue()==hangcsoportId) vanTalalat=true;
		}
		if(!vanTalalat) {
			tiltottHangCsoportok.add(new Integer(hangcsoportId));
			for(index=0;index<hangok.size();index++) {
				if(hangok.get(index).hangCsoport==hangcsoportId) {
					hangok.get(index).allj();
					hangok.get(index).kitolt();
				}
			}
		}
		adattaroloFrissitese();
	}
	
	/**
	 * Example: disabled groups 2 and 5 give "2:5"; an empty list stores "".
	 */
	public void adattaroloFrissitese() {
		String out ="";
		for(int i=0;i<tiltottHangCsoportok.size();i++) {
			if(out.length()>0) out+=":";
			out += tiltottHangCsoportok.get(i);
		}
		storage.putString("tiltottHangok", out);
		storage.ment();
	}
	
	public void inicializalasAdattarolobol() {
		// An empty stored value splits into one empty piece whose parse throws and is ignored,
		// giving an empty list; any non-numeric piece is skipped the same way.
		String[] kimenet = storage.getString("tiltottHangok","").split(":");
		for(int i=0;i<kimenet.length;i++) {
			try {
				tiltottHangCsoportok.add(Integer.valueOf(Integer.valueOf(kimenet[i])));
			} catch (Exception e) {};
		}
	}
	
	public void hangcsoportBekapcsolasa(int hangcsoportId) {
		for(index=0;index<tiltottHangCsoportok.size();index++) {
			// The Integer is unboxed for the comparison.
			if(tiltottHangCsoportok.get(index)==hangcsoportId) tiltottHangCsoportok.remove(index);
		}
		// Members unloaded by the disable are not reloaded here.
		adattaroloFrissitese();
	}
	
	public boolean isHangcsoportBekapcsolva(int hangcsoportId) {
		for(index=0;index<tiltottHangCsoportok.size();index++) {
			if(tiltottHangCsoportok.get(index).intValue()==hangcsoportId) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Unloads the group's assets while leaving the group enabled.
	 */
	public void kitoltHangcsoport(int hangcsoportID) {
		for(index=0;index<hangok.size();index++) {
			Hang hang = hangok.get(index);
			if(hang.hangCsoport==hangcsoportID) {
				hang.kitolt();
			}
		}
	}
	
	/**
	 * Queues every member, then blocks once for all of them; the Hang fields stay null until
	 * lejatszas takes the assets from the manager.
	 */
	public void betoltHangcsoport(int hangcsoportID) {
		for(int i=0;i<hangok.size();i++) {
			Hang hang = hangok.get(i);
			if(hang.hangCsoport==hangcsoportID) {
				hang.betoltAsync();
			}
		}
		assetManager.finishLoading();
	}
	
	/**
	 * Stops all playing instances without unloading anything.
	 */
	public void alljHangcsoport(int hangcsoportID) {
		for(index=0;index<hangok.size();index++) {
			Hang hang = hangok.get(index);
			if(hang.hangCsoport==hangcsoportID) {
				hang.alljMinden();
			}
		}
	}
}
