/*
 * Variant 0 returns the MFA manager through lazyCache, handing over a new instance of this class
 * with variant 1 as the builder. Variant 1 constructs the manager, and any other value constructs
 * the auth session data store that SignerStoreProvider variant 1 registers.
 */
package app.di4;

import io.lanvira.auth.mfa.RealMfaManager;
import io.lanvira.auth.persistence.RealAuthSessionDataStore;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import auth.session2.SerializationHolder;

// Builds the MFA manager and the auth session store; the variant selects which one.
public final class MfaServiceProvider2 implements Function0 {

    public final int variant;
    public final ServiceContainer container;

    public MfaServiceProvider2(ServiceContainer serviceContainer, int variant) {
        this.variant = variant;
        this.container = serviceContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ServiceContainer serviceContainer = this.container;
                return (RealMfaManager) serviceContainer.lazyCache.getOrCreate(

                        "io.lanvira.auth.mfa.RealMfaManager",
                        new MfaServiceProvider2(serviceContainer, 1)
                );
            case 1:
                ServiceContainer serviceContainer2 = this.container;
                // The first argument is null. The two dependencies are Kotlin lazy values, so
                // AuthServiceFactory2 variant 1 and RepositoryProvider variant 1 run only when the
                // manager first reads them, not while it is built.
                return new RealMfaManager(
                        null,
                        serviceContainer2.createRequestFactory(),
                        LazyKt.lazy((Function0) new AuthServiceFactory2(serviceContainer2, 1)),
                        LazyKt.lazy(new RepositoryProvider(serviceContainer2, 1))
                );
            default:
                // createAuthSessionHolder supplies the holder from lazyCache, while the
                // SerializationHolder is new on each call.
                return new RealAuthSessionDataStore(
                        this.container.createAuthSessionHolder(),
                        new SerializationHolder()
                );
        }
    }
}
