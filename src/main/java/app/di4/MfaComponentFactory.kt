/*
 * Builds or looks up MFA objects for a ServiceContainer, with the integer caseId choosing one
 * branch of invoke. A branch does one of three things. It may resolve the shared
 * InternalAuthManager through getInternalAuthManager, or build a new RealMfaTokenRepository from
 * container parts plus typedLazy of a nested factory. Otherwise it calls
 * container.lazyCache.getOrCreate under a class-name key, with another factory as the builder. The
 * auth manager entry in lazyCache.instances is state shared by every getInternalAuthManager
 * branch, and authManagerRef is handed on unchanged to each nested factory.
 */
package app.di4

import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref
import registry.DefaultAuthManager
import registry.SingletonRegistry

/**
 * Factory for MFA dependencies; [caseId] selects which dependency is built or looked up.
 */
class MfaComponentFactory(
    private val container: ServiceContainer,
    private val authManagerRef: Ref.ObjectRef<*>,
    private val caseId: Int
) : () -> Any? {

    /**
     * The instances map is read first without the lock, and the map is locked only on a miss.
     * There it is read again, so two threads that miss at the same moment store a single manager
     * and both return it.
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
                    // Once this entry is set, later calls read it without the lock and take the
                    // unwrap in the else branch below.
                    registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = stored
                }
                SingletonRegistry.unwrap(stored)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        // The cast is to a non-null type, so a null from unwrap throws; the container stores the
        // built manager under the key before any case can ask for it.
        return resolved as InternalAuthManager
    }

    override fun invoke(): Any? {
        // Cases 1, 3, 5, 6 and 9 all return the same auth manager. Any caseId above 13, or a
        // negative one, takes the else branch. MfaManagerFactory passes 14 to reach that branch,
        // which caches under the MfaTokenRepository key.
        return when (caseId) {
            0 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") { AuthServiceFactory(container, authManagerRef, 2)() }

            1 -> getInternalAuthManager()

            // Cases 2, 4, 10 and 13 construct a new repository on every invoke, with no caching.
            // The nested factory is passed to typedLazy instead of being invoked here.
            2 -> RealMfaTokenRepository(
                container.createAuthSessionHolder(),
                container.createWalletWebViewLazy(),
                typedLazy(MfaServiceFactory2(container, authManagerRef, 6))
            )

            3 -> getInternalAuthManager()

            4 -> RealMfaTokenRepository(
                container.createAuthSessionHolder(),
                container.createWalletWebViewLazy(),
                typedLazy(LazyAuthProvider(container, authManagerRef, 5))
            )

            5 -> getInternalAuthManager()
            6 -> getInternalAuthManager()

            // Trace: on a miss this runs case 12 of this same class, which calls getOrCreate under
            // the RealMfaTokenRepository key, so one call here touches two keys.
            7 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository") { MfaComponentFactory(container, authManagerRef, 12)() }

            // The RealMfaTokenRepository and MfaTokenRepository keys are different strings. Cases
            // 0, 8, 11 and 12 read one entry, and case 7 and the else branch read another.
            8 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") { MfaTokenProvider(container, authManagerRef, 10)() }

            9 -> getInternalAuthManager()

            10 -> RealMfaTokenRepository(
                container.createAuthSessionHolder(),
                container.createWalletWebViewLazy(),
                typedLazy(ServiceProvider(container, authManagerRef, 0))
            )

            11 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") { ServiceFactory(container, authManagerRef, 2)() }

            12 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") { ServiceFactory2(container, authManagerRef, 9)() }

            13 -> RealMfaTokenRepository(
                container.createAuthSessionHolder(),
                container.createWalletWebViewLazy(),
                typedLazy(ProviderFunction(container, authManagerRef, 7))
            )

            else -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository") { MfaTokenRepositoryProvider(container, authManagerRef, 11)() }
        }
    }
}
