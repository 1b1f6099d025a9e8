/*
 * Produces MFA token repository objects for a ServiceContainer, plus a RealMfaManager in case 7,
 * with caseId choosing the branch. A branch may resolve the InternalAuthManager kept in
 * lazyCache.instances, or build an uncached RealMfaTokenRepository around typedLazy of a nested
 * factory. It may also call lazyCache.getOrCreate with a nested factory as the builder. Several
 * builders are other cases of MfaComponentFactory, so lookups here can pass through that class.
 */
package app.di4

import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref
import registry.DefaultAuthManager
import registry.SingletonRegistry

/**
 * Factory for MFA token repository dependencies; [caseId] selects which one.
 */
class MfaTokenRepositoryFactory(
    private val container: ServiceContainer,
    private val authManagerRef: Ref.ObjectRef<*>,
    private val caseId: Int
) : () -> Any? {

    /**
     * The map is read without the lock first and locked only on a miss. Re-reading inside the lock
     * means threads racing on an empty entry all end up with the one value stored.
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
        // A null from unwrap, or an object of another type, makes this cast throw.
        return resolved as InternalAuthManager
    }

    override fun invoke(): Any? {
        // Cases 5 and 9 return the shared auth manager. A caseId of 12 or more, or a negative one,
        // takes the else branch, keyed RealMfaTokenRepository.
        return when (caseId) {
            0 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository") { MfaServiceFactory2(container, authManagerRef, 5)() }

            // The lazy argument wraps MfaComponentFactory case 9, a getInternalAuthManager branch,
            // so the factory it holds returns the shared auth manager.
            1 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(MfaComponentFactory(container, authManagerRef, 9)))

            // Trace: a miss runs MfaComponentFactory case 11, which in turn calls getOrCreate
            // under the RealMfaTokenRepository key, so this one call touches both repository keys.
            2 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository") { MfaComponentFactory(container, authManagerRef, 11)() }

            3 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") { LazyAuthProvider(container, authManagerRef, 10)() }

            4 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceProvider(container, authManagerRef, 20)))

            5 -> getInternalAuthManager()

            6 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository") { MfaTokenProvider(container, authManagerRef, 9)() }

            // Case 7 caches under the RealMfaManager key rather than a repository key, even though
            // this factory otherwise deals in repositories.
            7 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager") { ServiceFactory2(container, authManagerRef, 0)() }

            8 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") { MfaServiceProvider(container, authManagerRef, 9)() }

            9 -> getInternalAuthManager()

            10 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository") { ServiceFactory2(container, authManagerRef, 7)() }

            11 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ProviderFunction(container, authManagerRef, 4)))

            else -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") { RealMfaTokenRepositoryProvider(container, authManagerRef, 7)() }
        }
    }
}
