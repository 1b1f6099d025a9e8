/*
 * Variants 0 and 1 resolve repositories through chained lazyCache lookups. Variant 2 returns a new
 * JSON wallet request handler, and any other value builds a web view wallet creator.
 * ServiceContainer.createAnalyticsIdRepository registers variant 0 under the
 * ClientAnalyticsIdRepository key. From there, AnalyticsStoreProvider variants 1 and 2 fill in the
 * data store and its holder under their own keys.
 */
package app.di4;

import io.lanvira.analytics.persistence.RealClientAnalyticsIdDataStore;
import io.lanvira.auth.mfa.storage.MfaTokenRepository;

import kotlin.jvm.functions.Function0;

// Builds repositories and wallet helpers for the container; the variant selects which one.
public final class RepositoryProvider implements Function0 {

    public final int variant;
    public final ServiceContainer container;

    public RepositoryProvider(ServiceContainer serviceContainer, int variant) {
        this.variant = variant;
        this.container = serviceContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ServiceContainer serviceContainer = this.container;

                String clientIdKey = "io.lanvira.analytics.persistence.RealClientAnalyticsIdDataStore";
                AnalyticsStoreProvider clientIdProvider = new AnalyticsStoreProvider(serviceContainer, 1);
                RealClientAnalyticsIdDataStore clientIdDataStore = (RealClientAnalyticsIdDataStore) serviceContainer.lazyCache.getOrCreate(


                        clientIdKey,
                        clientIdProvider
                );

                // The new repository wraps the store and is what the outer lookup under the
                // ClientAnalyticsIdRepository key receives.
                return new io.lanvira.analytics.RealClientAnalyticsIdRepository(clientIdDataStore);
            case 1:
                ServiceContainer serviceContainer2 = this.container;
                // Looks up under the interface name and defers to LazyServiceProvider variant 0.
                // That provider looks up the concrete RealMfaTokenRepository key, so this key
                // resolves to the object MfaTokenStoreProvider variant 0 builds.
                return (MfaTokenRepository) serviceContainer2.lazyCache.getOrCreate(


                        "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                        new LazyServiceProvider(serviceContainer2, 0)
                );
            case 2:
                this.container.getClass();

                return new io.lanvira.wallet.walletApi.JsonWalletRequestHandler();
            default:
                ServiceContainer serviceContainer3 = this.container;
                // Shares the cached web view connector with the RPC executor but gets its own new
                // logger.
                io.lanvira.wallet.creation.RealWebViewWalletCreator walletCreator = new io.lanvira.wallet.creation.RealWebViewWalletCreator(
                        serviceContainer3.webViewHandler,
                        serviceContainer3.createRequestFactory(),
                        serviceContainer3.createWebViewWalletConnector()
                );
                return walletCreator;
        }
    }
}
