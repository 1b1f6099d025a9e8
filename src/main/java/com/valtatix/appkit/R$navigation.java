package com.valtatix.appkit;

/**
 * Generated navigation graph resource ID.
 */
public final class R$navigation {
    public static final int web3modal_graph = 2131755008;
}
