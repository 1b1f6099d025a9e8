/*
 * Resolves MFA dependencies for a ServiceContainer, with caseId selecting the branch, and here
 * includes building a RealMfaManager. A branch may return the InternalAuthManager held in
 * lazyCache.instances, or construct a fresh RealMfaTokenRepository or RealMfaManager. It may also
 * call lazyCache.getOrCreate with a nested factory as the builder. Every nested factory receives
 * the same container and authManagerRef.
 */
package app.di4

import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref
import registry.DefaultAuthManager
import registry.SingletonRegistry

/**
 * Factory for MFA dependencies, including the RealMfaManager; [caseId] selects which one.
 */
class MfaManagerFactory(
    private val container: ServiceContainer,
    private val authManagerRef: Ref.ObjectRef<*>,
    private val caseId: Int
) : () -> Any? {

    /**
     * This uses the same locked recheck as the other factories. The cast to a non-null type throws
     * if unwrap yields null or an object that is not an InternalAuthManager.
     */
    private fun getInternalAuthManager(): InternalAuthManager {
        val registry = container.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        val resolved = if (cached == null) {
            synchronized(registry.instances) {
                var stored: Any? = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                if (stored == null) {
                    // falls back to DefaultAuthManager when no auth manager was supplied
                    stored = authManagerRef.element ?: DefaultAuthManager.instance
                    registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = stored
                }
                SingletonRegistry.unwrap(stored)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        return resolved as InternalAuthManager
    }

    override fun invoke(): Any? {
        // Cases 0, 2, 3, 10 and 11 all return the shared auth manager. A caseId of 12 or more, or
        // a negative one, takes the else branch.
        return when (caseId) {
            0 -> getInternalAuthManager()

            // The lazy argument wraps MfaTokenRepositoryFactory case 9, which also ends in
            // getInternalAuthManager.
            1 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(MfaTokenRepositoryFactory(container, authManagerRef, 9)))

            2 -> getInternalAuthManager()

            3 -> getInternalAuthManager()

            // Trace: the first lazy argument wraps case 11 of this class, which resolves the
            // InternalAuthManager. The second wraps MfaComponentFactory case 14, whose else branch
            // caches under the MfaTokenRepository key. The first constructor argument is passed as
            // a literal null.
            4 -> RealMfaManager(null, container.createRequestFactory(), typedLazy(MfaManagerFactory(container, authManagerRef, 11)), typedLazy(MfaComponentFactory(container, authManagerRef, 14)))

            5 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(LazyDependencyProvider(container, authManagerRef, 11)))

            // This is cached under the RealMfaManager key, a string separate from the repository
            // keys used by cases 7 to 9.
            6 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager") { ServiceProvider(container, authManagerRef, 2)() }

            7 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") { AuthServiceFactory(container, authManagerRef, 1)() }

            8 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository") { ServiceFactory2(container, authManagerRef, 3)() }

            9 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") { AuthComponentFactory(container, authManagerRef, 2)() }

            10 -> getInternalAuthManager()

            11 -> getInternalAuthManager()

            else -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceFactory(container, authManagerRef, 9)))
        }
    }
}
