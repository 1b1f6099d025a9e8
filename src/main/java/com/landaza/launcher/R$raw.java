package com.landaza.launcher;

/**
 * The raw entry keep is reached only through this ID; renaming it changes the field that callers
 * compile against.
 */
public final class R$raw {
    public static final int keep = 2131886083;
}
