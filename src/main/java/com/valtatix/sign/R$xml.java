package com.valtatix.sign;

/**
 * XML resource ids; the values must match the resources packaged with the app.
 */
public final class R$xml {
    public static final int backup_config = 2132148225;
    public static final int backup_rules = 2132148226;
}
