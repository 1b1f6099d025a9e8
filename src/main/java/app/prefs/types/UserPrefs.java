/*
 * Per-user settings on top of the store: email, token and userId go through SecureStore
 * decryption, and some keys are suffixed with the user id so each account keeps its own value.
 */
package app.prefs.types;

import app.core3.LanguageResolver;
import app.settings2.KeyValueStore;
import app.settings2.StorageManager;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class UserPrefs {

    public static final UserPrefs INSTANCE = new UserPrefs();

    /**
     * A lazy holder built with LazyThreadSafetyMode.NONE, which gives no thread-safety guarantee
     * if two threads force it at once.
     */
    public static final Object lock = LazyKt.lazy(LazyThreadSafetyMode.NONE, new androidx.compose.material3.o_2(3));

    public static final List<String> defaultPairs = Arrays.asList("BNBBUSD", "BTCBUSD", "ETHBUSD");

    public static final String getDerivativesConfig(StorageManager storageManager) {
        // The key depends on the backend language, for example "derivativesConfig_" + code +
        // "_USD" for a language code; a change of language reads a different entry.
        return storageManager.kvStore.getString("derivativesConfig_" + LanguageResolver.resolveBackendLanguage() + "_USD", "");
    }

    public static final String getEmail(StorageManager storageManager) {
        String email = SecureStore.readSecure(storageManager, "email", "", false);
        return email == null ? "" : email;
    }

    public static final boolean isFutureAccountOpened(StorageManager storageManager) {
        // The key is the name plus the user id in plain form; only the exact string "true" counts
        // as opened, and unset or any other value gives false.
        String string = storageManager.kvStore.getString("futureAccountOpened".concat(getUserId(storageManager)), "");
        if (!string.equals("true")) {
            string.equals("false");
        }
        return string.equals("true");
    }

    /** The user's own referral code, the share card's fallback when the share-code request gives none; "" when unset. */
    public static final String getReferralCode(StorageManager storageManager) {
        return storageManager.kvStore.getString("referralCode", "");
    }

    public static final String getToken(StorageManager storageManager) {
        String token = SecureStore.readSecure(storageManager, "token", "", false);
        return token == null ? "" : token;
    }

    public static final String getUserId(StorageManager storageManager) {
        String userId = SecureStore.readSecure(storageManager, "userId", "", false);
        return userId == null ? "" : userId;
    }

    public static final float getUserDefaultKlineHeight(StorageManager storageManager) {
        KeyValueStore kvStore = storageManager.kvStore;
        // The float lives under a hashed key of the name plus the user id. An unset value reads as
        // -1, while a missing MMKV store returns 0.
        String key = SecureStore.hashKey("userDefaultKlineHeight".concat(getUserId(storageManager)));
        MMKV mmkv = kvStore.store;
        if (mmkv != null) {
            return mmkv.getFloat(key, -1.0f);
        }
        return 0.0f;
    }

    public static final void setFutureAccountOpened(StorageManager storageManager, boolean opened) {
        // Stored as the string "true" or "false", which is the form isFutureAccountOpened compares
        // against.
        storageManager.kvStore.putString("futureAccountOpened".concat(getUserId(storageManager)), String.valueOf(opened));
    }
}
