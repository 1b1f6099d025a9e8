/*
 * Signs the user out locally in one pass: logs the reason and a stack trace, resets the analytics
 * and replay-library state, records the reason with a timestamp in LoginManager, then deletes
 * per-user keys. Device settings are removed from the passed store; identity keys are removed from
 * the shared StorageManager instance and then from MemoryCache.
 */
package app.prefs.types;

import android.util.Log;

import androidx.compose.animation.core.u0_2;

import app.log.AsterLogger;
import logging.AppLogger;
import app.log.LoganLogger;
import app.settings2.KeyValueStore;
import app.settings2.StorageManager;
import com.data.datacentral.DataCentral;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.landaza.base.manager.LoginManager;
import com.landaza.util.AppConfig;
import com.landaza.util.ApplicationHolder;
import com.brimelio.internal.x_2;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SessionCleaner {

    /**
     * Clears the local login: resets analytics and BrimeLio identity, records the reason, and
     * removes per-user keys from storage and the memory cache. An empty reason skips only the
     * warning log, not the clearing.
     */
    public static final void clear(@NotNull StorageManager storageManager, @NotNull String str) {
        if (str.length() > 0) {
            Object sink = AsterLogger.logger;
            AppLogger.logWarn("clearLoginInfo", "login info cleared, reason=".concat(str));
        }
        // Render the current stack trace for debug logging
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String trace;
        if (stackTrace == null) {
            trace = "null";
        } else {
            int length = stackTrace.length;
            // Caps the length so capacity * 5 + 2 stays within int range: 429496729 * 5 + 2 =
            // 2147483647.
            int capacity = length > 429496729 ? 429496729 : length;
            StringBuilder builder = new StringBuilder(capacity * 5 + 2);
            kotlin.collections.m_2.c(stackTrace, builder, new ArrayList<>());
            trace = builder.toString();
        }
        String message = u0_2.m("clearLoginInfo: ", trace);
        // The full stack trace reaches logcat only when the debug flag is set.
        if (AppConfig.isDebug) {
            Log.d("AppLog", message);
        }
        p1_2 analyticsClient = FirebaseAnalytics.getInstance(ApplicationHolder.getAppContext()).a;
        analyticsClient.b(new w1_2(analyticsClient, null));
        com.brimelio.a_2.a_3 companion = com.brimelio.a_2.B;
        com.brimelio.a_2 brimeLio = com.brimelio.a_2.C;
        // Reset BrimeLio identity and stop session replay
        if (brimeLio.k()) {
            // Every step in this block runs only when k() returns true; otherwise the library's
            // state is left as is.
            ArrayList i = CollectionsKt.arrayListOf(new String[]{"version", "build"});
            brimeLio.j().c(CollectionsKt.toList(i));
            x_2 replay = brimeLio.q;
            if (replay != null) {
                synchronized (replay.f) {
                    replay.m = false;
                    replay.a();
                }
                synchronized (replay.g) {
                    replay.b();
                }
                com.brimelio.internal.n_2 replayStorage = replay.a.z;
                if (replayStorage != null) {
                    replayStorage.remove("sessionReplay");
                }
            }
            brimeLio.s.clear();
            synchronized (brimeLio.n) {
                brimeLio.v = false;
            }
            synchronized (brimeLio.o) {
                brimeLio.w = false;
            }
            brimeLio.a();
            brimeLio.d();
            if (brimeLio.l) {
                brimeLio.s(null);
            }
        }
        Pair<Long, String> previous = LoginManager.userIdAndToken;
        // Replaces the stored pair with the current time in milliseconds and the clear reason, so
        // later code can tell when and why the session ended.
        LoginManager.userIdAndToken = new Pair<>(Long.valueOf(System.currentTimeMillis()), str);
        KeyValueStore kvStore = storageManager.kvStore;
        Object lock = UserPrefs.lock;
        // These keys are removed under their plain names from the store of the StorageManager
        // passed in; a null MMKV store removes nothing.
        ArrayList keys = CollectionsKt.arrayListOf(new String[]{"marketSort", "marketSortBy", "touchId", "searchHistory", "showBalance", "futureAccountOpened"});
        for (String key : (ArrayList<String>) keys) {
            MMKV mmkv = kvStore.store;
            if (mmkv != null) {
                mmkv.remove(key);
            }
        }
        // Identity keys are removed through the shared StorageManager instance, which may be a
        // different object from the storageManager argument.
        StorageManager storage = StorageManager.Initializer.getInstance();
        ArrayList b = CollectionsKt.arrayListOf(new String[]{"userId", "token", "email", "gesture", "user_mobile", "verifyPattern", "verifyTouchId"});
        ConcurrentHashMap<String, String> concurrentHashMap = SecureStore.hashCache;
        try {
            KeyValueStore userStore = storage.kvStore;
            for (String key : (ArrayList<String>) b) {
                MMKV mmkv = userStore.store;
                if (mmkv != null) {
                    mmkv.remove(key);
                }
            }
            // Cache entries go after the stored values: once a cached entry is removed, readSecure
            // finds the stored value gone too and returns its default instead of decrypting the
            // old value again. Empty cached entries are skipped because readSecure already ignores
            // them.
            for (String key : (ArrayList<String>) b) {
                ConcurrentHashMap<String, String> memoryCache = MemoryCache.memoryCache;
                CharSequence cached = memoryCache.get(key);
                if (cached != null && cached.length() != 0) {
                    memoryCache.remove(key);
                }
            }
        } catch (Exception e) {
            LoganLogger.logNonFatal("SPManagerSSBNExt", e);
        }
        // The per-user data the blocks hold goes too, after the user's keys, so a block's default
        // sees the signed-out state.
        DataCentral.onLogout();
    }
}
