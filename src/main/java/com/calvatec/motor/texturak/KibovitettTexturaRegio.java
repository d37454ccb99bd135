/*
 * A cached texture region with its lookup name and the name of its source atlas, so
 * TexturaMenedzser can drop it when that atlas is unloaded.
 */
package com.calvatec.motor.texturak;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class KibovitettTexturaRegio {
	public TextureRegion tr;
	public String nev = "";
	public String atlaszNeve = "";
	
	public KibovitettTexturaRegio(String nev, TextureRegion tr, String atlaszNeve){
		this.nev = nev;
		this.tr = tr;
		this.atlaszNeve = atlaszNeve;
	}
	
	
}
