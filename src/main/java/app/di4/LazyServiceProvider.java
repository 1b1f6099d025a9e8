/*
 * Builds services that ServiceContainer reaches through lazyCache, chosen by the variant: 0 the
 * MFA token repository, 1 the internal auth state repository, 2 the web view wallet connector, and
 * any other value, 3 in the container, the app config repository. Variants 0 and 1 do not
 * construct their result directly. They look it up in lazyCache under a further key, so one lookup
 * under an outer key fills entries under other keys as it goes.
 */
package app.di4;

import io.lanvira.auth.internal.RealInternalAuthStateRepository;
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository;
import io.lanvira.wallet.webview.RealWebViewWalletConnector;

import kotlin.jvm.functions.Function0;

// Builds one of the container's services; the variant selects which one.
public final class LazyServiceProvider implements Function0 {

    public final int variant;
    public final ServiceContainer container;

    public LazyServiceProvider(ServiceContainer serviceContainer, int variant) {
        this.variant = variant;
        this.container = serviceContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ServiceContainer serviceContainer = this.container;
                // Looks up the concrete repository under its own class-name key, with
                // MfaTokenStoreProvider variant 0 as the builder. RepositoryProvider variant 1
                // calls this under the interface key, so that key resolves to whatever the
                // concrete key yields.
                return (RealMfaTokenRepository) serviceContainer.lazyCache.getOrCreate(
                        "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                        new MfaTokenStoreProvider(serviceContainer, 0));
            case 1:
                ServiceContainer serviceContainer2 = this.container;
                // Gets the session store from lazyCache with SignerStoreProvider variant 1, which
                // in turn looks up RealAuthSessionDataStore under yet another key.
                return new RealInternalAuthStateRepository((io.lanvira.auth.persistence.AuthSessionDataStore) serviceContainer2.lazyCache.getOrCreate(
                        "io.lanvira.auth.persistence.AuthSessionDataStore",
                        new SignerStoreProvider(serviceContainer2, 1)
                ));
            case 2:
                ServiceContainer serviceContainer3 = this.container;

                // The auth state argument comes from createInternalAuthState, which comes back
                // through this class with variant 1.
                RealWebViewWalletConnector connector = new RealWebViewWalletConnector(
                        serviceContainer3.webViewHandler,
                        serviceContainer3.createRequestFactory(),
                        serviceContainer3.createInternalAuthState()
                );
                return connector;
            default:
                ServiceContainer serviceContainer4 = this.container;
                // Takes a new KtorWrapper, the raw appId and a new logger, and no cached entries
                // except the ones createNetworkClient resolves itself.
                io.lanvira.appconfig.RealAppConfigRepository appConfigRepository = new io.lanvira.appconfig.RealAppConfigRepository(
                        serviceContainer4.createNetworkClient(),
                        serviceContainer4.appId,
                        serviceContainer4.createRequestFactory()
                );
                return appConfigRepository;
        }
    }
}
