package com.landaza.util;

/**
 * View identifiers used to find child views inside inflated layouts.
 */
public final class R$id {
    public static final int mTextView = 2131363459;
    public static final int toast_img = 2131364418;
    public static final int toast_text = 2131364419;
}
