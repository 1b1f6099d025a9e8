package com.landaza.common;

public final class R$plurals {
    /**
     * Plural resource ids for day, hour and minute counts, assigned below.
     */
    public static final int placeholder_day;
    public static final int placeholder_hour;
    public static final int placeholder_minute;

    static {
        placeholder_day = 2131820545;
        placeholder_hour = 2131820546;
        placeholder_minute = 2131820547;
    }
}
