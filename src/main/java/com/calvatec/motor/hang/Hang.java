/*
 * Wraps one libGDX audio asset, either a Sound effect (several overlapping plays, each with a
 * stream ID) or a streamed Music track, tagged with an id and a sound group. The asset is loaded
 * through the shared asset manager `b.am`, either at construction, by the blocking betolt, or by
 * queueing with betoltAsync and picking it up on the next play. Nearly every load, play, volume
 * and looping call first asks the owning HangMotor whether the group is enabled, and does nothing
 * when it is not. kitolt releases the asset so a later play loads it again.
 */
package com.calvatec.motor.hang;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.calvatec.motor.rendszer.Beallitasok;

public class Hang {

	/**
	 * Shared by all instances and fetched by the first constructor call; the methods reach the
	 * asset manager through its am field.
	 */
	public static Beallitasok b = null;
	
	public int id;
	public int hangCsoport;
	public boolean zene = false;
	public Sound hangZaj = null;
	public Music hangZene = null;
	public String elerhetoseg = null;
	public HangMotor hm = null;
	public boolean alapbolBeKellTolteni = false;
	/**
	 * Stream ID from the most recent Sound play, -1 before the first one; setHangero(float)
	 * addresses only this stream.
	 */
	private long utolsoStreamID = -1;
	
	/**
	 * A szinkron zenetolteshez hasznaljuk
	 */
	public Hang(HangMotor hm,int id,int hangCsoport,Music hang,String elerhetoseg) {
		this.id = id;
		this.elerhetoseg = elerhetoseg;
		this.hangZene = hang;
		this.hm = hm;
		this.hangCsoport = hangCsoport;
		zene = true;
		if (b==null) {
			b = Beallitasok.getInstance();
		}
	}
	
	/**
	 * Szinkron hanghoz
	 */
	public Hang(HangMotor hm,int id,int hangCsoport,Sound hang,String elerhetoseg) {
		this.id = id;
		this.elerhetoseg = elerhetoseg;
		this.hangZaj = hang;
		this.hangCsoport = hangCsoport;
		this.hm = hm;
		zene = false;
		if (b==null) b = Beallitasok.getInstance();
	}
	
	/**
	 * Az aszinkron tolteshez hasznaljuk
	 */
	public Hang(HangMotor hm, int id,int hangCsoport,boolean zene,String elerhetoseg,boolean alapbolBeKellTolteni) {
		this.id = id;
		this.elerhetoseg = elerhetoseg;
		this.hm = hm;
		this.hangCsoport = hangCsoport;
		this.zene = zene;
		this.alapbolBeKellTolteni = alapbolBeKellTolteni;
		if (b==null) b = Beallitasok.getInstance();
	}
	
	/**
	 * Stops and disposes the held asset and clears the field, so the next play reloads it. If the
	 * manager still lists the path, it is unloaded and finishLoading blocks until the manager has
	 * processed that.
	 */
	public synchronized void kitolt() {
		if(hangZaj!=null) {
			hangZaj.stop();
			hangZaj.dispose();
			hangZaj = null;
		}
		if(hangZene!=null) {
			hangZene.stop();
			hangZene.dispose();
			hangZene = null;
		}
		if (b.am.isLoaded(elerhetoseg)) {
			b.am.unload(elerhetoseg);
			b.am.finishLoading();
		}
	}
	/**
	 * Only queues the load, leaving the field null; the caller must run the manager
	 * (HangMotor.betoltHangcsoport calls finishLoading once after queueing a whole group), and
	 * lejatszas later takes the finished asset from the manager.
	 */
	public synchronized void betoltAsync() {
		if (hm.isHangcsoportBekapcsolva(hangCsoport)) {
			if (zene) {
				if (this.hangZene==null) {
					b.am.load(elerhetoseg, Music.class);
				}
			} else {
				if(this.hangZaj==null) {
					b.am.load(elerhetoseg,Sound.class);
				}
			}
		}
	}
	/**
	 * Blocking variant: queues, waits with finishLoading (which also completes anything else
	 * queued), then stores the asset.
	 */
	public synchronized void betolt() {
		if (hm.isHangcsoportBekapcsolva(hangCsoport)) {
			if (zene) {
				if (this.hangZene==null) {
					b.am.load(elerhetoseg, Music.class);
					b.am.finishLoading();
					this.hangZene = b.am.get(elerhetoseg, Music.class);
				}
			} else {
				if (this.hangZaj==null) {
					b.am.load(elerhetoseg,Sound.class);
					b.am.finishLoading();
					this.hangZaj = b.am.get(elerhetoseg, Sound.class);
				}
			}
		}
	}
	
	/**
	 * Resolves the asset lazily: takes it from the manager if an async load finished, otherwise
	 * loads it synchronously through betolt. Each Sound play starts a new instance whose ID
	 * replaces utolsoStreamID.
	 */
	public synchronized void lejatszas() {
		if(hm.isHangcsoportBekapcsolva(hangCsoport)) {
			if(zene) {
				if(this.hangZene==null) {
					if(b.am.isLoaded(elerhetoseg)) {
						this.hangZene = b.am.get(this.elerhetoseg,Music.class);
					
					} else {
						betolt();
					}
				}
				this.hangZene.play();
			} else {
				if(this.hangZaj==null) {
					if (b.am.isLoaded(elerhetoseg)) {
						this.hangZaj = b.am.get(this.elerhetoseg,Sound.class);
					} else {
						betolt();
					}
					
				}
				utolsoStreamID = hangZaj.play();
			}
		}
	}
	
	/**
	 * Returns the Sound stream ID for later stop, volume or looping calls; 0 for Music and for a
	 * disabled group, so 0 means no addressable stream.
	 */
	public long lejatszasIDvel() {
		if(hm.isHangcsoportBekapcsolva(hangCsoport)) {
			if(zene) {
				if(this.hangZene==null) {
					if(b.am.isLoaded(elerhetoseg)) {
						this.hangZene = b.am.get(this.elerhetoseg,Music.class);
					
					} else {
						betolt();
					}
				}
				this.hangZene.play();
				return 0;
			} else {
				if(this.hangZaj==null) {
					if (b.am.isLoaded(elerhetoseg)) {
						this.hangZaj = b.am.get(this.elerhetoseg,Sound.class);
					} else {
						betolt();
					}
					
				}
				utolsoStreamID = hangZaj.play();
				return utolsoStreamID;
			}
		} else {
			return 0;
		}
	}
	public long lejatszasIDvelPitchelve(float pitch) {
		if(hm.isHangcsoportBekapcsolva(hangCsoport)) {
			if(zene) {
				if(this.hangZene==null) {
					if(b.am.isLoaded(elerhetoseg)) {
						this.hangZene = b.am.get(this.elerhetoseg,Music.class);
					
					} else {
						betolt();
					}
				}
				this.hangZene.play();
				return 0;
			} else {
				if(this.hangZaj==null) {
					if (b.am.isLoaded(elerhetoseg)) {
						this.hangZaj = b.am.get(this.elerhetoseg,Sound.class);
					} else {
						betolt();
					}
					
				}
				// Arguments are volume 1, the given pitch and pan 0 (centre).
				utolsoStreamID = hangZaj.play(1,pitch,0);
				return utolsoStreamID;
			}
		} else {
			return 0;
		}
	}
	
	/**
	 * Fade out
	 */
	public void elhalkul(final float vegHangero,final float ido) {
		
	}
	
	/**
	 * Fade in
	 */
	public void felhangosodik(final float vegHangero,final float ido) {
		
	}

	/**
	 * Music has a single stream, so streamID matters only for Sound.
	 */
	public void allj(long streamID) {
		if(zene) {
			if(this.hangZene!=null) {
				this.hangZene.stop();
			}
		} else {
			if(this.hangZaj!=null) {
				this.hangZaj.stop(streamID);
			}
		}
	}

	public void allj() {
		alljMinden();
		
	}
	/**
	 * Sound.stop() without an ID stops every playing instance of the effect.
	 */
	public void alljMinden() {
		if(zene) {
			if(this.hangZene!=null) {
				this.hangZene.stop();
			}
		} else {
			if(this.hangZaj!=null) {
				this.hangZaj.stop();
			}
		}
	}
	
	public void setHangero(long streamID,float hangero) {
		if(hm.isHangcsoportBekapcsolva(hangCsoport)) {
			if(zene) {
				if(this.hangZene!=null) {
					this.hangZene.setVolume(hangero);
				}
			} else {
				if(this.hangZaj!=null) {
					this.hangZaj.setVolume(streamID,hangero);
				}
			}
		}
	}
	/**
	 * For Sound this changes only the latest instance; earlier overlapping plays keep their
	 * volume.
	 */
	public void setHangero(float hangero) {
		if(hm.isHangcsoportBekapcsolva(hangCsoport)) {
			if(zene) {
				if(this.hangZene!=null) {
					this.hangZene.setVolume(hangero);
				}
			} else {
				if(this.hangZaj!=null) {
					this.hangZaj.setVolume(utolsoStreamID,hangero);
				}
			}
		}
	}
	
	public void setIsmetles(long streamID,boolean ismetles) {
		if(hm.isHangcsoportBekapcsolva(hangCsoport)) {
			if(zene) {
				if(this.hangZene!=null) {
					this.hangZene.setLooping(ismetles);
				}
			} else {
				if(this.hangZaj!=null) {
					this.hangZaj.setLooping(streamID,ismetles);
				}
			}
		}
	}
	
	/**
	 * Without a stream ID only Music is affected; for a Sound this call has no effect.
	 */
	public void setIsmetles(boolean ismetles) {
		if(hm.isHangcsoportBekapcsolva(hangCsoport)) {
			if(zene) {
				if(this.hangZene!=null) {
					this.hangZene.setLooping(ismetles);
				}
			}
		}
	}
	
	/**
	 * Always false for Sound effects; true only while a loaded Music track plays.
	 */
	public boolean isSzol() {
		if(zene==true) {
			if(this.hangZene!=null) {
				return this.hangZene.isPlaying();
			}
		}
		return false;
	}
	
}
