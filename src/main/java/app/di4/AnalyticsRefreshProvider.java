/*
 * Builds one of two objects from the ServiceContainer on each invoke, chosen by the int given at
 * construction. Variant 0 puts an analytics event forwarder over a new analytics repository, and
 * any other value returns an auth refresh service. Neither branch goes through lazyCache, so every
 * invoke constructs new top-level objects.
 */
package app.di4;

import io.lanvira.analytics.ClientAnalyticsIdRepository;
import io.lanvira.auth.RealAuthRefreshService;

import kotlin.jvm.functions.Function0;

import renrarex.LanviraLoggerImpl;

// Builds the analytics forwarder or the auth refresh service; the variant selects which one.
public final class AnalyticsRefreshProvider implements Function0 {

    public final int variant;
    public final ServiceContainer container;

    public AnalyticsRefreshProvider(ServiceContainer serviceContainer, int variant) {
        this.variant = variant;
        this.container = serviceContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ServiceContainer serviceContainer = this.container;

                // createNetworkClient returns a new KtorWrapper around the KtorProvider taken from
                // lazyCache, so only the underlying HTTP client is shared between callers.
                io.lanvira.network.KtorWrapper networkClient = serviceContainer.createNetworkClient();
                LanviraLoggerImpl queryProvider = serviceContainer.createRequestFactory();

                ClientAnalyticsIdRepository idRepository = serviceContainer.createAnalyticsIdRepository();



                io.lanvira.analytics.RealAnalyticsRepository analyticsSender = new io.lanvira.analytics.RealAnalyticsRepository(networkClient, queryProvider, idRepository);

                return new io.lanvira.analytics.AnalyticsEventForwarder(analyticsSender);
            // Every variant other than 0 lands here, negative values included.
            default:

                io.lanvira.auth.internal.AuthRepository auth = this.container.createAuthService();

                // This is a separate logger instance from the one the auth service got inside
                // createAuthService, with the same level and app id.
                LanviraLoggerImpl requestFactory = this.container.createRequestFactory();
                return new RealAuthRefreshService(auth, requestFactory);
        }
    }
}
