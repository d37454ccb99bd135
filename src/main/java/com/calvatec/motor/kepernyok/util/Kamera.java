/*
 * An orthographic camera sized to the render resolution. LEFT, BOTTOM, RIGHT and TOP are
 * recomputed on each move, and zoom is always scaled from the shared base zoom level.
 */
package com.calvatec.motor.kepernyok.util;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 *  Egyszerű ortografikus kamera a képernyő méreteihez igazítva
 */

public class Kamera extends OrthographicCamera
{
    /**
     * Static and shared by every Kamera; it must be assigned before the first constructor call, or
     * the constructor throws NullPointerException.
     */
    public static KepernyoTulajdonsagok kepernyoTulajdonsagok;
    public float LEFT;
    public float BOTTOM;
    public float RIGHT;
    public float TOP;


    public Kamera()
    {
        super(/* w */ kepernyoTulajdonsagok.KEPERNYOSZELESSEGE , /* h */ kepernyoTulajdonsagok.KEPERNYOMAGASSAGA);
        this.zoom = kepernyoTulajdonsagok.zoomLevel;  // nem nagyítunk ki
        this.position.set(kepernyoTulajdonsagok.KEPERNYOSZELESSEGE / 2.0f, kepernyoTulajdonsagok.KEPERNYOMAGASSAGA / 2.0f, 0);
        // Integer halves, ignoring zoom. Example: 720x1280 centred at 360,640 gives LEFT 0, RIGHT
        // 720, BOTTOM 0, TOP 1280.
        this.LEFT = this.position.x - kepernyoTulajdonsagok.KEPERNYOSZELESSEGE / 2;
        this.BOTTOM = this.position.y - kepernyoTulajdonsagok.KEPERNYOMAGASSAGA / 2;
        this.RIGHT = this.position.x + kepernyoTulajdonsagok.KEPERNYOSZELESSEGE / 2;
        this.TOP = this.position.y + kepernyoTulajdonsagok.KEPERNYOMAGASSAGA / 2;
        this.update();
    }

    public void pozicioBeallitasa(float x, float y)
    {
        this.position.set(x, y, 0);
        this.LEFT = this.position.x - kepernyoTulajdonsagok.KEPERNYOSZELESSEGE / 2;
        this.BOTTOM = this.position.y - kepernyoTulajdonsagok.KEPERNYOMAGASSAGA / 2;
        this.RIGHT = this.position.x + kepernyoTulajdonsagok.KEPERNYOSZELESSEGE / 2;
        this.TOP = this.position.y + kepernyoTulajdonsagok.KEPERNYOMAGASSAGA / 2;
        this.update();
    }

    public void setZoom(float z)
    {
        // Scales the base level rather than the current zoom, so calling it with 2 twice still
        // gives the base times 2.
        this.zoom = kepernyoTulajdonsagok.zoomLevel * z;
        this.update();
    }
}
