/*
 * Acts as a numbered dependency provider: each instance holds a container, a shared reference to
 * the auth manager and a case index, and invoking it yields the object for that index. Most cases
 * either build a multi-factor token repository or manager directly, or fetch one from the
 * container's lazy cache under a type-name key, passing further numbered providers for lazily
 * resolved collaborators. Every helper resolves the auth manager through one double-checked,
 * cache-backed lookup. Two cases assemble the full wallet repository graph, one bare and one
 * wrapped in a wallet creator.
 */
package app.di4

import io.lanvira.auth.RealLanviraAuth
import io.lanvira.auth.customAuth.CustomAuthRequest
import io.lanvira.auth.email.RealLoginWithEmail
import io.lanvira.auth.`internal`.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import io.lanvira.auth.oAuth.RealLoginWithOAuth
import io.lanvira.auth.passkey.PasskeyAuthProvider
import io.lanvira.auth.siwe.RealLoginWithSiwe
import io.lanvira.auth.siws.SiwsSession
import io.lanvira.auth.sms.SmsAuthRequest
import io.lanvira.wallet.creation.RealWalletApiWalletCreator
import io.lanvira.wallet.nativesigner.NativeUserSigner
import io.lanvira.wallet.walletApi.JsonWalletRequestHandler
import io.lanvira.wallet.walletApi.RealWalletApiRepository
import kotlin.jvm.internal.Ref
import registry.DefaultAuthManager
import registry.SingletonRegistry

/**
 * The function type lets an instance go wherever a no-argument provider is expected. caseIndex is
 * fixed at construction and picks the branch of invoke, and managerRef is passed by reference to
 * every provider this class creates, so all of them see the same element.
 */
class ServiceFactory3(val container: ServiceContainer, val managerRef: Ref.ObjectRef<*>, val caseIndex: Int) : () -> Any? {

    // Double-checked lookup of the auth manager in the registry cache; falls back to DefaultAuthManager when no manager is set.
    private fun lookupAuthManager(): InternalAuthManager {
        // The backquotes are part of the key string, so this slot is reached only by this exact
        // spelling.
        val key = "io.lanvira.auth.`internal`.InternalAuthManager"
        val instances = container.lazyCache.instances
        // The first read takes no lock, so once the manager is stored, later calls return without
        // synchronizing.
        val cached = instances[key]
        val resolved = if (cached == null) {
            // Locking on the map itself serializes first-time creation among callers that lock the
            // same object.
            synchronized(instances) {
                // Reading again inside the lock stops two racing first calls from both storing a
                // value; the later one sees the earlier one's entry.
                var stored = instances[key]
                if (stored == null) {
                    // A null element falls back to DefaultAuthManager.instance, and a non-null
                    // element of another type fails the cast. Example: if the first call runs
                    // while the element is still null, the default is stored, and setting the
                    // element later has no effect on this lookup while that entry stays in the
                    // cache.
                    stored = (managerRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance
                    instances[key] = stored
                }
                // The raw object is what gets stored; unwrap is applied on each return, whether
                // the value was just stored or was already cached.
                SingletonRegistry.unwrap(stored)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        // The non-null cast throws if unwrap yields null or an object of another type.
        return resolved as InternalAuthManager
    }

    /**
     * Gives the same result as lookupAuthManager; case 15 uses it.
     */
    private fun resolveAuthManager(): InternalAuthManager = lookupAuthManager()

    /**
     * Builds the same graph as case 14 but resolves every manager argument through
     * lookupAuthManager, so it gets the cached or default manager, and it wraps the repository in
     * a wallet creator along with an extra request factory. lookupAuthManager runs once per
     * collaborator, and after the first call each one returns the cached entry. The two token
     * repository lookups use one cache key with different providers, and their non-null casts
     * throw if the cache yields null.
     */
    private fun buildWalletCreation(): RealWalletApiWalletCreator = RealWalletApiWalletCreator(RealWalletApiRepository(container.createNetworkClient(), NativeUserSigner(container.createNativeSigner(), RealLanviraAuth(container.createInternalAuthState(), lookupAuthManager(), container.createAnalyticsIdRepository(), container.createRequestFactory(), container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", MfaDependencyProvider(container, managerRef, 23)) as MfaTokenRepository, SmsAuthRequest(container.createAuthService(), lookupAuthManager(), container.createRequestFactory()), RealLoginWithEmail(container.createAuthService(), lookupAuthManager(), container.createRequestFactory()), CustomAuthRequest(lookupAuthManager()), RealLoginWithSiwe(container.createAuthService(), lookupAuthManager()), SiwsSession(container.createAuthService(), lookupAuthManager()), RealLoginWithOAuth(container.storageFactory, container.telemetry, container.createAuthService(), lookupAuthManager(), container.createRequestFactory()), PasskeyAuthProvider(container.createAuthService(), lookupAuthManager(), container.passkeyProvider, container.createRequestFactory(), typedLazy(ServiceFactory2(container, managerRef, 21)), container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ProviderFunction(container, managerRef, 24)) as MfaTokenRepository), container.createNativeSigner()), container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", ServiceFactory(container, managerRef, 21)) as RealMfaManager, container.createRequestFactory()), container.appId, container.environment, JsonWalletRequestHandler()), container.createRequestFactory())

    /**
     * Another alias for the shared lookup; case 27 uses it.
     */
    private fun fetchAuthManager(): InternalAuthManager = lookupAuthManager()

    // Each index builds or looks up one dependency of the container.
    override fun invoke(): Any? = when (caseIndex) {
        // Cases 0, 3, 8 and 9 all return the shared manager lookup.
        0 -> lookupAuthManager()
        // Cases 1, 2, 6, 7, 12, 13 and 25 each build a new repository on every call and differ
        // only in the provider passed for the lazily resolved third argument.
        1 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceFactory2(container, managerRef, 9)))
        2 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(MfaServiceFactory(container, managerRef, 5)))
        3 -> lookupAuthManager()
        // The nullable cast lets a null cache result through. Cases 4, 5 and 26 use this key with
        // different providers.
        4 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ServiceProvider(container, managerRef, 12)) as MfaTokenRepository?
        5 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", MfaServiceFactory(container, managerRef, 11)) as MfaTokenRepository?
        6 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceFactory(container, managerRef, 11)))
        7 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceFactory(container, managerRef, 12)))
        8 -> lookupAuthManager()
        9 -> lookupAuthManager()
        // Cases 10, 11, 18, 20 and 21 use the concrete repository key, which is separate from the
        // interface key used by cases 4, 5 and 26. Case 11 supplies a ServiceFactory3 at index 12,
        // so its provider builds a repository as case 12 does.
        10 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaDependencyProvider(container, managerRef, 13)) as RealMfaTokenRepository?
        11 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", ServiceFactory3(container, managerRef, 12)) as RealMfaTokenRepository?
        12 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(MfaDependencyProvider(container, managerRef, 14)))
        13 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceFactory2(container, managerRef, 14)))
        // This case passes managerRef.element straight to every collaborator. It bypasses the
        // cache and the DefaultAuthManager fallback, so it fails while the element is unset, and
        // the manager can differ from what lookupAuthManager returns.
        14 -> RealWalletApiRepository(container.createNetworkClient(), NativeUserSigner(container.createNativeSigner(), RealLanviraAuth(container.createInternalAuthState(), managerRef.element as InternalAuthManager, container.createAnalyticsIdRepository(), container.createRequestFactory(), container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ServiceFactory3(container, managerRef, 21)) as MfaTokenRepository, SmsAuthRequest(container.createAuthService(), managerRef.element as InternalAuthManager, container.createRequestFactory()), RealLoginWithEmail(container.createAuthService(), managerRef.element as InternalAuthManager, container.createRequestFactory()), CustomAuthRequest(managerRef.element as InternalAuthManager), RealLoginWithSiwe(container.createAuthService(), managerRef.element as InternalAuthManager), SiwsSession(container.createAuthService(), managerRef.element as InternalAuthManager), RealLoginWithOAuth(container.storageFactory, container.telemetry, container.createAuthService(), managerRef.element as InternalAuthManager, container.createRequestFactory()), PasskeyAuthProvider(container.createAuthService(), managerRef.element as InternalAuthManager, container.passkeyProvider, container.createRequestFactory(), typedLazy(MfaServiceFactory(container, managerRef, 22)), container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ProviderFunction(container, managerRef, 25)) as MfaTokenRepository), container.createNativeSigner()), container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", ServiceFactory(container, managerRef, 22)) as RealMfaManager, container.createRequestFactory()), container.appId, container.environment, JsonWalletRequestHandler())
        // Cases 15 and 27 reach lookupAuthManager through aliases, and case 17 builds the wallet
        // creator.
        15 -> resolveAuthManager()
        // Cases 16, 19 and 23 use the manager key with different providers, while cases 22, 24, 28
        // and the default branch build a new manager on each call with null as the first argument.
        16 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", ProviderFunction(container, managerRef, 21)) as RealMfaManager?
        17 -> buildWalletCreation()
        18 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaTokenRepositoryFactory(container, managerRef, 1)) as RealMfaTokenRepository?
        19 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", WalletCreationLambda(container, managerRef, 3)) as RealMfaManager?
        20 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", ServiceFactory(container, managerRef, 0)) as RealMfaTokenRepository?
        21 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaDependencyProvider(container, managerRef, 29)) as RealMfaTokenRepository?
        22 -> RealMfaManager(null, container.createRequestFactory(), typedLazy(ServiceFactory2(container, managerRef, 28)), typedLazy(ServiceProvider(container, managerRef, 28)))
        23 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", AuthComponentFactory(container, managerRef, 26)) as RealMfaManager?
        24 -> RealMfaManager(null, container.createRequestFactory(), typedLazy(ServiceFactory(container, managerRef, 26)), typedLazy(MfaDependencyProvider(container, managerRef, 28)))
        // Case 25 passes a ServiceFactory3 at index 3, which resolves to the shared auth manager
        // lookup.
        25 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceFactory3(container, managerRef, 3)))
        26 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ServiceFactory(container, managerRef, 19)) as MfaTokenRepository?
        27 -> fetchAuthManager()
        // After this case, any index outside 0 to 28, negative ones included, lands in the default
        // branch, whose first provider is a ServiceFactory3 at index 15, another route to the
        // shared manager lookup.
        28 -> RealMfaManager(null, container.createRequestFactory(), typedLazy(MfaServiceProvider(container, managerRef, 7)), typedLazy(MfaTokenProvider(container, managerRef, 8)))
        else -> RealMfaManager(null, container.createRequestFactory(), typedLazy(ServiceFactory3(container, managerRef, 15)), typedLazy(AuthServiceFactory(container, managerRef, 17)))
    }
}
