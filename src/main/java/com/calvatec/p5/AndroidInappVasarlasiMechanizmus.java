/*
 * Google Play in-app billing backend for the engine's store. inicializalas gathers every store
 * item sold through an in-app mechanism and sets up IabHelper. Once setup succeeds, it queries the
 * inventory to restore owned one-time items (tipus 1), refresh displayed prices and consume
 * leftover consumable purchases (tipus 2). vasarol starts a purchase flow, and the outcome reaches
 * the item through sikeresVasarlas or sikertelenVasarlas. isMegvasarolt answers from
 * megvettElemek, the shared record of owned one-time items, which inicializalt gates; restore
 * re-runs the ownership query and shows the restore screen.
 */
package com.calvatec.p5;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.utils.Base64Coder;
import com.iaputil.IabHelper;
import com.iaputil.IabResult;
import com.iaputil.Inventory;
import com.iaputil.Purchase;
import com.calvatec.jatek.popupablakok.MJ_PopupAblakRestore;
import com.calvatec.motor.adattarolas.EgyszeruKodoltAdattarolo;
import com.calvatec.motor.bolt.BoltElemAdat;
import com.calvatec.motor.bolt.BoltUI;
import com.calvatec.motor.bolt.InappVasarlasiMechanizmus;
import com.calvatec.motor.kepernyok.util.effekt.PopupLentrolBeValtasEffekt;
import com.calvatec.motor.rendszer.Beallitasok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AndroidInappVasarlasiMechanizmus extends InappVasarlasiMechanizmus {
	AndroidApplication aa;
	Beallitasok beallitasok;
	ArrayList<BoltElemAdat> inappElemek;
	/**
	 * Owned tipus 1 items, filled by the inventory query at setup, by restore and by successful
	 * tipus 1 purchases.
	 */
	ArrayList<BoltElemAdat> megvettElemek;
	IabHelper inappHelper;
	/**
	 * True only after billing setup succeeded; isMegvasarolt and restore depend on it.
	 */
	boolean inicializalt = false;
	
	public AndroidInappVasarlasiMechanizmus(AndroidApplication aa) {
		this.aa = aa;
		this.inappElemek = new ArrayList<BoltElemAdat>();
		this.megvettElemek = new ArrayList<BoltElemAdat>();
		this.beallitasok = Beallitasok.getInstance();
	}
	
	@Override
	public boolean isAsync() {
		// Purchases finish in listener callbacks, not through vasarol's return value.
		return true;
	}
	
	@Override
	public void inicializalas() {
		
		for (Map.Entry<String, BoltUI> entry: beallitasok.boltok.boltok.entrySet()) {
			String azon = entry.getKey();
			BoltUI boltUI = entry.getValue();
			
			for (int i = 0; i < boltUI.elemek.elemek.size(); i++) {
				// Only items whose purchase mechanism is an in-app one are tracked; other store
				// items are skipped.
				if (boltUI.elemek.elemek.get(i).ea.vm instanceof InappVasarlasiMechanizmus) {
					inappElemek.add(boltUI.elemek.elemek.get(i).ea);
				}
			}
		}
		
		// The helper is built from a string passed through the engine's decodeErtekMindenKlienshez
		// decoder.
		inappHelper = new IabHelper(aa, 
				EgyszeruKodoltAdattarolo.decodeErtekMindenKlienshez(
						")L_Rpw_M/MckZMWgOdvmDkG-cyNvLGxy7P.i][j_.FAk3dc5pWFHMdIdH3/hTd(5AAed-w=M!MVkth2-UDwh9d=5[WsdN*q0hekneusE9YOgShTkDxRcTg8c?eIF+NMEgZD_tD/Bs=iB"+
						".xtmDHZ,bxDS/aOjWv0cfZHwi;Z,-hp{AVu*EAbiqE=GAkDd4I9-uaMIiB,+{}g0bN[ZWao:DWVe_=UZxWk[raIvD(_ZRkA5Rwfh]-]nZ-!W3*s{fC+A80;=b7UaNjElUVWKM4Po)*eZ!n/Mrch7d"+
						"UCiv.5iUkotvjqdh}cIs;OAHx_a9!j54Dh0UMPnRc{WcFEmw}]IrIiN-{c-uuUYb3Z_7[_QIkz=wHBnU7cvJx-y,Pk{txjo=x+9-*N*5);-kdAGuY[3b;+if7eoswsY{3q5J83Ygl2C."+
						"uEHGkPhyx!D8);Y((LF,[D0q0DjxVlda0MiQ_]7MY_F309Q[=eHJH=U)a36Gx]B4FPI.lI:=Z!yJeuASUklqnbd2:WYk=Sg]}e(3WekDEO_php:uUi{kPVMz0qa!7.GcqTuiyeAbMCYwG,yU!9+Fkhj9u7yPm"+
						"LjE3t{zGw:jDNmsS0CL:teO,7)i.l=g6TV0GjWpxOSTNDV;g/Bga46AZIYZ.lANdpH5y7U,C_G]6O930sNq_vQ2ggUZQ_Pz!vkqHS+57pgyoJ.4Ex7vYIJ/x4,QyEiac(9wKG_=kOVwG.KR88{u"+
						"K!q.8Z:aCB{s3UD!B0hGAktl-Hku6C*od.MvH[dZ0j_,Mf+9dN5Nd9kH.]U-u"));
		inappHelper.enableDebugLogging(true);
		inappHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				if (result.isSuccess()) {
					inicializalt = true;

					try {
						// Item ids are passed as extra SKUs so that the query also returns their
						// store details and prices.
						final List<String> additionalSkuList = new ArrayList<String>();
						for (int i = 0; i < inappElemek.size(); i++) {
							additionalSkuList.add(inappElemek.get(i).azonosito);
						}
						inappHelper.queryInventoryAsync(true,  additionalSkuList, new IabHelper.QueryInventoryFinishedListener() {
							@Override
							public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
								int i;
								if (result.isFailure()) {	return;	}
								for (i = 0; i < inappElemek.size(); i++) {									
									// Only tipus 1 items count as owned here; consumables are
									// handled in the next loop.
									if (inventory.hasPurchase(inappElemek.get(i).azonosito) &&
										inappElemek.get(i).tipus == 1) { //megvasarolt egyszeri vasarlas visszaallitasa
										megvettElemek.add(inappElemek.get(i));
										
										// A restored item is re-initialised with false and
										// refreshed, and its callback, if one is set, gets
										// sikeresVasarlas as if for a new purchase.
										inappElemek.get(i).inicializalas(false);
										inappElemek.get(i).frissit();
										if (inappElemek.get(i).callback != null) {
											inappElemek.get(i).callback.sikeresVasarlas();
										}
									}
								}
								
								//consumalos vasarlasok
								final List<Purchase> consumalosdi = new ArrayList<Purchase>();
								
								for (i = 0; i < inappElemek.size(); i++) {
									Purchase p = inventory.getPurchase(inappElemek.get(i).azonosito);
									
									// Items the store returned details for get its formatted price
									// string, and their be member is refreshed to show it.
									if (inventory.getSkuDetails(inappElemek.get(i).azonosito) != null) {
										inappElemek.get(i).arString = inventory.getSkuDetails(inappElemek.get(i).azonosito).getPrice();
										inappElemek.get(i).be.frissit();
									}
									// A consumable still in the inventory was bought but never
									// consumed; it is consumed below and then delivered through
									// sikeresVasarlas.
									if (inappElemek.get(i).tipus == 2 && p != null) {
										consumalosdi.add(p);
									}
								}
								
								// consume every item
								if (consumalosdi.size() > 0) {
									inappHelper.consumeAsync(consumalosdi, new IabHelper.OnConsumeMultiFinishedListener() {
										@Override
										public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
											// purchases and results are parallel lists, so
											// results.get(i) belongs to purchases.get(i); only
											// successful consumes credit the item with the same
											// SKU.
											for (int i = 0; i < results.size(); i++) {
												if (results.get(i).isSuccess()) {
													for (int j = 0; j < inappElemek.size(); j++) {
														if (purchases.get(i).getSku().equals(inappElemek.get(j).azonosito)) {
															inappElemek.get(j).sikeresVasarlas();
														}
													}
												}
											}
										}
									});
								}
							}
						});
					} catch (Exception e) {
						System.out.println(e);
					}
				}
			}
		});
	}
	
	@Override
	public boolean vasarol(final BoltElemAdat elem) {
		// Request code for the purchase flow, between 0 and 10000 inclusive.
		int valaszKod = (int)Math.round(Math.random()*10000);

		try {
			String fbuid = "";
			// When the user is logged in to Facebook, the uid and name joined by # go into the
			// purchase payload; otherwise that part stays empty.
			if (beallitasok.fb != null && beallitasok.fb.belepve) {
				fbuid = Beallitasok.getInstance().fb.felhasznalo.uid+"#"+Beallitasok.getInstance().fb.felhasznalo.nev;
			}
			// The developer payload passed last is the Base64 text of "MJ_FDS_Purchase:" followed
			// by that uid part.
			inappHelper.launchPurchaseFlow(aa, elem.azonosito, valaszKod, new IabHelper.OnIabPurchaseFinishedListener() {
				@Override
				public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
					if(result.isFailure()) {
						elem.sikertelenVasarlas();
					} else {
						// A tipus 1 item is recorded as owned, without duplicates, and reported at
						// once.
						if (elem.tipus == 1) {
							if (!megvettElemek.contains(elem)) {
								megvettElemek.add(elem);
							}
							elem.sikeresVasarlas();
						} else if (elem.tipus == 2) {
							// A tipus 2 item is consumed first and reported only when consumption
							// succeeds for this item's SKU.
							inappHelper.consumeAsync(purchase, new IabHelper.OnConsumeFinishedListener() {
								@Override
								public void onConsumeFinished(Purchase p, IabResult result) {
									if (result.isSuccess() && p.getSku().equals(elem.azonosito)) {
										elem.sikeresVasarlas();
									}
								}
							});
						}
					}
				}
			}, Base64Coder.encodeString("MJ_FDS_Purchase:"+fbuid));
		} catch (Exception e) {
			System.out.println(e);
			// An exception while starting the flow is reported to the item as a failed purchase.
			elem.sikertelenVasarlas();
		}
		// false, because the result arrives asynchronously.
		return false;
	}

	@Override
	public int isMegvasarolt(BoltElemAdat elem) {
		int rValue = 0;
		
		// When elem.inappDbLeker is set, the stored value elem.te.ertek is returned whether or not
		// billing is ready. Otherwise an uninitialised helper gives 0, and an initialised one
		// gives 1 only for items in megvettElemek.
		if (!inicializalt || elem.inappDbLeker) {
			if (elem.inappDbLeker) {
				rValue = elem.te.ertek;
			}
		} else if (megvettElemek.contains(elem)) {
			rValue = 1;
		}
		
		return rValue;
	}
	
	@Override
	public void restore() {
		// Without a successful setup, restore does nothing.
		if (inicializalt) {
			// The inventory query is posted to the application's handler rather than started
			// directly.
			this.aa.handler.post(new Runnable() {
				@Override
				public void run() {
					inappHelper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() {
						@Override
						public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
							int i;
							// Collects the names of restored items, one per line, for the restore
							// screen.
							String mElemek = "";
							
							// On a failed query nothing is restored and no screen is shown.
							if (result.isFailure()) {	return;	}
							
							for (i = 0; i < inappElemek.size(); i++) {
								if (inventory.hasPurchase(inappElemek.get(i).azonosito) && inappElemek.get(i).tipus == 1) {
									mElemek += inappElemek.get(i).megnevezes+"\n";
									
									megvettElemek.add(inappElemek.get(i));
									inappElemek.get(i).inicializalas(false);
									inappElemek.get(i).frissit();
									if (inappElemek.get(i).callback != null) {
										inappElemek.get(i).callback.sikeresVasarlas();
									}
								}
							}
							
							((MJ_PopupAblakRestore)(beallitasok.fk.kepernyok.get("restore"))).frissit(mElemek);
							// The restore screen receives the collected names and is switched to
							// with a PopupLentrolBeValtasEffekt.
							beallitasok.fk.kepernyoValtasa(beallitasok.fk.kepernyok.get("restore"), new PopupLentrolBeValtasEffekt(0.6f, true));
						}
					});
				}
			});
		}
	}
	
	@Override
	public boolean mutatAr() {return true; }	
}
