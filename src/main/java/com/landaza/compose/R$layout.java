package com.landaza.compose;

public final class R$layout {
    /**
     * Both ids come from the static block, so callers read them at run time.
     */
    public static final int compose_container;
    public static final int compose_container_wrap;

    static {
        compose_container = 2131558463;
        compose_container_wrap = 2131558464;
    }
}
