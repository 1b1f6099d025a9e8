/*
 * Loads a host whitelist from the key-value store once, at construction. It answers whether a URL
 * passes by handing the parsed host and the whitelist to d0_2.C. An empty or null URL, or an empty
 * whitelist, returns false without parsing.
 */
package app.webbridge;

import android.text.TextUtils;
import android.util.ArrayMap;

import app.settings2.StorageManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.d0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the third-party host whitelist for web views.
 */
public final class WebViewWhitelist {
    @NotNull
    public final Set<String> whitelist;

    @NotNull
    public final ArrayMap<String, NullableLong> cache;

    public WebViewWhitelist() {
        this.cache = new ArrayMap<>();
        Set<String> set = StorageManager.Initializer.getInstance().kvStore.getStringSet(
                "webviewThridPartWhitelist", null
        );
        // When nothing is stored, the whitelist is a new empty LinkedHashSet, so isWhitelisted
        // returns false for every URL.
        this.whitelist = set == null ? new LinkedHashSet<>() : set;
    }

    public final boolean isWhitelisted(@Nullable String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return false;
            } else {
                Set<String> whitelist = this.whitelist;
                if (whitelist != null && whitelist.size() != 0) {
                    URL parsed = new URL(url);
                    Iterable<String> hosts = (Iterable)whitelist;
                    return d0_2.C(parsed.getHost(), hosts);
                } else {
                    return false;
                }
            }
        } catch (MalformedURLException error) {
            // A malformed URL is rethrown as the original, undeclared MalformedURLException rather
            // than returning false. The throw keyword only satisfies the compiler, because
            // sneakyThrow never returns normally.
            throw sneakyThrow(error);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
