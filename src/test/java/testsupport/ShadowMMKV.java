package testsupport;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test double of Tencent MMKV for Robolectric: MMKV's native library can't load on the host JVM.
 * Each store ID is one in-memory map. The two entries the app opens stores by (mmkvWithID(id),
 * defaultMMKV()) are shadowed, as they would need initialize() first; past them only MMKV's private
 * native members for the value kinds the app stores (boolean, int, long, float, String, String set;
 * remove, sync) are, so MMKV's own public get/put/decode/encode forms run over the map.
 * A store's handle is the index of its ID, kept for the run, as the app keeps opened stores in
 * singletons; the maps are emptied for each test. Like MMKV, the stores take calls from any thread.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final CopyOnWriteArrayList<String> ids = new CopyOnWriteArrayList<>();
    private static final Map<String, Map<String, Object>> values = new ConcurrentHashMap<>();
    private static Application owner;

    @Implementation
    protected static MMKV mmkvWithID(String id) {
        ids.addIfAbsent(id);
        return ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, (long) ids.indexOf(id) + 1));
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    /** Every initialize form ends here, where MMKV loads its native library; the root is kept as given. */
    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel logLevel, boolean wantLogReDirecting) {
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    /**
     * Robolectric runs a @Resetter only for shadows its annotation processor lists, so the maps are
     * also emptied here whenever the test's Application is a new one (one per test).
     */
    @Resetter
    public static void reset() {
        values.clear();
    }

    private static Map<String, Object> map(long handle) {
        Application app = RuntimeEnvironment.getApplication();
        synchronized (values) {
            if (app != owner) {
                owner = app;
                reset();
            }
            return values.computeIfAbsent(ids.get((int) handle - 1), id -> Collections.synchronizedMap(new HashMap<>()));
        }
    }

    private static boolean put(long handle, String key, Object value) {
        if (value == null) {
            map(handle).remove(key);
        } else {
            map(handle).put(key, value);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, Class<T> type, T def) {
        Object value = map(handle).get(key);
        return type.isInstance(value) ? (T) value : def;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean def) {
        return get(handle, key, Boolean.class, def);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int def) {
        return get(handle, key, Integer.class, def);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long def) {
        return get(handle, key, Long.class, def);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float def) {
        return get(handle, key, Float.class, def);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String def) {
        return get(handle, key, String.class, def);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        return put(handle, key, value == null ? null : new LinkedHashSet<>(Arrays.asList(value)));
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        Set<?> set = get(handle, key, Set.class, null);
        return set == null ? null : set.toArray(new String[0]);
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        map(handle).remove(key);
    }

    @Implementation
    protected void sync(boolean sync) {
    }
}
