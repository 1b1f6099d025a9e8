package com.landaza.marketdetail.repo;

import org.jetbrains.annotations.NotNull;

public final class PositionsDisplayKeys {

    /**
     * The key is the nested class's binary name plus a fixed suffix, so renaming or moving
     * PositionsKeyAnchor changes the key and loses stored values.
     */
    @NotNull
    public static final String positionsKey =
            PositionsKeyAnchor.class.getName() + ".KEY_DISPLAY_POSITIONS";

    public static final class PositionsKeyAnchor {
        // Only its class name is used, as the prefix of the key.
    }
}
