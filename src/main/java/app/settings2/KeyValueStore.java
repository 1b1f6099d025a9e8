/*
 * Wraps one MMKV instance opened by ID, and each get and put method checks that instance for null
 * before using it. With no store, reads return a fixed empty value (false, 0, 0L, "" or null)
 * rather than the caller's default. Writes return the store after writing, or null when there was
 * no store to write to.
 */
package app.settings2;

import com.tencent.mmkv.MMKV;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyValueStore {
    public final MMKV store;

    public KeyValueStore(String id) {
        this.store = MMKV.mmkvWithID(id);
        new ConcurrentHashMap();
    }

    /** The MMKV store itself, null when it could not be opened (Kotlin callers read it as mmkv). */
    public final MMKV getMmkv() {
        return this.store;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        MMKV mmkv = this.store;
        // With no store this returns false even when defaultValue is true.
        return mmkv != null ? mmkv.getBoolean(key, defaultValue) : false;
    }

    public final int getInt(String key, int defaultValue) {
        MMKV mmkv = this.store;
        if (mmkv != null) {
            return mmkv.getInt(key, defaultValue);
        }
        // Returns 0 rather than defaultValue when the store is missing.
        return 0;
    }

    public final long getLong(String key, long defaultValue) {
        MMKV mmkv = this.store;
        if (mmkv != null) {
            return mmkv.getLong(key, defaultValue);
        }
        return 0L;
    }

    public final String getString(String key, String defaultValue) {
        String value;
        MMKV mmkv = this.store;
        // A null from MMKV becomes "", so this never returns null. For example, getString("k",
        // null) with no entry yields "".
        return (mmkv == null || (value = mmkv.getString(key, defaultValue)) == null) ? "" : value;
    }

    public final Set<String> getStringSet(String key, Set<String> defaultValue) {
        MMKV mmkv = this.store;
        if (mmkv != null) {
            return mmkv.getStringSet(key, defaultValue);
        }
        // Unlike getString, this can return null, for example when the store is missing.
        return null;
    }

    public final MMKV putBoolean(String key, boolean value) {
        MMKV mmkv = this.store;
        if (mmkv == null) {
            return null;
        }
        mmkv.putBoolean(key, value);
        return mmkv;
    }

    /**
     * The value comes before the key here, the reverse of the other put methods.
     */
    public final MMKV putInt(int value, String key) {
        MMKV mmkv = this.store;
        if (mmkv == null) {
            return null;
        }
        mmkv.putInt(key, value);
        return mmkv;
    }

    public final MMKV putString(String key, String value) {
        MMKV mmkv = this.store;
        if (mmkv == null) {
            return null;
        }
        mmkv.putString(key, value);
        return mmkv;
    }

    /** The same write as putString, under the name some callers use. */
    public final MMKV put(String key, String value) {
        return putString(key, value);
    }
}
