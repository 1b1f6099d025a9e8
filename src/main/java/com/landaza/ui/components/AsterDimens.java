/*
 * Exposes four fixed float size tokens as constants, from 28 for largeSize down to 12 for
 * tinySize.
 */
package com.landaza.ui.components;

// Dimension tokens
public final class AsterDimens {

    public static final float largeSize = 28.0f;
    public static final float mediumSize = 24.0f;
    public static final float smallSize = 14.0f;
    public static final float tinySize = 12.0f;
}
