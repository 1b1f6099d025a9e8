/*
 * Reads and writes encrypted string settings through SecureStorage, keeping decrypted values in
 * MemoryCache so repeat reads skip decryption. hashKey turns a key into a memoized MD5-based
 * string for stores that keep per-user entries under hashed names.
 */
package app.prefs.types;

import androidx.compose.animation.core.j1_2;

import app.crypto.SecureStorage;
import app.log.LoganLogger;
import app.settings2.StorageManager;

import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.r_2;
import kotlin.text.StringsKt;

public final class SecureStore {

    public static final ConcurrentHashMap<String, String> hashCache = new ConcurrentHashMap<>();

    /**
     * The digest is computed once per key and memoized in hashCache; if hashing throws, the key
     * itself is returned unhashed and not cached.
     */
    public static final String hashKey(String key) {
        try {
            ConcurrentHashMap<String, String> concurrentHashMap = hashCache;
            String digest = concurrentHashMap.get(key);
            if (digest == null) {
                byte[] bytes = key.getBytes(kotlin.text.Charsets.UTF_8);
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                digest = r_2.D(messageDigest.digest(bytes), "", new j1_2(14), 30);
                concurrentHashMap.put(key, digest);
            }
            return digest;
        } catch (Exception e) {
            return key;
        }
    }

    /**
     * Order: a non-empty memory-cache value wins, then the stored value. A null decrypt result or
     * a thrown error returns defaultValue, never the stored ciphertext. Only successful decrypts are
     * cached.
     */
    public static final String readSecure(StorageManager storageManager, String key, String defaultValue, boolean forceSsbn) {
        ConcurrentHashMap<String, String> concurrentHashMap = MemoryCache.memoryCache;
        String cached = concurrentHashMap.get(key);
        if (cached != null && cached.length() > 0) {
            return cached;
        }
        String string = storageManager.kvStore.getString(key, defaultValue);
        // A blank stored value, including a blank default when the key is absent, is returned
        // without decrypting.
        if (StringsKt.isBlank(string)) {
            return string;
        }
        try {
            String strDecrypt = SecureStorage.INSTANCE.decrypt(string, forceSsbn);
            if (strDecrypt == null) {
                return defaultValue;
            }
            concurrentHashMap.put(key, strDecrypt);
            return strDecrypt;
        } catch (Throwable th) {
            LoganLogger.logNonFatal("SPManagerSSBNExt", th);
            return defaultValue;
        }
    }

    /**
     * The memory cache is updated first, so reads in this process see the new value even if
     * encryption or the store write fails and is only logged.
     */
    public static void writeSecure(String key, String value, StorageManager storageManager) {
        MemoryCache.memoryCache.put(key, value);
        try {
            SecureStorage secureStorage = SecureStorage.INSTANCE;
            String encrypted = SecureStorage.encrypt(value);
            storageManager.kvStore.putString(key, encrypted);
        } catch (Throwable th) {
            LoganLogger.logNonFatal("SPManagerSSBNExt", th);
        }
    }
}
