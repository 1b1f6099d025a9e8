package com.landaza.portal;

/**
 * Android resource id. Value must match the packaged resource table.
 */
public final class R$navigation {
    public static final int web3modal_graph = 2131755008;
}
