package com.data.datacentral;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app-wide registry of data blocks and services, one instance per class, keyed by class
 * name. A lookup with {@code create} true builds a missing instance with its no-argument
 * constructor. The lookups go by several names in the code (get, getBlock, getService, ...);
 * they are the same lookup.
 */
public final class DataCentral {

    public static final DataCentral INSTANCE = new DataCentral();
    public static final DataCentral instance = INSTANCE;

    /** The held instances by class name. */
    public static final Map<String, Object> registry = new ConcurrentHashMap<>();
    public static final Map<String, Object> blockRefs = registry;

    /** Set once at start-up by DataCentralInitializer. */
    public static Object callback;
    /** The application context, set at start-up by DataCentralInitializer. */
    public static android.content.Context context;

    private DataCentral() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type, boolean create) {
        if (type == null) {
            return null;
        }
        String key = type.getName();
        Object found = registry.get(key);
        if (found == null && create) {
            synchronized (registry) {
                found = registry.get(key);
                if (found == null) {
                    try {
                        found = type.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot create " + key, e);
                    }
                    registry.put(key, found);
                    if (found instanceof SimpleDataBlock) {
                        ((SimpleDataBlock<?>) found).initDefault();
                    }
                }
            }
        }
        return (T) found;
    }

    /** The user logged out: the blocks that hold per-user data drop it ({@link SimpleDataBlock#onLogout()}). */
    public static void onLogout() {
        for (Object held : registry.values()) {
            if (held instanceof SimpleDataBlock && ((SimpleDataBlock<?>) held).hasTag("needClearWhenLogout")) {
                ((SimpleDataBlock<?>) held).onLogout();
            }
        }
    }

    public static <T> T getBlock(Class<T> type, boolean create) {
        return get(type, create);
    }

    public static <T> T getService(Class<T> type, boolean create) {
        return get(type, create);
    }

    public static <T> T getDataBlock(Class<T> type, boolean create) {
        return get(type, create);
    }

    public static <T> T getHandle(Class<T> type, boolean create) {
        return get(type, create);
    }

    public static <T> T obtain(Class<T> type, boolean create) {
        return get(type, create);
    }

    public static <T> T find(Class<T> type, boolean create) {
        return get(type, create);
    }

    public static <T> T findBlock(Class<T> type, boolean create) {
        return get(type, create);
    }

    /** Creates the instance if missing, so it exists before the first screen asks for it. */
    public static <T> T access(Class<T> type) {
        return get(type, true);
    }

    /** Creates the block and starts loading its data when it has none yet. */
    public static void prefetch(Class<?> type) {
        Object block = get(type, true);
        if (block instanceof SimpleDataBlock && ((SimpleDataBlock<?>) block).isEmpty()) {
            ((SimpleDataBlock<?>) block).load();
        }
    }
}
