package com.valtatix.appkit;

/**
 * Generated layout resource IDs.
 */
public final class R$layout {
    public static final int view_button = 2131559249;
    public static final int view_web3modal = 2131559254;
}
