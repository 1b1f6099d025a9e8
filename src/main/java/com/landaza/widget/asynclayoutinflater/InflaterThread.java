/*
 * Declares a Thread subclass whose only member of its own is a public constant set to zero.
 */
package com.landaza.widget.asynclayoutinflater;

public final class InflaterThread extends Thread {

    public static final int INITIAL_STATE = 0;
}
