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
 * This is a function object that picks one dependency by caseIndex. managerRef is a holder shared
 * with the other factories, and all of them read its element.
 */
class ServiceFactory3(val container: ServiceContainer, val managerRef: Ref.ObjectRef<Any?>, val caseIndex: Int) : () -> Any? {

    // Double-checked lookup of the auth manager in the registry cache; falls back to DefaultAuthManager when no manager is set.
    private fun lookupAuthManager(): InternalAuthManager? {
        // This string is the cache key. It must match exactly in every other lookup of the auth
        // manager, or a second instance gets stored.
        val key = "io.lanvira.auth.`internal`.InternalAuthManager"
        val instances = container.lazyCache.instances
        // The first read takes no lock, so a cache hit never contends on the instances map.
        val cached = instances[key]
        val resolved = if (cached == null) {
            synchronized(instances) {
                // The key is read again under the lock, so two threads that both missed above
                // store only one value and return the same manager.
                var stored = instances[key]
                if (stored == null) {
                    // When no manager has been set, DefaultAuthManager is stored under the key.
                    // Nothing here ever replaces it, so setting managerRef.element later does not
                    // change what this lookup returns.
                    stored = (managerRef.element as InternalAuthManager?) ?: DefaultAuthManager
                    instances[key] = stored
                }
                // Both paths pass through unwrap, so callers see the same form whether the entry
                // was just stored or already cached.
                SingletonRegistry.unwrap(stored)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        return resolved as InternalAuthManager?
    }

    /**
     * Same result as lookupAuthManager. Case 15 uses it.
     */
    private fun resolveAuthManager(): InternalAuthManager? = lookupAuthManager()

    /**
     * Every auth collaborator calls lookupAuthManager, so all of them share the one cached
     * manager. Both mfaTokenRepository arguments use the same cache key even though their creators
     * differ.
     */
    private fun buildWalletCreation(): RealWalletApiWalletCreator = RealWalletApiWalletCreator(RealWalletApiRepository(client = container.createNetworkClient(), authProvider = NativeUserSigner(signerRepository = container.createNativeSigner(), authService = RealLanviraAuth(authState = container.createInternalAuthState(), authManager = lookupAuthManager(), analyticsIdRepository = container.createAnalyticsIdRepository(), requestFactory = container.createRequestFactory(), mfaTokenRepository = container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", MfaDependencyProvider(container, managerRef, 23)) as MfaTokenRepository, smsAuthRequest = SmsAuthRequest(authService = container.createAuthService(), authStateBridge = lookupAuthManager(), requestFactory = container.createRequestFactory()), loginWithEmail = RealLoginWithEmail(authService = container.createAuthService(), authStateBridge = lookupAuthManager(), requestFactory = container.createRequestFactory()), customAuthRequest = CustomAuthRequest(authStateBridge = lookupAuthManager()), loginWithSiwe = RealLoginWithSiwe(authService = container.createAuthService(), authStateBridge = lookupAuthManager()), siwsSession = SiwsSession(authService = container.createAuthService(), authStateBridge = lookupAuthManager()), loginWithOAuth = RealLoginWithOAuth(storageFactory = container.storageFactory, telemetry = container.telemetry, authService = container.createAuthService(), authStateBridge = lookupAuthManager(), requestFactory = container.createRequestFactory()), passkeyProvider = PasskeyAuthProvider(repository = container.createAuthService(), authStateBridge = lookupAuthManager(), handler = container.passkeyProvider, requestFactory = container.createRequestFactory(), createMfaSelectorDialog = lazy(ServiceFactory2(container, managerRef, 21)), mfaTokenRepository = container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ProviderFunction(container, managerRef, 24)) as MfaTokenRepository), nativeSigner = container.createNativeSigner()), mfaManager = container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", ServiceFactory(container, managerRef, 21)) as RealMfaManager, requestFactory = container.createRequestFactory()), appId = container.appId, environment = container.environment, handler = JsonWalletRequestHandler()), container.createRequestFactory())

    /**
     * Same result as lookupAuthManager. Case 27 uses it.
     */
    private fun fetchAuthManager(): InternalAuthManager? = lookupAuthManager()

    // Each index builds or looks up one dependency of the container.
    override fun invoke(): Any? = when (caseIndex) {
        // Cases 0, 3, 8, 9, 15 and 27 all yield the same cached auth manager.
        0 -> lookupAuthManager()
        // Cases 1, 2, 6, 7, 12, 13 and 25 build a new repository on every invoke. Only the
        // auth-manager dependency is deferred, and it resolves on first access of the Lazy.
        1 -> RealMfaTokenRepository(authSessionHolder = container.createAuthSessionHolder(), walletWebViewLazy = container.createWalletWebViewLazy(), authManagerLazy = lazy(ServiceFactory2(container, managerRef, 9)))
        2 -> RealMfaTokenRepository(authSessionHolder = container.createAuthSessionHolder(), walletWebViewLazy = container.createWalletWebViewLazy(), authManagerLazy = lazy(MfaServiceFactory(container, managerRef, 5)))
        3 -> lookupAuthManager()
        4 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ServiceProvider(container, managerRef, 12)) as MfaTokenRepository?
        5 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", MfaServiceFactory(container, managerRef, 11)) as MfaTokenRepository?
        6 -> RealMfaTokenRepository(authSessionHolder = container.createAuthSessionHolder(), walletWebViewLazy = container.createWalletWebViewLazy(), authManagerLazy = lazy(ServiceFactory(container, managerRef, 11)))
        7 -> RealMfaTokenRepository(authSessionHolder = container.createAuthSessionHolder(), walletWebViewLazy = container.createWalletWebViewLazy(), authManagerLazy = lazy(ServiceFactory(container, managerRef, 12)))
        8 -> lookupAuthManager()
        9 -> lookupAuthManager()
        // This cache key is the concrete class name, which differs from the interface-name key
        // used by cases 4 and 5. The two keys can hold separate repositories.
        10 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaDependencyProvider(container, managerRef, 13)) as RealMfaTokenRepository?
        11 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", ServiceFactory3(container, managerRef, 12)) as RealMfaTokenRepository?
        12 -> RealMfaTokenRepository(authSessionHolder = container.createAuthSessionHolder(), walletWebViewLazy = container.createWalletWebViewLazy(), authManagerLazy = lazy(MfaDependencyProvider(container, managerRef, 14)))
        13 -> RealMfaTokenRepository(authSessionHolder = container.createAuthSessionHolder(), walletWebViewLazy = container.createWalletWebViewLazy(), authManagerLazy = lazy(ServiceFactory2(container, managerRef, 14)))
        // This case passes managerRef.element straight to every collaborator. It bypasses the
        // cache and the DefaultAuthManager fallback, so each one receives null while the element
        // is unset, and it can differ from what lookupAuthManager returns.
        14 -> RealWalletApiRepository(client = container.createNetworkClient(), authProvider = NativeUserSigner(signerRepository = container.createNativeSigner(), authService = RealLanviraAuth(authState = container.createInternalAuthState(), authManager = managerRef.element as InternalAuthManager?, analyticsIdRepository = container.createAnalyticsIdRepository(), requestFactory = container.createRequestFactory(), mfaTokenRepository = container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ServiceFactory3(container, managerRef, 21)) as MfaTokenRepository, smsAuthRequest = SmsAuthRequest(authService = container.createAuthService(), authStateBridge = managerRef.element as InternalAuthManager?, requestFactory = container.createRequestFactory()), loginWithEmail = RealLoginWithEmail(authService = container.createAuthService(), authStateBridge = managerRef.element as InternalAuthManager?, requestFactory = container.createRequestFactory()), customAuthRequest = CustomAuthRequest(authStateBridge = managerRef.element as InternalAuthManager?), loginWithSiwe = RealLoginWithSiwe(authService = container.createAuthService(), authStateBridge = managerRef.element as InternalAuthManager?), siwsSession = SiwsSession(authService = container.createAuthService(), authStateBridge = managerRef.element as InternalAuthManager?), loginWithOAuth = RealLoginWithOAuth(storageFactory = container.storageFactory, telemetry = container.telemetry, authService = container.createAuthService(), authStateBridge = managerRef.element as InternalAuthManager?, requestFactory = container.createRequestFactory()), passkeyProvider = PasskeyAuthProvider(repository = container.createAuthService(), authStateBridge = managerRef.element as InternalAuthManager?, handler = container.passkeyProvider, requestFactory = container.createRequestFactory(), createMfaSelectorDialog = lazy(MfaServiceFactory(container, managerRef, 22)), mfaTokenRepository = container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ProviderFunction(container, managerRef, 25)) as MfaTokenRepository), nativeSigner = container.createNativeSigner()), mfaManager = container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", ServiceFactory(container, managerRef, 22)) as RealMfaManager, requestFactory = container.createRequestFactory()), appId = container.appId, environment = container.environment, handler = JsonWalletRequestHandler())
        15 -> resolveAuthManager()
        16 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", ProviderFunction(container, managerRef, 21)) as RealMfaManager?
        17 -> buildWalletCreation()
        18 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaTokenRepositoryFactory(container, managerRef, 1)) as RealMfaTokenRepository?
        19 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", WalletCreationLambda(container, managerRef, 3)) as RealMfaManager?
        20 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", ServiceFactory(container, managerRef, 0)) as RealMfaTokenRepository?
        21 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaDependencyProvider(container, managerRef, 29)) as RealMfaTokenRepository?
        22 -> RealMfaManager(managerRef = null, requestFactory = container.createRequestFactory(), serviceLazy = lazy(ServiceFactory2(container, managerRef, 28)), mfaTokenRepositoryLazy = lazy(ServiceProvider(container, managerRef, 28)))
        // The manager from index 26 is cached under the RealMfaManager key and shared with cases
        // 16 and 19.
        23 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", AuthComponentFactory(container, managerRef, 26)) as RealMfaManager?
        24 -> RealMfaManager(managerRef = null, requestFactory = container.createRequestFactory(), serviceLazy = lazy(ServiceFactory(container, managerRef, 26)), mfaTokenRepositoryLazy = lazy(MfaDependencyProvider(container, managerRef, 28)))
        // Index 3 resolves to lookupAuthManager, so the manager is fetched from the cache only
        // when the repository first uses it.
        25 -> RealMfaTokenRepository(authSessionHolder = container.createAuthSessionHolder(), walletWebViewLazy = container.createWalletWebViewLazy(), authManagerLazy = lazy(ServiceFactory3(container, managerRef, 3)))
        26 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ServiceFactory(container, managerRef, 19)) as MfaTokenRepository?
        27 -> fetchAuthManager()
        // Cases 22, 24 and 28 build a new uncached RealMfaManager each time. Both of its service
        // dependencies stay unresolved until first use.
        28 -> RealMfaManager(managerRef = null, requestFactory = container.createRequestFactory(), serviceLazy = lazy(MfaServiceProvider(container, managerRef, 7)), mfaTokenRepositoryLazy = lazy(MfaTokenProvider(container, managerRef, 8)))
        else -> RealMfaManager(managerRef = null, requestFactory = container.createRequestFactory(), serviceLazy = lazy(ServiceFactory3(container, managerRef, 15)), mfaTokenRepositoryLazy = lazy(AuthServiceFactory(container, managerRef, 17)))
    }
}
