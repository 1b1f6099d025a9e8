/*
 * Holds one shared UiFlags instance, created on first access through a nested holder class. It
 * carries a mutable enabled flag that starts false.
 */
package app.spot.trade;

import android.util.ArrayMap;

import org.jetbrains.annotations.NotNull;

public final class UiFlags {
    @NotNull
    public static final UiFlags shared = SingletonHolder.instance;
    public boolean enabled;

    public static final class SingletonHolder {
        @NotNull
        public static final UiFlags instance;

        static {
            UiFlags uiFlags = new UiFlags();
            new ArrayMap();
            instance = uiFlags;
        }
    }
}
