/*
 * Callback with two empty hooks for a subclass to override; ReklamFelulet.elerhetoHirdetes calls
 * vanHirdetes.
 */
package com.calvatec.motor.reklam;

public class ElerhetoHirdetesCallback {

    public void vanHirdetes() {
    }
    
    public void nincsHirdetes() {
    }

}
