package com.landaza.blockchain;

public final class R$color {
    /**
     * Resource ids must match the packaged resource table. An edited number points at another
     * resource or none.
     */
    public static final int dexwallet_color_687ee3 = 2131100439;
}
