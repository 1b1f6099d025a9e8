package com.landaza.marketdetail.repo;

import org.jetbrains.annotations.NotNull;

public abstract class DisplayKeys {

    /**
     * The key is the nested class's binary name plus a fixed suffix, so renaming or moving
     * OpenOrdersKeyAnchor changes the key and loses stored values.
     */
    @NotNull
    public static final String openOrdersKey =
            OpenOrdersKeyAnchor.class.getName() + ".KEY_DISPLAY_OPEN_ORDERS";

    public static final class OpenOrdersKeyAnchor {
        // Only its class name is used, as the prefix of the key.
    }
}
