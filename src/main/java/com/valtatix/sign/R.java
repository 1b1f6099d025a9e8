package com.valtatix.sign;

public final class R {
    private R() {}

    public static final class xml {
        public static final int backup_config = 2132148225;
        public static final int backup_rules = 2132148226;
    }
}
