/*
 * Maps an integer caseIndex to one MFA, auth or wallet dependency, as a zero-argument function
 * whose instances are also handed to container.lazyCache.getOrCreate. Some branches return a
 * shared entry fetched through getOrCreate under a type-name key. Others construct a fresh
 * RealMfaTokenRepository, return the internal auth manager cached in lazyCache.instances, or, for
 * index 19, assemble a RealWalletApiRepository. Nested providers get the same container and
 * authManagerRef plus a new index, so all of them share one cache and one ref. Index 19 needs the
 * ref to hold an InternalAuthManager, while the getters fall back to DefaultAuthManager.instance.
 */
package app.di4

import registry.DefaultAuthManager
import registry.SingletonRegistry
import io.lanvira.auth.RealLanviraAuth
import io.lanvira.auth.customAuth.CustomAuthRequest
import io.lanvira.auth.email.RealLoginWithEmail
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import io.lanvira.auth.oAuth.RealLoginWithOAuth
import io.lanvira.auth.passkey.PasskeyAuthProvider
import io.lanvira.auth.siwe.RealLoginWithSiwe
import io.lanvira.auth.siws.SiwsSession
import io.lanvira.auth.sms.SmsAuthRequest
import io.lanvira.wallet.nativesigner.NativeUserSigner
import io.lanvira.wallet.walletApi.JsonWalletRequestHandler
import io.lanvira.wallet.walletApi.RealWalletApiRepository
import kotlin.jvm.internal.Ref

/**
 * Dependency provider function that creates injected dependencies used for MFA management.
 * [caseIndex] selects which dependency [invoke] produces.
 */
class MfaDependencyProvider(
    val container: ServiceContainer,
    val authManagerRef: Ref.ObjectRef<*>,
    val caseIndex: Int
) : () -> Any? {

    // A missing auth manager is cached as DefaultAuthManager and unwrapped again on read.
    private val internalAuthManager: InternalAuthManager?
        get() {
            // The entry is first read without locking, and the lock on the instances map is taken
            // only when that read finds nothing.
            val registry = container.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val value = if (cached == null) {
                synchronized(registry.instances) {
                    // The entry is read again under the lock because another thread may have
                    // stored it after the unlocked read; without this second read, two callers
                    // could store different managers.
                    var stored = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (stored == null) {
                        // The first value stored wins. If this runs while the ref is still null,
                        // DefaultAuthManager.instance is stored, and later reads keep returning it
                        // even after the ref is set, because this branch is never reached again.
                        stored = authManagerRef.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = stored
                    }
                    // Both the locked and unlocked paths pass the stored value through unwrap, so
                    // callers get the same form whichever path ran.
                    SingletonRegistry.unwrap(stored)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            // The cast is to a nullable type, so a null from unwrap passes through; it throws only
            // when the entry holds some other non-null type.
            return value as InternalAuthManager?
        }

    /**
     * Runs the same steps on the same key as internalAuthManager, so the two getters read and fill
     * one shared cache entry and return the same object.
     */
    private val internalAuthManagerCached: InternalAuthManager?
        get() {
            val registry = container.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val value = if (cached == null) {
                synchronized(registry.instances) {
                    var stored = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (stored == null) {
                        stored = authManagerRef.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = stored
                    }
                    SingletonRegistry.unwrap(stored)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            return value as InternalAuthManager?
        }

    /**
     * Branches return differently typed values, which is why invoke is declared Any? and callers
     * must cast. Branches that call the RealMfaTokenRepository constructor build a new object on
     * every call, while getOrCreate branches go through the shared cache keyed by the string.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // The cast throws ClassCastException if the entry under this key holds something that is
        // not a RealMfaTokenRepository.
        0 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", ServiceFactory2(container, authManagerRef, 8)) as RealMfaTokenRepository
        1 -> internalAuthManager
        2 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ProviderFunction(container, authManagerRef, 9)))
        3 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(MfaTokenRepositoryFactory(container, authManagerRef, 7)))
        4 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaTokenRepositoryFactory(container, authManagerRef, 10)) as RealMfaTokenRepository
        5 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(MfaManagerProvider(container, authManagerRef, 10)))
        // This uses the interface-name key, which is a separate string from the
        // RealMfaTokenRepository key used in branch 0.
        6 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", InternalAuthManagerProvider(container, authManagerRef, 11)) as MfaTokenRepository
        7 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(MfaTokenRepositoryFactory(container, authManagerRef, 9)))
        8 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", MfaServiceProvider(container, authManagerRef, 11)) as MfaTokenRepository
        9 -> internalAuthManager
        10 -> internalAuthManager
        11 -> internalAuthManager
        12 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", MfaManagerProvider(container, authManagerRef, 0)) as MfaTokenRepository
        13 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceFactory(container, authManagerRef, 14)))
        14 -> internalAuthManager
        15 -> internalAuthManagerCached
        // Example: index 16 hands getOrCreate a new provider with index 20, which builds a
        // RealMfaTokenRepository whose third argument wraps InternalAuthManagerProvider with index
        // 27.
        16 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaDependencyProvider(container, authManagerRef, 20)) as RealMfaTokenRepository
        17 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaServiceFactory(container, authManagerRef, 18)) as RealMfaTokenRepository
        18 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaServiceFactory(container, authManagerRef, 19)) as RealMfaTokenRepository
        19 -> {
            // Index 19 builds every login request and an auth object, then returns only the
            // RealWalletApiRepository at the end.
            val networkClient = container.createNetworkClient()
            val registry = container.lazyCache
            val signerRepository = container.createNativeSigner()
            val internalAuthStateRepository = container.createInternalAuthState()
            // This reads the ref directly rather than through internalAuthManager, so no
            // DefaultAuthManager is substituted: the cast throws while the ref is unset.
            val authService = authManagerRef.element as InternalAuthManager
            val analyticsIdRepository = container.createAnalyticsIdRepository()
            val lanviraLogger = container.createRequestFactory()
            // Fetches the token repository under the interface key, giving ProviderFunction with
            // index 22 as the provider.
            val mfaRepo = registry.getOrCreate(
                "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                ProviderFunction(container, authManagerRef, 22)
            ) as MfaTokenRepository
            // Each login request gets its own container.createAuthService() call, and where it
            // takes one, its own createRequestFactory() call.
            val smsAuthRequest = SmsAuthRequest(container.createAuthService(), (authManagerRef.element as InternalAuthManager), container.createRequestFactory())
            val emailAuthRequest = RealLoginWithEmail(container.createAuthService(), (authManagerRef.element as InternalAuthManager), container.createRequestFactory())
            val customAuthRequest = CustomAuthRequest((authManagerRef.element as InternalAuthManager))
            val siweAuthRequest = RealLoginWithSiwe(container.createAuthService(), (authManagerRef.element as InternalAuthManager))
            val siwsAuthRequest = SiwsSession(container.createAuthService(), (authManagerRef.element as InternalAuthManager))
            val oAuthAuthRequest = RealLoginWithOAuth(
                container.storageFactory,
                container.telemetry,
                container.createAuthService(),
                (authManagerRef.element as InternalAuthManager),
                container.createRequestFactory(),
            )
            // The passkey provider's token repository comes through a nested provider:
            // MfaDependencyProvider index 21 itself calls getOrCreate under the
            // RealMfaTokenRepository key, so the value for the interface key comes from the entry
            // under the concrete key.
            val passkeyAuthRequest = PasskeyAuthProvider(
                container.createAuthService(),
                (authManagerRef.element as InternalAuthManager),
                container.passkeyProvider,
                container.createRequestFactory(),
                typedLazy(ServiceFactory(container, authManagerRef, 20)),
                registry.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    MfaDependencyProvider(container, authManagerRef, 21)
                ) as MfaTokenRepository,
            )
            val apiUserSigner = container.createNativeSigner()
            // Arguments are positional, so their order must match RealLanviraAuth's parameters;
            // swapping two locals of compatible type would silently wire the wrong dependency.
            val internalLanviraAuth = RealLanviraAuth(
                internalAuthStateRepository,
                authService,
                analyticsIdRepository,
                lanviraLogger,
                mfaRepo,
                smsAuthRequest,
                emailAuthRequest,
                customAuthRequest,
                siweAuthRequest,
                siwsAuthRequest,
                oAuthAuthRequest,
                passkeyAuthRequest,
                apiUserSigner,
            )
            // The provider here is ServiceFactory2, a different class from this one, so its index
            // 19 does not re-enter this branch.
            val mfaManager = registry.getOrCreate(
                "io.lanvira.auth.mfa.RealMfaManager",
                ServiceFactory2(container, authManagerRef, 19)
            ) as RealMfaManager
            // The signer combines the repository from createNativeSigner, the RealLanviraAuth
            // built just above and the manager from the shared cache.
            val nativeUserSigner = NativeUserSigner(signerRepository, internalLanviraAuth, mfaManager, container.createRequestFactory())
            // appId and environment are read straight from the container, and a fresh
            // JsonWalletRequestHandler is built on each call.
            RealWalletApiRepository(
                networkClient,
                nativeUserSigner,
                container.appId,
                container.environment,
                JsonWalletRequestHandler(),
            )
        }
        20 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(InternalAuthManagerProvider(container, authManagerRef, 27)))
        21 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", ServiceFactory(container, authManagerRef, 27)) as RealMfaTokenRepository
        // Index 22 builds a RealMfaManager with a null first argument and passes its two other
        // dependencies as typedLazy wrappers around providers with indices 25 and 26.
        22 -> {
            val logger = container.createRequestFactory()
            val auth = typedLazy<InternalAuthManager>(MfaManagerProvider(container, authManagerRef, 25))
            val authManager = typedLazy<MfaTokenRepository>(InternalAuthManagerProvider(container, authManagerRef, 26))
            // The local named authManager holds a lazy MfaTokenRepository, not an auth manager;
            // auth and authManager go in as the third and fourth arguments, in that order.
            RealMfaManager(null, logger, auth, authManager)
        }
        23 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaServiceFactory2(container, authManagerRef, 3)) as RealMfaTokenRepository
        24 -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(MfaServiceFactory(container, authManagerRef, 26)))
        25 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaTokenRepositoryFactory2(container, authManagerRef, 4)) as RealMfaTokenRepository
        26 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaTokenProvider(container, authManagerRef, 0)) as RealMfaTokenRepository
        27 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", InternalAuthManagerProvider(container, authManagerRef, 25)) as RealMfaTokenRepository
        // Any index above 28, or any negative index, falls to the else branch, which builds a
        // fresh RealMfaTokenRepository around ServiceProvider with index 8.
        28 -> container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", MfaManagerFactory(container, authManagerRef, 9)) as MfaTokenRepository
        else -> RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), typedLazy(ServiceProvider(container, authManagerRef, 8)))
    }
}
