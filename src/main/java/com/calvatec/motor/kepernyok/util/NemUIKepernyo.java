/*
 * A screen whose KepernyoInterfesz methods all do nothing. isBetoltve is always false, so
 * aktualisKepernyoBeallitasa calls betoltes each time it is set. FizikaiKepernyo draws the shared
 * Stage for this type only while a switch runs.
 */
package com.calvatec.motor.kepernyok.util;

import com.calvatec.motor.kepernyok.util.effekt.ValtasEffekt;

public class NemUIKepernyo implements KepernyoInterfesz
{
    /**
     * Starts true and is never changed in this class.
     */
    public boolean animalasFolyamatban = true;



    public void renderel( float delta )
    {

    }

    public void atvalt(UIKepernyo elozoKepernyo, ValtasEffekt effekt)
    {

    }

    public void megjelenitesElott() {

    }

    public void megjelenitesUtan() {

    }

    public void elrejtesElott()
    {

    }

    public void elrejtesUtan()
    {

    }

    public void betoltes()
    {

    }

    public void animalasLeallitasa()
    {

    }

    public void animalasElinditasa()
    {

    }

    /**
     * Always false, whatever setAktualis was given.
     */
    public boolean isAktualis() {
        return false;
    }

    public void setAktualis(boolean aktualis)
    {

    }

    @Override
    public void HWVisszaGomb()
    {

    }

    @Override
    public boolean isBetoltve()
    {
        return false;
    }

    @Override
    public void setBetoltve(boolean bet)
    {

    }

    @Override
    public boolean isElsoMegjelenes() {
        return false;
    }

    @Override
    public void setElsoMegjelenesenTul() {

    }

}
