/*
 * Builds a fiat deposit URL. It picks a base URL from the stored main node key, then adds the
 * deposit path to it through CryptoSerializer.concat.
 */
package deposit2;

import androidx.compose.animation.core.u0_2;

import app.core2.WebDomainResolver;

import app.prefs.types.PreferenceUtilsKt;

import app.settings2.StorageManager;

import app.version2.CryptoSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DepositUrlBuilder {
    @NotNull
    public static String buildDepositUrl(@Nullable String suffix) {
        String mainNodeKey = PreferenceUtilsKt.getMainNodeKey(StorageManager.Initializer.getInstance());
        // Without a main node key the plain scheme is used as the base
        String baseUrl = (!mainNodeKey.equals("") && !mainNodeKey.equals("")) ? WebDomainResolver.getDefaultUrl() : "https://";
        // The template keeps a literal {lang} placeholder, and it is handed to u0_2.m together
        // with a suffix that may be null.
        String path = u0_2.m("/{lang}/fiat/deposit/", suffix);
        return CryptoSerializer.concat(baseUrl, path);
    }
}
