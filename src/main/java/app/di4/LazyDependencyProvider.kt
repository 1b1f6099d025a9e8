/*
 * Produces one auth, MFA or wallet object each time it is invoked, with the constructor-supplied
 * switchIndex choosing among fourteen branches. Five branches return the InternalAuthManager held
 * in container.lazyCache.instances. Others ask lazyCache.getOrCreate for an entry and pass it a
 * sibling provider built with the same container and managerRef. Two branches wire a complete auth
 * stack, a NativeUserSigner and a RealWalletApiRepository, then wrap the repository. Every branch
 * reads the same container, and managerRef is consulted only when the manager key is not yet in
 * the instances map.
 */
package app.di4

import io.lanvira.auth.`internal`.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref
import registry.NullValue
import registry.SingletonRegistry

/**
 * Lazily creates one of the auth, MFA and wallet dependencies, selected by [switchIndex].
 */
class LazyDependencyProvider(
    val container: ServiceContainer,
    val managerRef: Ref.ObjectRef<*>,
    val switchIndex: Int,
) : Function0<Any?> {

    /**
     * Called with no arguments through Function0, so the branch is fixed when the provider is
     * constructed and every call with the same switchIndex takes the same path.
     */
    override fun invoke(): Any? {
        // Indexes 0 to 12 map to named branches; any other value goes to
        // serviceRepositoryResolver, including negative numbers. For example, switchIndex 13 or -1
        // both return a new RealMfaTokenRepository.
        return when (switchIndex) {
            0 -> managerSingletonResolver()
            1 -> sdkVersionProvider()
            2 -> passkeyContainer()
            3 -> jsonRequestFactory()
            4 -> passkeyResolver()
            5 -> expoAuthManager()
            6 -> browserAuthManager()
            7 -> serviceAuthResolver()
            8 -> lazyAuthResolver()
            9 -> repositoryResolver()
            10 -> exceptionAuthResolver()
            11 -> remoteConfigResolver()
            12 -> tokenRepositoryResolver()
            else -> serviceRepositoryResolver()
        }
    }

    // Returns the registered InternalAuthManager; on first use registers the referenced
    // manager, or the null marker when there is none.
    private fun internalAuthManager(): InternalAuthManager {
        // The instances map of lazyCache is shared with every provider built on this container, so
        // an entry stored here is visible to the sibling providers as well.
        val registry = container.lazyCache
        // The first lookup is done without locking so that later calls, which find the key
        // present, skip synchronization entirely.
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        val resolved = if (cached == null) {
            // The lock is the instances map itself, so any other code synchronizing on the same
            // map is serialized with this block.
            synchronized(registry.instances) {
                // The map is read again under the lock because another thread may have stored the
                // entry between the unlocked miss and acquiring the lock; only the first writer's
                // value is kept.
                var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                if (instance == null) {
                    // managerRef.element is read only at this point, so a value assigned to the
                    // ref after the key has been stored is never picked up. NullValue is stored in
                    // place of null so the map still holds an entry for the key.
                    instance = (managerRef.element as InternalAuthManager?) ?: NullValue
                    registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                }
                // Both the freshly stored and the cached entry go through
                // SingletonRegistry.unwrap, so both paths return the same kind of value for the
                // same stored entry.
                SingletonRegistry.unwrap(instance)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        // The cast is to a non-null InternalAuthManager, so the result of unwrap must be an
        // instance of that type.
        return resolved as InternalAuthManager
    }

    // Builds the wallet creator on top of the wallet API repository.
    private fun managerSingletonResolver(): Any {
        // Nearly every collaborator below is requested from the container separately, and each of
        // the auth modes gets its own call to createAuthService and createRequestFactory.
        val networkClient = container.createNetworkClient()
        val signerRepository = container.createNativeSigner()
        val authRepository = container.createInternalAuthState()
        val authManager = internalAuthManager()
        val analyticsRepository = container.createAnalyticsIdRepository()
        val authLogger = container.createRequestFactory()
        // The MfaTokenRepository is requested under its class-name key with a provider built with
        // index 23. passkeyTokenRepository further down uses the same key with a different
        // provider.
        val tokenRepository = container.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            WalletCreationDependencyProvider(container, managerRef, 23),
        ) as MfaTokenRepository
        val smsService = container.createAuthService()
        val smsAuthManager = internalAuthManager()
        val smsLogger = container.createRequestFactory()
        // Every internalAuthManager() call in this method reads the same instances key, so all
        // auth modes receive the value stored under that one key.
        val smsAuth = io.lanvira.auth.sms.a_2(smsService, smsAuthManager, smsLogger)
        val emailService = container.createAuthService()
        val emailAuthManager = internalAuthManager()
        val emailLogger = container.createRequestFactory()
        val emailAuth = io.lanvira.auth.email.b_2(emailService, emailAuthManager, emailLogger)
        val customAuthManager = internalAuthManager()
        val customAuth = io.lanvira.auth.customAuth.a_2(customAuthManager)
        val siweService = container.createAuthService()
        val siweAuthManager = internalAuthManager()
        val siweAuth = io.lanvira.auth.siwe.RealLoginWithSiwe(siweService, siweAuthManager)
        val siwsService = container.createAuthService()
        val siwsAuthManager = internalAuthManager()
        val siwsAuth = io.lanvira.auth.siws.SiwsSession(siwsService, siwsAuthManager)
        val oAuthLauncher = container.storageFactory
        val oAuthSettings = container.telemetry
        val oAuthService = container.createAuthService()
        val oAuthManager = internalAuthManager()
        val oAuthLogger = container.createRequestFactory()
        val oAuth = io.lanvira.auth.oAuth.RealLoginWithOAuth(oAuthLauncher, oAuthSettings, oAuthService, oAuthManager, oAuthLogger)
        val passkeyService = container.createAuthService()
        val passkeyAuthManager = internalAuthManager()
        val passkeyHandler = container.passkeyProvider
        val passkeyLogger = container.createRequestFactory()
        // The passkey flow receives its MfaRequestExecutor as a Lazy built from a provider, not as
        // a resolved instance.
        val passkeyLazy = typedLazy<io.lanvira.auth.mfa.MfaRequestExecutor>(PasskeyDependencyProvider(container, managerRef, 24))
        val passkeyTokenRepository = container.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            TokenDependencyProvider(container, managerRef, 19),
        ) as MfaTokenRepository
        val passkeyAuth = io.lanvira.auth.passkey.b0_2(
            passkeyService, passkeyAuthManager, passkeyHandler, passkeyLogger, passkeyLazy, passkeyTokenRepository,
        )
        val authSignerRepository = container.createNativeSigner()
        // k_2 combines the shared auth state with all six login modes built above and with a
        // second native signer from the container.
        val lanviraAuth = io.lanvira.auth.k_2(
            authRepository, authManager, analyticsRepository, authLogger, tokenRepository, smsAuth, emailAuth,
            customAuth, siweAuth, siwsAuth, oAuth, passkeyAuth, authSignerRepository,
        )
        // The MFA manager is requested under the RealMfaManager key. NativeUserSigner then
        // receives it together with the combined auth object.
        val mfaManager = container.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.RealMfaManager",
            SignerDependencyProvider(container, managerRef, 22),
        ) as RealMfaManager
        val signerLogger = container.createRequestFactory()
        val nativeSigner = io.lanvira.wallet.nativesigner.NativeUserSigner(signerRepository, lanviraAuth, mfaManager, signerLogger)
        val appId = container.appId
        val environment = container.environment
        val requestHandler = io.lanvira.wallet.walletApi.JsonWalletRequestHandler()
        // The repository receives the container's appId and environment along with a new
        // JsonWalletRequestHandler created for each call.
        val walletApiRepository = io.lanvira.wallet.walletApi.RealWalletApiRepository(networkClient, nativeSigner, appId, environment, requestHandler)
        val creatorLogger = container.createRequestFactory()
        return io.lanvira.wallet.creation.RealWalletApiWalletCreator(walletApiRepository, creatorLogger)
    }

    /**
     * The name does not match the result: this branch hands the RealMfaManager key and an index-2
     * provider to lazyCache and returns the entry cast to RealMfaManager.
     */
    private fun sdkVersionProvider(): Any =
        container.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.RealMfaManager",
            MfaManagerDependencyProvider(container, managerRef, 2),
        ) as RealMfaManager

    /**
     * Returns the entry under the MfaTokenRepository key, using a provider with index 8.
     */
    private fun passkeyContainer(): Any =
        container.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            TokenRepositoryDependencyProvider(container, managerRef, 8),
        ) as MfaTokenRepository

    // Builds the wallet RPC service on top of the wallet API repository.
    private fun jsonRequestFactory(): Any {
        // The steps up to walletApiRepository repeat managerSingletonResolver, but different
        // providers and indexes are passed for the token repository, passkey executor and MFA
        // manager.
        val networkClient = container.createNetworkClient()
        val signerRepository = container.createNativeSigner()
        val authRepository = container.createInternalAuthState()
        val authManager = internalAuthManager()
        val analyticsRepository = container.createAnalyticsIdRepository()
        val authLogger = container.createRequestFactory()
        val tokenRepository = container.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            WalletRpcDependencyProvider(container, managerRef, 7),
        ) as MfaTokenRepository
        val smsService = container.createAuthService()
        val smsAuthManager = internalAuthManager()
        val smsLogger = container.createRequestFactory()
        val smsAuth = io.lanvira.auth.sms.a_2(smsService, smsAuthManager, smsLogger)
        val emailService = container.createAuthService()
        val emailAuthManager = internalAuthManager()
        val emailLogger = container.createRequestFactory()
        val emailAuth = io.lanvira.auth.email.b_2(emailService, emailAuthManager, emailLogger)
        val customAuthManager = internalAuthManager()
        val customAuth = io.lanvira.auth.customAuth.a_2(customAuthManager)
        val siweService = container.createAuthService()
        val siweAuthManager = internalAuthManager()
        val siweAuth = io.lanvira.auth.siwe.RealLoginWithSiwe(siweService, siweAuthManager)
        val siwsService = container.createAuthService()
        val siwsAuthManager = internalAuthManager()
        val siwsAuth = io.lanvira.auth.siws.SiwsSession(siwsService, siwsAuthManager)
        val oAuthLauncher = container.storageFactory
        val oAuthSettings = container.telemetry
        val oAuthService = container.createAuthService()
        val oAuthManager = internalAuthManager()
        val oAuthLogger = container.createRequestFactory()
        val oAuth = io.lanvira.auth.oAuth.RealLoginWithOAuth(oAuthLauncher, oAuthSettings, oAuthService, oAuthManager, oAuthLogger)
        val passkeyService = container.createAuthService()
        val passkeyAuthManager = internalAuthManager()
        val passkeyHandler = container.passkeyProvider
        val passkeyLogger = container.createRequestFactory()
        val passkeyLazy = typedLazy<io.lanvira.auth.mfa.MfaRequestExecutor>(RpcPasskeyDependencyProvider(container, managerRef, 6))
        // This passes a LazyDependencyProvider with index 9, so if lazyCache invokes it, the call
        // runs repositoryResolver on a new instance of this class.
        val passkeyTokenRepository = container.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            LazyDependencyProvider(container, managerRef, 9),
        ) as MfaTokenRepository
        val passkeyAuth = io.lanvira.auth.passkey.b0_2(
            passkeyService, passkeyAuthManager, passkeyHandler, passkeyLogger, passkeyLazy, passkeyTokenRepository,
        )
        val authSignerRepository = container.createNativeSigner()
        val lanviraAuth = io.lanvira.auth.k_2(
            authRepository, authManager, analyticsRepository, authLogger, tokenRepository, smsAuth, emailAuth,
            customAuth, siweAuth, siwsAuth, oAuth, passkeyAuth, authSignerRepository,
        )
        val mfaManager = container.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.RealMfaManager",
            RpcDependencyProvider(container, managerRef, 7),
        ) as RealMfaManager
        val signerLogger = container.createRequestFactory()
        val nativeSigner = io.lanvira.wallet.nativesigner.NativeUserSigner(signerRepository, lanviraAuth, mfaManager, signerLogger)
        val appId = container.appId
        val environment = container.environment
        val requestHandler = io.lanvira.wallet.walletApi.JsonWalletRequestHandler()
        val walletApiRepository = io.lanvira.wallet.walletApi.RealWalletApiRepository(networkClient, nativeSigner, appId, environment, requestHandler)
        // Unlike managerSingletonResolver, no extra request factory is fetched and the repository
        // is wrapped in an RPC executor.
        return io.lanvira.wallet.rpc.RealWalletApiRpcExecutor(walletApiRepository)
    }

    /**
     * This branch and indexes 6, 7, 10 and 11 all return the same cached InternalAuthManager.
     */
    private fun passkeyResolver(): Any =
        internalAuthManager()

    private fun expoAuthManager(): Any {
        val mfaLogger = container.createRequestFactory()
        // Both dependencies reach the constructor as Lazy handles built from providers with
        // indexes 11 and 12.
        val firstLazy: Lazy<InternalAuthManager> = typedLazy(MfaDependencyProvider(container, managerRef, 11))
        val secondLazy = typedLazy<MfaTokenRepository>(MfaStorageDependencyProvider(container, managerRef, 12))
        // The first constructor argument is passed as null.
        return RealMfaManager(null, mfaLogger, firstLazy, secondLazy)
    }

    private fun browserAuthManager(): Any =
        internalAuthManager()

    private fun serviceAuthResolver(): Any =
        internalAuthManager()

    /**
     * Returns the entry under the RealMfaTokenRepository key, which differs from the
     * MfaTokenRepository interface key used by other branches.
     */
    private fun lazyAuthResolver(): Any =
        container.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            MfaStorageDependencyProvider(container, managerRef, 3),
        ) as RealMfaTokenRepository

    /**
     * Uses the same RealMfaTokenRepository key as lazyAuthResolver but with a
     * TokenStorageDependencyProvider at index 2.
     */
    private fun repositoryResolver(): Any =
        container.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            TokenStorageDependencyProvider(container, managerRef, 2),
        ) as RealMfaTokenRepository

    private fun exceptionAuthResolver(): Any =
        internalAuthManager()

    private fun remoteConfigResolver(): Any =
        internalAuthManager()

    /**
     * Builds a new RealMfaTokenRepository on every call without going through lazyCache.
     */
    private fun tokenRepositoryResolver(): Any {
        val storage = container.createAuthSessionHolder()
        val webView = container.createWalletWebViewLazy()
        // The InternalAuthManager is given as a Lazy from a TokenStorageDependencyProvider at
        // index 9.
        val dependencyLazy = typedLazy<InternalAuthManager>(TokenStorageDependencyProvider(container, managerRef, 9))
        return RealMfaTokenRepository(storage, webView, dependencyLazy)
    }

    /**
     * Builds a new repository the same way tokenRepositoryResolver does. Only the source of the
     * Lazy differs: here it is an MfaDependencyProvider at index 8.
     */
    private fun serviceRepositoryResolver(): Any {
        val storage = container.createAuthSessionHolder()
        val webView = container.createWalletWebViewLazy()
        val dependencyLazy: Lazy<InternalAuthManager> = typedLazy(MfaDependencyProvider(container, managerRef, 8))
        return RealMfaTokenRepository(storage, webView, dependencyLazy)
    }
}
