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
     * Memoized per input. On any failure the plain key is returned, so callers may receive either
     * the digest string or the original key.
     */
    public static final String hashKey(String str) {
        try {
            ConcurrentHashMap<String, String> concurrentHashMap = hashCache;
            String str2 = concurrentHashMap.get(str);
            if (str2 == null) {
                byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                str2 = r_2.D(messageDigest.digest(bytes), "", new j1_2(14), 30);
                concurrentHashMap.put(str, str2);
            }
            return str2;
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Order: a non-empty memory-cache value wins, then the stored value. A null decrypt result or
     * a thrown error returns str2, never the stored ciphertext. Only successful decrypts are
     * cached.
     */
    public static final String readSecure(StorageManager storageManager, String str, String str2, boolean z) {
        ConcurrentHashMap<String, String> concurrentHashMap = MemoryCache.memoryCache;
        String str3 = concurrentHashMap.get(str);
        if (str3 != null && str3.length() > 0) {
            return str3;
        }
        String string = storageManager.kvStore.getString(str, str2);
        // A string accepted by this check is returned as stored, without decrypting.
        if (StringsKt.isBlank(string)) {
            return string;
        }
        try {
            String strDecrypt = SecureStorage.INSTANCE.decrypt(string, z);
            if (strDecrypt == null) {
                return str2;
            }
            concurrentHashMap.put(str, strDecrypt);
            return strDecrypt;
        } catch (Throwable th) {
            LoganLogger.logNonFatal("SPManagerSSBNExt", th);
            return str2;
        }
    }

    /**
     * The memory cache is updated first, so reads see the new value even if encryption or storing
     * fails; it then lasts only until the cache is cleared or the process ends.
     */
    public static void writeSecure(String str, String str2, StorageManager storageManager) {
        MemoryCache.memoryCache.put(str, str2);
        try {
            SecureStorage secureStorage = SecureStorage.INSTANCE;
            String encrypted = SecureStorage.encrypt(str2);
            storageManager.kvStore.putString(str, encrypted);
        } catch (Throwable th) {
            LoganLogger.logNonFatal("SPManagerSSBNExt", th);
        }
    }
}
