package com.landaza.launcher;

/**
 * XML resource IDs are inlined constants like the rest, so callers have to be recompiled after a
 * change.
 */
public final class R$xml {
    public static final int network_security_config = 2132148233;
    public static final int provider_paths = 2132148234;
}
