/*
 * Produces the pieces of the analytics client-id store for ServiceContainer, chosen by the
 * variant: 0 the Tink data encryptor, 1 the data store wrapping the holder, and any other value
 * the holder itself. Variant 1 does not build the holder directly. It asks lazyCache for it under
 * the holder's key and hands over a new instance of this class with variant 2 as the builder, so
 * the holder is created through the registry.
 */
package app.di4;

import android.app.Application;

import app.futures.helpers.GridStateHandler;

import encryption.TinkDataEncryptor;

import app.tpsl2.LambdaFunction;

import io.lanvira.analytics.persistence.ClientAnalyticsIdDataStoreHolder;
import io.lanvira.analytics.persistence.RealClientAnalyticsIdDataStore;

import kotlin.jvm.functions.Function0;

import registry.SingletonRegistry;

import app.datastore.corruption.FunctionCorruptionHandler;

// Builds the data encryptor or the analytics id stores; the variant selects which one.
public final class AnalyticsStoreProvider implements Function0 {

    public final int variant;
    public final ServiceContainer container;

    public AnalyticsStoreProvider(ServiceContainer serviceContainer, int variant) {
        this.variant = variant;
        this.container = serviceContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The encryptor gets the application and a new logger;
                // ServiceContainer.createNativeSigner reaches this branch under the
                // TinkDataEncryptor key.
                return new TinkDataEncryptor(
                        this.container.application,
                        this.container.createRequestFactory()
                );
            case 1:
                ServiceContainer serviceContainer =
                        this.container;
                SingletonRegistry registry = serviceContainer.lazyCache;

                // Keys are plain strings, not checked against the class, so every lookup of this
                // holder must use exactly this text.
                String clientIdDataStore = "io.lanvira.analytics.persistence.ClientAnalyticsIdDataStoreHolder";
                AnalyticsStoreProvider clientDataStoreProvider = new AnalyticsStoreProvider(serviceContainer, 2);
                ClientAnalyticsIdDataStoreHolder realClientIdDataStore = (ClientAnalyticsIdDataStoreHolder) registry.getOrCreate(
                        clientIdDataStore,
                        clientDataStoreProvider
                );

                return new RealClientAnalyticsIdDataStore(realClientIdDataStore);

            default:
                // Variant 2 and every other unlisted value reach this branch.
                Application application = this.container.application;

                GridStateHandler list = new GridStateHandler(4);
                FunctionCorruptionHandler functionCorruptionHandler = new FunctionCorruptionHandler(list);

                io.lanvira.analytics.persistence.PreferencesPathProvider preferencesPathProvider = new io.lanvira.analytics.persistence.PreferencesPathProvider(application, 0);

                // Builds the preferences-backed store from the corruption handler and a path
                // lambda over the application. MfaTokenStoreProvider's default branch has the same
                // shape with different numeric arguments to its helpers.
                return new ClientAnalyticsIdDataStoreHolder(androidx.datastore.preferences.core.b_2.b(functionCorruptionHandler, new LambdaFunction(preferencesPathProvider, 2)));
        }
    }
}
