package com.landaza.blockchain;

public final class R$layout {
    /**
     * The id must match the packaged layout resource.
     */
    public static final int dexwallet_view_pin_input2 = 2131558517;
}
