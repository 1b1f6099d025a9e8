package com.landaza.compose;

public final class R$id {
    /**
     * Not a constant expression; the static block supplies the value at class load.
     */
    public static final int composeContainer;

    static {
        composeContainer = 2131362393;
    }
}
