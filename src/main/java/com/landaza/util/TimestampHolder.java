/*
 * Holds one mutable click time, 0 until first set, with no synchronization.
 */
package com.landaza.util;

public final class TimestampHolder {
    public long lastClickTime;
}
