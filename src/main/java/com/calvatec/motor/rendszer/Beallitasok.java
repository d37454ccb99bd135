/*
 * Holds the game's shared services and settings in one process-wide instance reached through
 * getInstance. Startup fills it in steps: inicializalas sets up the plain and encoded stores,
 * sound, wallet and languages; eroforrasokInicializalasa stores the resource set;
 * keprenyobeallitasokInicializalasa builds the screen properties plus the texture and font
 * managers on the shared AssetManager. Many fields start out null and are assigned by other code,
 * so a reader must not assume one is set before the step that fills it has run.
 */
package com.calvatec.motor.rendszer;

import com.badlogic.gdx.assets.AssetManager;
import com.calvatec.jatek.jatek.Szintek;
import com.calvatec.motor.adattarolas.Adattarolo;
import com.calvatec.motor.adattarolas.Adattarolok;
import com.calvatec.motor.adattarolas.EgyszeruKodoltAdattarolo;
import com.calvatec.motor.adattarolas.TarolandoErtekek;
import com.calvatec.motor.analitika.AnalitikaMotorInterfesz;
import com.calvatec.motor.betuk.BetuMenedzser;
import com.calvatec.motor.bolt.Arak;
import com.calvatec.motor.bolt.Boltok;
import com.calvatec.motor.bolt.VasarlasiMechanizmus;
import com.calvatec.motor.celok.Celok;
import com.calvatec.motor.csomagok.Csomagok;
import com.calvatec.motor.fb.FBKapcsolat;
import com.calvatec.motor.halozat.HalozatKezelo;
import com.calvatec.motor.hang.HangMotor;
import com.calvatec.motor.jatek.Jatek;
import com.calvatec.motor.jpg.JPEGMegnyito;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.kepernyok.util.Kamera;
import com.calvatec.motor.kepernyok.util.KepernyoTulajdonsagok;
import com.calvatec.motor.kepernyok.util.felbontas.TamogatottFelbontasok;
import com.calvatec.motor.kepernyok.util.felbontas.VirtualisFelbontas;
import com.calvatec.motor.kulsohivatkozasok.KulsoHivatkozasokInterfesz;
import com.calvatec.motor.log.EgyszeruLog;
import com.calvatec.motor.log.Log;
import com.calvatec.motor.napijutalom.NapiJutalom;
import com.calvatec.motor.reklam.ReklamFeluletek;
import com.calvatec.motor.texturak.TexturaMenedzser;
import com.calvatec.motor.toplista.ToplistaMotor;

/**
 * Az osszes fontos parameter es valtozo object ebben van tarolva.
 * */

public class Beallitasok {
	public static boolean IOS_=false;
	public JPEGMegnyito jpegmegnyito;
	/**
	 * Platform codes compared against platform, which starts at 0 and so matches none of them
	 * until it is assigned.
	 */
	public static int IOS=1; 
	public static int ANDROID=2;
	public static int DESKTOP=3;
	/**
	 * Values for kiadasTipus, which defaults to STANDARD.
	 */
	public static int STANDARD=0;
	public static int PREMIUM=1;
	public AnalitikaMotorInterfesz analitika;
	public Eroforrasok eroforrasok;
	public HangMotor hm=null;
	public Szintek szintek;
	public int platform=0; 
	public int kiadasTipus=STANDARD;
	public Jatek jatek;
	public FizikaiKepernyo fk;
	public KepernyoTulajdonsagok kt = null;
	public Adattarolok ad=null;
	public KulsoHivatkozasokInterfesz kh;
	public String jatekRovidNeve = "";
	public int verzio = 0;
	public String verzioSzovegesen = "";
	public AssetManager am = null;
	public TexturaMenedzser tm = null;
	public BetuMenedzser bm = null;
	public NapiJutalom napiJutalom = null;
	public Penztarca penztarca = null;
	public TarolandoErtekek ta = null;
	public FrissHirek frissHirek = null;
	public Nyelvek nyelvek=null;
	public Nyelv nyelv=null;
	public Csomagok csomagok = null;  
	public HalozatKezelo halozat = null;
	public ParameterFrissitesek parameterFrissitesek = null;
	public Log l = null;
	public FBKapcsolat fb = null;
	public ToplistaMotor toplista = null;
	public Boltok boltok = null;
	public Celok celok = null;
	public boolean vibralas=false;
	public boolean inicializalva=false; 
	public boolean nemElsoInditas=false;
	public Arak arak=null;
	public ReklamFeluletek rf=null;
	public VasarlasiMechanizmus inappVasarlasiMechanizmus = null;
	public int betoltesAllapota = 0;
	/**
	 * Holder idiom: the nested class is loaded, and INSTANCE created, only on the first
	 * getInstance call, and JVM class initialization makes that creation happen exactly once.
	 */
	private static class GameParametersHolder {
		private static final Beallitasok INSTANCE = new Beallitasok();
	}

	/**
	 * The AssetManager exists from construction because the sound, texture and font managers built
	 * later are all given this same instance.
	 */
	public Beallitasok(){
		am = new AssetManager();
	}
	
	public static Beallitasok getInstance() {
		return GameParametersHolder.INSTANCE;
	}
	
	public void inicializalas(Jatek j,String jrn, int v, String vsz) {
		this.jatek = j;
		this.jatekRovidNeve = jrn;
		this.verzio = v;
		this.verzioSzovegesen = vsz;
		// Set before any store is created, so the prefix is already in place when the stores below
		// are constructed; for example, the short name "abc" gives "abc_".
		Adattarolo.fileElotag=jrn+"_";
		//Az osszeshez hozzaferhetunk a kulso Beallitasok osztalyaban:
		ad = new Adattarolok();
		ad.addAdattarolo("kodolatlan", new Adattarolo("kodolatlan",0));
		// Every start writes the current version string into both the plain and the encoded store
		// and saves each of them.
		ad.getAdattarolo("kodolatlan").putString("verzio", verzioSzovegesen);
		ad.getAdattarolo("kodolatlan").ment(); 
		//Kodolt Adattarolo:
		ad.addAdattarolo("kodolt", new EgyszeruKodoltAdattarolo("kodolt",0));
		ad.getAdattarolo("kodolt").putString("verzio", verzioSzovegesen);
		ad.getAdattarolo("kodolt").ment();  
		// The packages and the sound engine read from the plain store, while the wallet below uses
		// the encoded one.
		csomagok= new Csomagok(ad.getAdattarolo("kodolatlan"));
		hm = new HangMotor(am,ad.getAdattarolo("kodolatlan"));  
		vibralas = ad.getAdattarolo("kodolatlan").getBoolean("vibralas", false);
		// The flag is read before it is set, so it is false on the very first launch and true on
		// every later one; no ment call follows the put here.
		nemElsoInditas=ad.getAdattarolo("kodolatlan").getBoolean("nemElsoInditas",false);
		if(!nemElsoInditas) {
			ad.getAdattarolo("kodolatlan").putBoolean("nemElsoInditas", true);
			
		}
		penztarca = new Penztarca(ad.getAdattarolo("kodolt"));
		ta = new TarolandoErtekek();
		l = new EgyszeruLog();
		nyelvek=new Nyelvek();
	}
	
	public void eroforrasokInicializalasa(Eroforrasok e) {
		this.eroforrasok = e;
	}
	
	public void keprenyobeallitasokInicializalasa(
			VirtualisFelbontas virtualisFelbontas, TamogatottFelbontasok tamogatottFelbontasok, 
			boolean kepekAllohoz,
			int kenyszeritettFelbontas
			) {
		kt = new KepernyoTulajdonsagok(virtualisFelbontas, tamogatottFelbontasok,  
				kepekAllohoz,kenyszeritettFelbontas
				);  
		// Static handoff that lets Kamera read the same screen properties without holding a
		// reference to this object.
		Kamera.kepernyoTulajdonsagok = kt;
		// The texture and font managers take kt's image directory path, so they are built only
		// after kt exists.
		tm = new TexturaMenedzser(kt.kepKonyvtarUtvonal,am);
		bm = new BetuMenedzser(kt.kepKonyvtarUtvonal,am);
	}
    /**
     * Stores the current vibration setting.
     */
    public void vibralasAllapotMent() {
    	// Writes the current vibralas field and saves at once; callers change the field first and
    	// then call this.
    	ad.getAdattarolo("kodolatlan").putBoolean("vibralas", vibralas);
    	ad.getAdattarolo("kodolatlan").ment();
    }
    
}
