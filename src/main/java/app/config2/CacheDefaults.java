package app.config2;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheDefaults {

    /**
     * Zero value. Loading the class builds a map that is then discarded.
     */
    public static final int NONE = 0;

    static {
        // The map is created but not kept.
        new ConcurrentHashMap<>();
    }

}
