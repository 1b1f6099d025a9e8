/*
 * Resolves one authentication or MFA dependency per call, with the index given at construction
 * choosing the branch in invoke. Some branches build a new RealMfaTokenRepository or
 * RealMfaManager and wire sibling providers in through typedLazy; others go through
 * container.lazyCache, either by getOrCreate under a class-name key or by a locked lookup of the
 * shared InternalAuthManager. The container and ref pass unchanged into each nested provider, so
 * all of them read the same ref.element and the same cache.
 */
package app.di4

import bb0.DefaultAuthManager
import bb0.SingletonRegistry
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref

class MfaServiceProvider(
    val container: ServiceContainer,
    val ref: Ref.ObjectRef<*>,
    val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            // Builds a new repository on each call; its third argument is MfaServiceFactory2 at
            // index 9, wrapped by typedLazy.
            0 -> return RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(MfaServiceFactory2(container, ref, 9)))
            1 -> {
                // Double-checked lookup of the shared InternalAuthManager in the registry.
                val registry = container.lazyCache
                // The key includes the backticks around internal, and every lookup of the shared
                // manager must use exactly this text to reach the same entry.
                val cached = registry.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
                val manager = if (cached == null) {
                    // Re-reading under the lock means that when two callers miss the unlocked read
                    // together, only the first stores a value and the second reuses it.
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
            // Trace: the token argument is MfaTokenProvider at index 7, which returns the shared
            // InternalAuthManager rather than a token repository.
            2 -> return RealMfaManager(null, container.createRequestFactory(), typedLazy(MfaTokenProvider(container, ref, 7)), typedLazy(MfaManagerFactory(container, ref, 8)))
            3 -> return RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(AuthServiceFactory(container, ref, 4)))
            // MfaServiceProvider at 10 has no case of its own, so it reaches the else branch and
            // returns the shared InternalAuthManager.
            4 -> return RealMfaManager(null, container.createRequestFactory(), typedLazy(MfaServiceProvider(container, ref, 10)), typedLazy(MfaTokenProvider(container, ref, 11)))
            // Indexes 5 and 6 pass the same key, so both resolve against the one entry lazyCache
            // holds under that string; only the factory object differs.
            5 -> return container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", MfaServiceFactory2(container, ref, 10)) as RealMfaManager
            6 -> return container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", LazyAuthProvider(container, ref, 11)) as RealMfaManager
            // Indexes 7, 8 and the else branch repeat the index 1 lookup line for line, so a
            // change to one must be made in all four.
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
            8 -> {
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
            9 -> return RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(MfaDependencyProvider(container, ref, 9)))
            else -> {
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
        }
    }
}
