package com.landaza.portal;

/**
 * Android resource ids. Values must match the packaged resource table.
 */
public final class R$id {
    public static final int web3ModalGraph = 2131365882;
    public static final int web3ModalSheet = 2131365883;
}
