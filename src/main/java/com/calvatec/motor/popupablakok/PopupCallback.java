package com.calvatec.motor.popupablakok;

/**
 * Base callback; subclasses override afterClose to react when a popup closes.
 */
public class PopupCallback {
    
    /**
     * Void when the popup is closed.
     */
    public void afterClose() {
    }
}
