package com.velnenor.android.uikit;

/**
 * Raw resource IDs, type 0x12; asterloading is 0x7F120000, entry 0. Open them with
 * Resources.openRawResource, which gives a stream that the caller must close.
 */
public final class R$raw {
    public static final int asterloading = 2131886080;
    public static final int uikit_btn_loading_bg = 2131886084;
}
