/*
 * Holds a fixed-size list of two known app ID strings, filled once in the static initializer.
 */
package io.lanvira.sdk;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Known app IDs
 */
public final class LanviraAppIds {
    @NotNull
    public static final List<String> appIds;

    static {
        // Arrays.asList gives a fixed-size list: add and remove throw, but set still replaces an
        // element.
        appIds = Arrays.asList(
                "APP_ID_PLACEHOLDER_1",
                "APP_ID_PLACEHOLDER_2");
    }
}
