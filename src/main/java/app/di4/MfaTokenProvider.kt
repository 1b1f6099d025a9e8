/*
 * Resolves one MFA token-storage dependency per call, with the constructor index choosing the
 * branch in invoke. Indexes 0, 3 and 10 construct a new RealMfaTokenRepository each time. Indexes
 * 1, 2, 8 and the else branch go through lazyCache.getOrCreate under the MfaTokenRepository key,
 * and indexes 5, 6 and 9 use the RealMfaTokenRepository key. Indexes 4 and 7 perform the locked
 * InternalAuthManager lookup. The container and ref pass unchanged into every nested provider.
 */
package app.di4

import bb0.DefaultAuthManager
import bb0.SingletonRegistry
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref

class MfaTokenProvider(
    val container: ServiceContainer,
    val ref: Ref.ObjectRef<*>,
    val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            // This matches the construction in MfaServiceProvider index 0 except for the nested
            // factory index, which is 7 here and 9 there, so the two are not interchangeable.
            0 -> return RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(MfaServiceFactory2(container, ref, 7)))
            // Two different keys are in use, MfaTokenRepository and RealMfaTokenRepository, and
            // because the strings differ, a request under one never reaches what is stored under
            // the other.
            1 -> return container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", MfaTokenRepositoryFactory(container, ref, 12)) as MfaTokenRepository
            2 -> return container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", MfaTokenRepositoryFactory(container, ref, 3)) as MfaTokenRepository
            3 -> return RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceFactory(container, ref, 6)))
            4 -> {
                // Double-checked lookup of the shared InternalAuthManager in the registry.
                val registry = container.lazyCache
                val cached = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
                val manager = if (cached == null) {
                    synchronized(registry.instances) {
                        var stored = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
                        if (stored == null) {
                            // A null ref.element falls back to DefaultAuthManager.instance; a
                            // non-null element of another type throws ClassCastException.
                            stored = (ref.element as InternalAuthManager?) ?: DefaultAuthManager.instance
                            registry.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", stored)
                        }
                        SingletonRegistry.unwrap(stored)
                    }
                } else {
                    SingletonRegistry.unwrap(cached)
                }
                return manager as InternalAuthManager?
            }
            5 -> return container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", ServiceProvider(container, ref, 3)) as RealMfaTokenRepository
            6 -> return container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", ProviderFunction(container, ref, 1)) as RealMfaTokenRepository
            // Index 7 repeats the index 4 lookup and is the index MfaServiceProvider index 2 asks
            // for, so keep the two in step.
            7 -> {
                val registry = container.lazyCache
                val cached = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
                val manager = if (cached == null) {
                    synchronized(registry.instances) {
                        var stored = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
                        if (stored == null) {
                            stored = (ref.element as InternalAuthManager?) ?: DefaultAuthManager.instance
                            registry.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", stored)
                        }
                        SingletonRegistry.unwrap(stored)
                    }
                } else {
                    SingletonRegistry.unwrap(cached)
                }
                return manager as InternalAuthManager?
            }
            8 -> return container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ServiceProvider(container, ref, 1)) as MfaTokenRepository
            9 -> return container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", ServiceFactory(container, ref, 4)) as RealMfaTokenRepository
            // Index 10 is the last explicit case; anything higher, such as the 11 requested by
            // MfaServiceProvider index 4, falls to the else below and returns the cached
            // MfaTokenRepository.
            10 -> return RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceProvider(container, ref, 8)))
            else -> return container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ServiceFactory2(container, ref, 4)) as MfaTokenRepository
        }
    }
}
