/*
 * Holds one shop item: its price, purchase state and persisted count, and runs the purchase flow.
 * The constructors register a TarolandoErtek with the shared store and read sale and price-change
 * entries from a shop XML that all instances share. vasarol chooses an outcome from the purchase
 * status and how often the item may be bought, then hands the charge to a VasarlasiMechanizmus.
 * The outcome is reported to the UI element and the callback. inicializalas and frissit derive the
 * status from the stored count and from an optional prerequisite item.
 */
package com.calvatec.motor.bolt;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import com.calvatec.motor.adattarolas.Adattarolo;
import com.calvatec.motor.adattarolas.TarolandoErtek;
import com.calvatec.motor.kepernyok.util.effekt.PopupLentrolBeValtasEffekt;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.util.DatumFunkciok;

import java.util.Date;

public class BoltElemAdat  {
	
	/**
	 * Purchase status values. MEG_NEM_VASAROLHATO marks an item locked behind its prerequisite.
	 */
	public static final int NINCS_MEGVASAROLVA = 0;
	public static final int EGYSZER_MEGVASAROLT = 1;
	public static final int TOBBSZOR_MEGVASAROLT = 2;
	public static final int MEG_NEM_VASAROLHATO = 3;
	
	/**
	 * Values for megvasarolhatosag.
	 */
	public static final int EGYSZER_VASAROLHATO = 0;
	public static final int TOBBSZOR_VASAROLHATO = 1;
	
	public static final int TIPUS_SIMA = 0;
	public static final int TIPUS_PLAY_MANAGED = 1;
	public static final int TIPUS_PLAY_UNMANAGED = 2;
	
	/**
	 * Settings singleton, shared by every instance and fetched by the first constructor call.
	 */
	public static Beallitasok b = null;
	
	public int vasarlasStatusza = 0;
	
	public int megvasarolhatosag = 0;
	public int tipus = 0;
	
	public boolean kijelolheto = false;
	
	public boolean inappDbLeker = false;
	
	/**
	 * Current price, which may be the sale price. originalAr keeps the base price so that an
	 * expired sale can restore it.
	 */
	public int ar = 0;
	public String arString = "";
	
	public int originalAr = 0;
	
	public TarolandoErtek te = null;
	
	public String megnevezes = null;
	
	public String leiras = null;
	
	
	public String azonosito = null;
	
	public TextureRegionDrawable ikonAlap = null;
	
	public TextureRegionDrawable ikonMegvasarolt =  null;
	
	public Adattarolo a = null;
	
	public VasarlasiMechanizmus vm = null;
	
	public BoltElemUI be = null;
	
	public VasarlasCallback callback = null;
	
	public int tarolandoErtekId= 0;
	
	public boolean dbSzamotKiKellIrni = false;
	
	public boolean akcios = false;
	public boolean arvaltozas = false;
	public String akcioLejarat = null;
	public String arvaltozasLejarat = null;
	public int akciosAr = 0;
	
	public String akciosSzoveg = null;
	
	/**
	 * Amount added to the stored count per successful purchase.
	 */
	public int egyszerreHanyDarabotVasarol = 1;
	
	/**
	 * Prerequisite item, and the item that depends on this one. They are linked through the
	 * setters below.
	 */
	public BoltElemAdat boltElemAdatAkitolFuggHogyVasarolhato = null;
	public BoltElemAdat boltElemAdatAkiFuggTole = null;
	
	public BoltElemAdat(Adattarolo at,int tarolandoErtekId, VasarlasiMechanizmus vm,boolean dbSzamotKiKellIrni) {
		if(b==null)  b  =  Beallitasok.getInstance();
		// The shop XML is read once, by the first constructor that finds parameter updates
		// available. It stays null if none exist at that time.
		if(leertekelesek==null && b.parameterFrissitesek!=null) leertekelesek = b.parameterFrissitesek.getBoltXML();
		this.a = at;
		this.vm = vm;
		this.tarolandoErtekId = tarolandoErtekId;
		this.dbSzamotKiKellIrni = dbSzamotKiKellIrni;
		
		this.te = new TarolandoErtek(this.tarolandoErtekId,at); 
		b.ta.tarolandoErtekHozzaadasa(this.te);
		// Registers the stored value with the shared store and loads its saved count right away,
		// so te.ertek is ready for inicializalas.
		b.ta.tarolandoErtekInicializalasaAdattarolobol(this.te);
	}
	
	public BoltElemAdat(Adattarolo at,int tarolandoErtekId,VasarlasiMechanizmus vm,boolean dbSzamotKiKellIrni, String azonosito, String megnevezes, int ar,int megvasarolhatosag) {
		this(at,tarolandoErtekId,vm,dbSzamotKiKellIrni);
		this.azonosito = azonosito;
		this.megnevezes = megnevezes;
		this.originalAr = ar;
		this.ar = ar;
		this.megvasarolhatosag = megvasarolhatosag;
		
		if(leertekelesek!=null) {
			Array<XmlReader.Element> elements = leertekelesek.getChildrenByName("Leertekeles");
			for(XmlReader.Element e:elements) {
				// Only the first Leertekeles entry whose sorszam equals this item's id counts. It
				// records the sale, but ar is switched to the sale price only later, by arFrisst,
				// vasarol or inicializalas.
				if(e.getIntAttribute("sorszam",0)==this.tarolandoErtekId) {
					this.akcioLejarat = e.getAttribute("lejarat","0001-01-01 01:01:01");
					akcios = true;
					this.akciosAr =  e.getIntAttribute("ar",0);
					this.akciosSzoveg =  e.getAttribute("szoveg","");
					break;
				}
			}
			
			elements = leertekelesek.getChildrenByName("Arvaltoztatas");
			Date aktualisDatum = new Date();
			for(XmlReader.Element e:elements) {
				if(e.getIntAttribute("sorszam",0)==this.tarolandoErtekId) {
					this.arvaltozasLejarat = e.getAttribute("lejarat","0001-01-01 01:01:01");
					// A price change applies at construction unless its expiry date is earlier
					// than now. Its price then replaces ar, while originalAr stays unchanged.
					if(!DatumFunkciok.elsoDatumKisebbMintAMasodik(DatumFunkciok.szovegDatumma(arvaltozasLejarat), aktualisDatum)) {
						this.ar = e.getIntAttribute("ar",0);
						this.arvaltozas = true;
					} 
					break;
				}
			}
		}
	}
	
	public BoltElemAdat(Adattarolo at,int tarolandoErtekId,VasarlasiMechanizmus vm, boolean dbSzamotKiKellIrni, String azonosito,String megnevezes,int ar,int megvasarolhatosag, String leiras) {
		this(at,tarolandoErtekId,vm,dbSzamotKiKellIrni,azonosito,megnevezes,ar,megvasarolhatosag);
		this.leiras = leiras;
	}
	
	public BoltElemAdat(Adattarolo at,int tarolandoErtekId, VasarlasiMechanizmus vm, boolean dbSzamotKiKellIrni, String azonosito,String megnevezes,int ar,int megvasarolhatosag, String leiras, boolean kijelolheto) {
		this(at,tarolandoErtekId,vm,dbSzamotKiKellIrni,azonosito,megnevezes,ar,megvasarolhatosag,leiras);
		this.kijelolheto = kijelolheto;
	}
	
	
	public BoltElemAdat(Adattarolo adattarolo,int tarolandoErtekId,VasarlasiMechanizmus vasarlasiMechanizmus, boolean dbSzamotKiKellIrni, String azonosito, String megnevezes, int ar, int megvasarolhatosag,String leiras, boolean kijelolheto,TextureRegion trAlap, TextureRegion trMegvasarolt) {
		this(adattarolo,tarolandoErtekId,vasarlasiMechanizmus, dbSzamotKiKellIrni ,azonosito,megnevezes, ar, megvasarolhatosag,leiras,kijelolheto);
		if(trAlap!=null) {
			this.ikonAlap = new TextureRegionDrawable(trAlap);
		}
		if(trMegvasarolt!=null) {
			this.ikonMegvasarolt = new TextureRegionDrawable(trMegvasarolt);
		}
		this.leiras =leiras;
	}
	/**
	 * Shop XML shared by all instances. It is set by the first constructor that finds it.
	 */
	public static XmlReader.Element leertekelesek = null;
	
	public void setBoltElemAdatAkitolFuggHogyVasarolhato(BoltElemAdat fuggoBoltElemAdat) {
		this.boltElemAdatAkitolFuggHogyVasarolhato = fuggoBoltElemAdat;
	}
	
	public void setBoltElemAdatAkiFuggTole(BoltElemAdat fuggoBoltElemAdat) {
		this.boltElemAdatAkiFuggTole = fuggoBoltElemAdat;
	}
	
	public void klikk() {
		this.vasarol(false); 
	}
	
	/**
	 * If a sale is set, an expired sale clears the flag and restores originalAr. Otherwise ar
	 * becomes akciosAr.
	 */
	public void arFrisst() {
		if(this.akcios) {
			Date aktualisDatum = new Date();
			if(DatumFunkciok.elsoDatumKisebbMintAMasodik(DatumFunkciok.szovegDatumma(akcioLejarat), aktualisDatum)) {
				this.akcios = false;
				this.akcioLejarat = "";
				this.ar = this.originalAr;
			} else {
				this.ar =  this.akciosAr;
			}
		}
	}
	
	/**
	 * rakerdezesMegvolt is true once the user has confirmed. The callback's vasarlasElott runs
	 * before any check.
	 */
	public void vasarol(boolean rakerdezesMegvolt) {
		
		if(this.callback!=null) 
			this.callback.vasarlasElott();
		
		// Same sale expiry check as arFrisst, so the charge uses an up-to-date price.
		if(this.akcios) {
			Date aktualisDatum = new Date();
			if(DatumFunkciok.elsoDatumKisebbMintAMasodik(DatumFunkciok.szovegDatumma(akcioLejarat), aktualisDatum)) {
				this.akcios = false;
				this.akcioLejarat = "";
				this.ar = this.originalAr;
			} else {
				this.ar =  this.akciosAr;
			}
		}
		
		// megvasarolhatosag is compared with the constant 0, the same value as
		// EGYSZER_VASAROLHATO. An item of that kind that is already bought once only reports that
		// it is owned.
		if(this.megvasarolhatosag==NINCS_MEGVASAROLVA && this.vasarlasStatusza==EGYSZER_MEGVASAROLT) {
			this.megvanIgyNemVasarolhatoMarMeg();
		} else if(this.vasarlasStatusza==NINCS_MEGVASAROLVA || (this.vasarlasStatusza==EGYSZER_MEGVASAROLT && this.megvasarolhatosag==TOBBSZOR_VASAROLHATO) || (this.vasarlasStatusza==TOBBSZOR_MEGVASAROLT && this.megvasarolhatosag==TOBBSZOR_VASAROLHATO)) {
			if(this.vm.isVasarlasLehetseges(this)) {
				if(this.vm.isEgyenlegElegendo(this)) {
					// When the mechanism asks for confirmation, the confirm popup slides in
					// instead of buying. A later call with true continues past this step.
					if(!rakerdezesMegvolt && this.vm.kellRakerdezsAblak()) {
						((PopupAblakBiztosMegvasarol)b.fk.getKepernyo("boltbiztosmegvasarol")).frissit(this.be.ea);
						b.fk.kepernyoValtasa(b.fk.kepernyok.get("boltbiztosmegvasarol"),new PopupLentrolBeValtasEffekt(0.6f,true));
					} else {
						// For synchronous mechanisms the returned boolean picks the success or
						// failure handler right here.
						if(!this.vm.isAsync()) {
							if(this.vm.vasarol(this)) {
								this.sikeresVasarlas();
							} else {
								this.sikertelenVasarlas();
							}
						} else {
							// For async mechanisms the return value is ignored, and this method
							// calls no outcome handler.
							this.vm.vasarol(this);
						}
					}
				} else {
					this.nincsElegPenzAVasarlashoz();
				}
			} else {
				this.jelenlegNemVasarolhato();
			}
		}
		
	}

	/**
	 * The order of the two checks matters: if they were swapped, status 0 would move to 1 and then
	 * on to 2 in the same call.
	 */
	public void sikeresVasarlas() {
		if(this.vasarlasStatusza==EGYSZER_MEGVASAROLT) {
			this.vasarlasStatusza = TOBBSZOR_MEGVASAROLT;
		} 
		if(this.vasarlasStatusza==NINCS_MEGVASAROLVA) {
			this.vasarlasStatusza = EGYSZER_MEGVASAROLT;
		}
		
		if(this.te!=null) {
			// Adds egyszerreHanyDarabotVasarol to the count and saves at once, so the purchase
			// survives a restart.
			this.te.ertekNovelese(this.egyszerreHanyDarabotVasarol);
			this.te.mentRogtonIrassal();
		}
		if(b.analitika!=null) {
			b.analitika.logEsemeny("BOLT", "SIKERES_VASARLAS", this.megnevezes);
		}
		if(this.be!=null) {
			this.be.sikeresVasarlas();
		}
		
		if(this.callback!=null) {
			this.callback.sikeresVasarlas();
		}
	}
	
	public boolean isMegvasarolt() {
		if(this.vasarlasStatusza==EGYSZER_MEGVASAROLT || this.vasarlasStatusza==TOBBSZOR_MEGVASAROLT) {
			return true;
		}
		return false;
	}
	
	public void sikertelenVasarlas() {
		if(b.analitika!=null) {
			b.analitika.logEsemeny("BOLT", "SIKERTELEN_VASARLAS", this.megnevezes);
		}
		if(this.be!=null) {
			this.be.sikertelenVasarlas();
		}
	}

	public void nincsElegPenzAVasarlashoz() {
		if(this.be!=null) {
			this.be.nincsElegPenzAVasarlashoz();
		}
	}

	public void jelenlegNemVasarolhato() {
		if(this.be!=null) {
			this.be.jelenlegNemVasarolhato();
		}
	}
	
	public void megvanIgyNemVasarolhatoMarMeg() {
		if(this.be!=null) {
			this.be.megvanIgyNemVasarolhatoMarMeg();
		}
	}
	
	public void addVasarlasCallback(VasarlasCallback sv) {
		this.callback = sv;
		
	}
	/**
	 * When a sale has expired, only the sale flags are cleared here. A sale that is still running
	 * sets ar to akciosAr.
	 */
	public void inicializalas(boolean mentAzonnal) {
		if(this.akcios && this.akcioLejarat!=null) {
			Date aktualisDatum = new Date();
			if(DatumFunkciok.elsoDatumKisebbMintAMasodik(DatumFunkciok.szovegDatumma(this.akcioLejarat), aktualisDatum)) {
				this.akcios = false;
				this.akcioLejarat = "";
			} else {
				this.ar =  this.akciosAr;
			}
		}
		if(this.te!=null) {
			// The status follows the stored count: 0 gives NINCS, 1 gives EGYSZER, more than 1
			// gives TOBBSZOR. A negative count leaves the status as it was.
			if(this.te.ertek==0) {
				this.vasarlasStatusza = NINCS_MEGVASAROLVA;
			} else if(this.te.ertek==1) {
				this.vasarlasStatusza = EGYSZER_MEGVASAROLT;
			} else if(this.te.ertek>1) {
				this.vasarlasStatusza = TOBBSZOR_MEGVASAROLT;
			}
			
			// For in-app mechanisms the count the mechanism reports overrides the stored one. It
			// is written back to te.ertek and the store is saved.
			if(this.vm instanceof InappVasarlasiMechanizmus) {
				int magvasaroltDb = this.vm.isMegvasarolt(this);
				if(magvasaroltDb==0) {
					this.vasarlasStatusza = NINCS_MEGVASAROLVA;
					this.te.ertek = 0;
				} else if(magvasaroltDb==1) {
					this.vasarlasStatusza = EGYSZER_MEGVASAROLT;
					this.te.ertek = 1;
				} else if(magvasaroltDb>1) {
					this.vasarlasStatusza = TOBBSZOR_MEGVASAROLT;
					this.te.ertek = magvasaroltDb;
				}
				b.ta.mentes();
			} 
			// Runs last, so a prerequisite that is not yet owned locks the item whatever its own
			// count.
			if(this.boltElemAdatAkitolFuggHogyVasarolhato!=null && this.boltElemAdatAkitolFuggHogyVasarolhato.te.ertek<1) {
				this.vasarlasStatusza = MEG_NEM_VASAROLHATO;
			}
		} 
	}
	


	/**
	 * The dependant item is refreshed first, then this item is unlocked if its prerequisite is now
	 * owned. Unlocking needs be to be set.
	 */
	public void frissit() {
		if(this.boltElemAdatAkiFuggTole!=null) {
			this.boltElemAdatAkiFuggTole.frissit();
		}
		if(this.boltElemAdatAkitolFuggHogyVasarolhato!=null && this.boltElemAdatAkitolFuggHogyVasarolhato.te.ertek>0 && this.vasarlasStatusza==MEG_NEM_VASAROLHATO) {
			this.vasarlasStatusza = NINCS_MEGVASAROLVA;
			 this.be.frissit();
		}
	}

	public void setEgyszerreHanyDarabotVasarol(int i) {
		this.egyszerreHanyDarabotVasarol = i;
	}
}
