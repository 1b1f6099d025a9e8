package com.landaza.blockchain;

public final class R$id {
    /**
     * These six ids happen to be consecutive, but each field should still be read by name rather
     * than by offset from editText1.
     */
    public static final int editText1 = 2131362546;
    public static final int editText2 = 2131362547;
    public static final int editText3 = 2131362548;
    public static final int editText4 = 2131362549;
    public static final int editText5 = 2131362550;
    public static final int editText6 = 2131362551;
}
