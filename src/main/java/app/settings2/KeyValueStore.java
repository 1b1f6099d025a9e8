package app.settings2;

import com.tencent.mmkv.MMKV;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps one MMKV store by ID; every call copes with a null store.
 */
public final class KeyValueStore {
    public final MMKV store;

    public KeyValueStore(String str) {
        this.store = MMKV.mmkvWithID(str);
        new ConcurrentHashMap();
    }

    /** The MMKV store itself, null when it could not be opened (Kotlin callers read it as mmkv). */
    public final MMKV getMmkv() {
        return this.store;
    }

    public final boolean getBoolean(String str, boolean z) {
        MMKV mmkv = this.store;
        // With no store, the caller's default is ignored and false is returned; getInt and getLong
        // return 0 likewise.
        return mmkv != null ? mmkv.getBoolean(str, z) : false;
    }

    public final int getInt(String str, int i) {
        MMKV mmkv = this.store;
        if (mmkv != null) {
            return mmkv.getInt(str, i);
        }
        return 0;
    }

    public final long getLong(String str, long j) {
        MMKV mmkv = this.store;
        if (mmkv != null) {
            return mmkv.getLong(str, j);
        }
        return 0L;
    }

    public final String getString(String str, String str2) {
        String str3;
        MMKV mmkv = this.store;
        // Returns empty rather than null, whether the store is missing or the stored value is
        // null.
        return (mmkv == null || (str3 = mmkv.getString(str, str2)) == null) ? "" : str3;
    }

    public final Set<String> getStringSet(String str, Set<String> set) {
        MMKV mmkv = this.store;
        if (mmkv != null) {
            return mmkv.getStringSet(str, set);
        }
        // Unlike the other getters, this can return null.
        return null;
    }

    public final MMKV putBoolean(String str, boolean z) {
        MMKV mmkv = this.store;
        if (mmkv == null) {
            // Returns null without a store, otherwise the store itself for chaining.
            return null;
        }
        mmkv.putBoolean(str, z);
        return mmkv;
    }

    /**
     * Value comes first and key second, unlike the other put methods.
     */
    public final MMKV putInt(int i, String str) {
        MMKV mmkv = this.store;
        if (mmkv == null) {
            return null;
        }
        mmkv.putInt(str, i);
        return mmkv;
    }

    public final MMKV putString(String str, String str2) {
        MMKV mmkv = this.store;
        if (mmkv == null) {
            return null;
        }
        mmkv.putString(str, str2);
        return mmkv;
    }

    /** The same write as putString, under the name some callers use. */
    public final MMKV put(String str, String str2) {
        return putString(str, str2);
    }
}
