/*
 * Variant 0 builds the concrete MFA token repository from the auth session holder plus two
 * deferred dependencies. Every other value builds that holder, a preferences data store.
 * ServiceContainer.createAuthSessionHolder passes variant 1 under the holder's key. Variant 0 is
 * reached from LazyServiceProvider variant 0 and gets the holder back through that same method.
 */
package app.di4;

import android.app.Application;

import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0;

import app.futures.helpers.GridStateHandler;

import io.lanvira.auth.mfa.storage.RealMfaTokenRepository;
import io.lanvira.auth.persistence.AuthSessionDataStoreHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.datastore.corruption.FunctionCorruptionHandler;

// Builds the MFA token repository or the auth session data store holder, by variant.
public final class MfaTokenStoreProvider implements Function0 {

    public final int variant;
    public final ServiceContainer container;

    public MfaTokenStoreProvider(ServiceContainer serviceContainer, int variant) {
        this.variant = variant;
        this.container = serviceContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ServiceContainer serviceContainer = this.container;

                AuthSessionDataStoreHolder tokenStore = serviceContainer.createAuthSessionHolder();
                // A Kotlin lazy over SignerStoreProvider variant 2, which returns the container's
                // webViewHandler when first read.
                Lazy<io.lanvira.wallet.webview.WebViewSessionClient> webViewProvider = serviceContainer.createWalletWebViewLazy();
                // Same kind of deferred dependency that RealMfaManager receives. The two lazies
                // are separate objects, so each runs its own AuthServiceFactory2 instance on its
                // first read.
                Lazy authService = LazyKt.lazy(new AuthServiceFactory2(serviceContainer, 1));
                return new RealMfaTokenRepository(tokenStore, webViewProvider, authService);
            default:
                Application application = this.container.application;


                GridStateHandler list = new GridStateHandler(5);
                FunctionCorruptionHandler functionCorruptionHandler = new FunctionCorruptionHandler(list);

                io.lanvira.analytics.persistence.PreferencesPathProvider preferencesPathProvider = new io.lanvira.analytics.persistence.PreferencesPathProvider(application, 1);

                // Shaped like the analytics holder in AnalyticsStoreProvider, with its own numeric
                // arguments to the handler list and the path provider.
                return new AuthSessionDataStoreHolder(androidx.datastore.preferences.core.b_2.b(functionCorruptionHandler, new SkylineDispatchFunction0(preferencesPathProvider, 28)));
        }
    }
}
