/*
 * A Stage group sized to the render resolution, used as a background layer. It only advances its
 * children's actions while the owning FizikaiKepernyo marks the background visible.
 */
package com.calvatec.motor.kepernyok.util;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.calvatec.motor.rendszer.Beallitasok;
import com.calvatec.motor.texturak.TexturaMenedzser;

/**
 *  Ha szükség van rá, minden játék ablakhoz hozzá rendelhető
 *  háttérnek
 */

public class HatterKepernyo extends Group
{
    public Beallitasok b = Beallitasok.getInstance();
    public KepernyoTulajdonsagok kt = b.kt;
    public TexturaMenedzser tm = b.tm;
    public FizikaiKepernyo fk;
    /**
     * Needs Kamera.kepernyoTulajdonsagok to be assigned before construction.
     */
    public HatterKepernyo(FizikaiKepernyo teljesKepernyo)
    {
        fk = teljesKepernyo;
        this.setWidth(Kamera.kepernyoTulajdonsagok.KEPERNYOSZELESSEGE);
        this.setHeight(Kamera.kepernyoTulajdonsagok.KEPERNYOMAGASSAGA);
    }

    @Override
    public void act(float delta)
    {
        // When hidden, child actions freeze instead of running unseen.
        if (fk.hatterLathato )
        {
            super.act(delta);
        }
    }

    public void renderel(float delta)
    {

    }
}
