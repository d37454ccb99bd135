package com.calvatec.motor.jatek;

import com.badlogic.gdx.Game;
import com.calvatec.motor.kepernyok.util.FizikaiKepernyo;
import com.calvatec.motor.rendszer.Beallitasok;

/**
 * A legmagasabb szintű 'nézet', ezen helyezkednek el a képernyők.
 */
public class Jatek extends Game {
	public FizikaiKepernyo fk;
	/** A beállítások objektum. */
	protected Beallitasok b = null;

	/**
	 * Inicializálja a beallitások objektumát.
	 */
	public Jatek () {
		// The settings object is a shared singleton, so everything that reads b sees the same
		// state as the rest of the engine.
		b = Beallitasok.getInstance();
	}


	/**
	 * Akkor hívandó, amikor befejeződött minden erőforrás betöltése.
	 */
	public void eroforrasokBetoltve () {
		// Resources are marked as finished before the screens are set up, because screen setup may
		// depend on loaded resources.
		this.b.eroforrasok.betoltesVege();
		// Képernyők inicializálása
		this.b.fk.inicializalasEroforrasokBetolteseUtan();
	}

	/**
	 * Létrehozza a fizikai képernyőt, és megjeleníti.
	 */
	@Override
	public void create () {
		// Keeps its own reference to the physical screen and makes it the active libGDX screen.
		fk = new FizikaiKepernyo();
		this.setScreen(fk);
	}

	/**
	 * Alosztályok által felülírható, üres metódusok.
	 */
	public void eb1() {
	}

	/**
	 * Empty hooks; they do nothing here and only have an effect when a subclass overrides them.
	 */
	public void eb2() {
	}

	public void eb3(){
	}

	public void eb4(){
	}

	public void eb5(){
	}

	public void eb6(){
	}

	public void eb7(){
	}

	public void eb8(){
	}

	public void eb9(){
	}

	public void eb10(){
	}

}
