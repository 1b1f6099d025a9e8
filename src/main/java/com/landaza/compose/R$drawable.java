package com.landaza.compose;

public final class R$drawable {
    public static final int arrow = 2131230907;
    /**
     * Assigned in the static block, so it is not inlined at compile time.
     */
    public static final int icon_error;
    public static final int refreshing = 2131232045;

    static {
        icon_error = 2131231669;
    }
}
