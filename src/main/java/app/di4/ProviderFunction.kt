/*
 * Acts as a zero-argument provider whose single invoke call picks what to build from
 * providerIndex, which is fixed when the object is constructed, so one class stands in for many
 * distinct providers. Some indices construct a new object on every call. Others hand a class-name
 * key and another index-carrying factory to component.lazyCache.getOrCreate, and some read the
 * shared InternalAuthManager entry straight from component.lazyCache.instances under a lock on
 * that map. Every path shares the container and authManagerRef, whose element is read at call
 * time, not at construction. The three largest methods assemble the same k_2 object from a set of
 * sign-in request objects and differ mainly in the factory arguments they pass along. Those
 * methods cast the element to a non-null InternalAuthManager, so it must already hold one before
 * indices 16, 18 or 20 are invoked.
 */
package app.di4

import io.lanvira.auth.mfa.MfaRequestExecutor

import registry.DefaultAuthManager
import registry.SingletonRegistry
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref

/**
 * Index-dispatched provider for the auth and MFA dependencies of [ServiceContainer].
 */
class ProviderFunction(
    val component: ServiceContainer,
    val authManagerRef: Ref.ObjectRef<*>,
    val providerIndex: Int
) : Function0<Any?> {

    /**
     * Returns Any? so that one type can serve every index, and callers must cast the result to
     * whatever their index produces. Dispatch runs on every call, so an instance can be invoked
     * repeatedly, and each branch that constructs directly yields a fresh object each time.
     */
    override fun invoke(): Any? {
        // Indices 0 to 28 are listed explicitly. Any other value, negatives included, reaches else
        // and returns the entry for the MfaTokenRepository key, offered with
        // TokenRepositoryFactory 8.
        return when (providerIndex) {
            // Index 0, like 4, 6, 7 and 8, resolves the shared InternalAuthManager through the
            // locked lookup below. Indices 9, 10, 11, 13 and 14 call copies of that method whose
            // bodies are identical, so they all return the same map entry.
            0 -> getInternalAuthManager()
            1 -> {
                // Indices 1, 2 and 12 each build a new RealMfaTokenRepository on every call, from
                // a session holder and a web-view lazy requested from the container at that
                // moment. They differ only in which factory object supplies the
                // InternalAuthManager lazy.
                val authSessionHolder = component.createAuthSessionHolder()
                val walletWebViewLazy = component.createWalletWebViewLazy()
                // The factory object goes to typedLazy, which yields the Lazy<InternalAuthManager>
                // declared here. The 8 is an argument of AuthServiceFactory and is not read by
                // this when.
                val internalAuthManagerLazy: Lazy<InternalAuthManager> = typedLazy(AuthServiceFactory(component, authManagerRef, 8))

                RealMfaTokenRepository(authSessionHolder, walletWebViewLazy, internalAuthManagerLazy)
            }
            2 -> {
                val authSessionHolder = component.createAuthSessionHolder()
                val walletWebViewLazy = component.createWalletWebViewLazy()
                // Same construction as index 1, except that MfaTokenRepositoryFactory with
                // argument 6 supplies the manager lazy.
                val internalAuthManagerLazy: Lazy<InternalAuthManager> = typedLazy(MfaTokenRepositoryFactory(component, authManagerRef, 6))

                RealMfaTokenRepository(authSessionHolder, walletWebViewLazy, internalAuthManagerLazy)
            }
            // Index 3 uses the RealMfaTokenRepository key with MfaTokenRepositoryFactory 5.
            // Indices 15, 17, 19, 22, 24 and 25 pass that same key string with other factories.
            // The nullable cast lets a null result through, but a value of another type throws
            // ClassCastException.
            3 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                MfaTokenRepositoryFactory(component, authManagerRef, 5),
            ) as RealMfaTokenRepository?
            4 -> getInternalAuthManager()
            // Index 5 uses the interface key MfaTokenRepository, a different string from the
            // RealMfaTokenRepository key, so the two are looked up separately. Indices 23 and 28,
            // else, and all three builder methods use this interface key.
            5 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                ServiceFactory4(component, authManagerRef, 10),
            ) as MfaTokenRepository?
            6 -> getInternalAuthManager()
            7 -> getInternalAuthManager()
            8 -> getInternalAuthManager()
            // Index 9 calls the Alt copy, and 10 and 11 map to Third and Second out of name order.
            // Every copy reads and writes the same key, so the result does not depend on which
            // copy runs.
            9 -> getInternalAuthManagerAlt()
            10 -> getInternalAuthManagerThird()
            11 -> getInternalAuthManagerSecond()
            12 -> {
                val authSessionHolder = component.createAuthSessionHolder()
                val walletWebViewLazy = component.createWalletWebViewLazy()
                val internalAuthManagerLazy: Lazy<InternalAuthManager> = typedLazy(MfaServiceProvider(component, authManagerRef, 12))

                RealMfaTokenRepository(authSessionHolder, walletWebViewLazy, internalAuthManagerLazy)
            }
            13 -> getInternalAuthManagerFourth()
            14 -> getInternalAuthManagerFifth()
            15 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                ServiceFactory4(component, authManagerRef, 1),
            ) as RealMfaTokenRepository?
            16 -> createNativeSignerClient(component, authManagerRef)
            // A call to createNativeSignerClient passes a new ProviderFunction with index 17 as
            // its factory, so that lookup lands here and asks for the RealMfaTokenRepository key
            // via AuthServiceFactory 21.
            17 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                AuthServiceFactory(component, authManagerRef, 21),
            ) as RealMfaTokenRepository?
            18 -> createLanviraAuthWithAllDependencies(component, authManagerRef)
            19 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                AuthServiceFactory(component, authManagerRef, 18),
            ) as RealMfaTokenRepository?
            20 -> createWalletApiRepository(component, authManagerRef)
            // Indices 21 and 26 build a new RealMfaManager on each call from a null first
            // argument, a createRequestFactory result and two lazies. Index 21 uses
            // MfaServiceSupplier 1 and MfaActionHandlerSupplier 2, and 26 uses MfaServiceFactory 6
            // and MfaActionHandlerFactory 4.
            21 -> RealMfaManager(
                null,
                component.createRequestFactory(),
                typedLazy(MfaServiceSupplier(component, authManagerRef, 1)),
                typedLazy(MfaActionHandlerSupplier(component, authManagerRef, 2))
            )
            // Indices 22, 23 and 24 all pass 29, but each passes it to a different factory class,
            // so the number alone does not identify what gets built.
            22 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                MfaTokenProvider(component, authManagerRef, 29),
            ) as RealMfaTokenRepository?
            23 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                MfaRepositoryFactory(component, authManagerRef, 29),
            ) as MfaTokenRepository?
            24 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                MfaServiceProvider(component, authManagerRef, 29),
            ) as RealMfaTokenRepository?
            25 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                MfaServiceSupplier(component, authManagerRef, 3),
            ) as RealMfaTokenRepository?
            26 -> RealMfaManager(
                null,
                component.createRequestFactory(),
                typedLazy(MfaServiceFactory(component, authManagerRef, 6)),
                typedLazy(MfaActionHandlerFactory(component, authManagerRef, 4))
            )
            // Index 27 returns the entry under the RealMfaManager key.
            // createLanviraAuthWithAllDependencies wraps a ProviderFunction with this index in
            // typedLazy to obtain its Lazy<MfaRequestExecutor>.
            27 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.RealMfaManager",
                ServiceFactory4(component, authManagerRef, 28),
            ) as RealMfaManager?
            28 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                MfaTokenProvider(component, authManagerRef, 14),
            ) as MfaTokenRepository?
            else -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                TokenRepositoryFactory(component, authManagerRef, 8),
            ) as MfaTokenRepository?
        }
    }

    // Double-checked lookup of the shared auth manager; a missing one is stored as the default marker.
    private fun getInternalAuthManager(): InternalAuthManager? {
        // Reads the raw instances map instead of going through getOrCreate, so this path does its
        // own locking on that map object.
        val cache = component.lazyCache.instances
        // The backticks around internal are literal characters in this string. Any other code
        // reading this entry must use the identical spelling, backticks included.
        val key = "io.lanvira.auth.`internal`.InternalAuthManager"

        // The first read takes no lock and returns at once when the entry exists, so the lock is
        // taken only while the entry is still missing.
        var result = cache.get(key)
        if (result == null) {
            // Locking on the map itself serialises creation with any other code that synchronises
            // on the same object.
            synchronized(cache) {
                // Re-reading inside the lock matters because two threads can both see null above,
                // and without this check the second would overwrite the first one's entry.
                // Example: thread A stores the manager, then thread B enters, finds it here and
                // skips the put.
                result = cache.get(key)
                if (result == null) {
                    // The element is read at this moment, so whatever authManagerRef holds on the
                    // first miss is what gets stored. Once the key is filled, later changes to the
                    // element never reach it through this method.
                    val injectedManager = authManagerRef.element
                    // A null element falls back to DefaultAuthManager.instance. A non-null element
                    // of another type throws ClassCastException here, inside the lock, and nothing
                    // is stored.
                    result = (injectedManager as InternalAuthManager?) ?: DefaultAuthManager.instance
                    cache.put(key, result!!)
                }
            }
        }

        // The stored value may be the DefaultAuthManager marker. It passes through
        // SingletonRegistry.unwrap before the cast, and the nullable cast also accepts a null result.
        return SingletonRegistry.unwrap(result) as InternalAuthManager?
    }

    /**
     * Repeats getInternalAuthManager step for step on the same key, so a value stored by either
     * one is seen by both. Index 9 reaches it.
     */
    private fun getInternalAuthManagerAlt(): InternalAuthManager? {
        val cache = component.lazyCache.instances
        val key = "io.lanvira.auth.`internal`.InternalAuthManager"

        var result = cache.get(key)
        if (result == null) {
            synchronized(cache) {
                result = cache.get(key)
                if (result == null) {
                    val injectedManager = authManagerRef.element
                    result = (injectedManager as InternalAuthManager?) ?: DefaultAuthManager.instance
                    cache.put(key, result!!)
                }
            }
        }

        return SingletonRegistry.unwrap(result) as InternalAuthManager?
    }

    /**
     * Same steps and key as getInternalAuthManager. Index 11 reaches it.
     */
    private fun getInternalAuthManagerSecond(): InternalAuthManager? {
        val cache = component.lazyCache.instances
        val key = "io.lanvira.auth.`internal`.InternalAuthManager"

        var result = cache.get(key)
        if (result == null) {
            synchronized(cache) {
                result = cache.get(key)
                if (result == null) {
                    val injectedManager = authManagerRef.element
                    result = (injectedManager as InternalAuthManager?) ?: DefaultAuthManager.instance
                    cache.put(key, result!!)
                }
            }
        }

        return SingletonRegistry.unwrap(result) as InternalAuthManager?
    }

    /**
     * Same steps and key as getInternalAuthManager. Index 10 reaches it.
     */
    private fun getInternalAuthManagerThird(): InternalAuthManager? {
        val cache = component.lazyCache.instances
        val key = "io.lanvira.auth.`internal`.InternalAuthManager"

        var result = cache.get(key)
        if (result == null) {
            synchronized(cache) {
                result = cache.get(key)
                if (result == null) {
                    val injectedManager = authManagerRef.element
                    result = (injectedManager as InternalAuthManager?) ?: DefaultAuthManager.instance
                    cache.put(key, result!!)
                }
            }
        }

        return SingletonRegistry.unwrap(result) as InternalAuthManager?
    }

    /**
     * Same steps and key as getInternalAuthManager. Index 13 reaches it.
     */
    private fun getInternalAuthManagerFourth(): InternalAuthManager? {
        val cache = component.lazyCache.instances
        val key = "io.lanvira.auth.`internal`.InternalAuthManager"

        var result = cache.get(key)
        if (result == null) {
            synchronized(cache) {
                result = cache.get(key)
                if (result == null) {
                    val injectedManager = authManagerRef.element
                    result = (injectedManager as InternalAuthManager?) ?: DefaultAuthManager.instance
                    cache.put(key, result!!)
                }
            }
        }

        return SingletonRegistry.unwrap(result) as InternalAuthManager?
    }

    /**
     * Same steps and key as getInternalAuthManager. Index 14 reaches it.
     */
    private fun getInternalAuthManagerFifth(): InternalAuthManager? {
        val cache = component.lazyCache.instances
        val key = "io.lanvira.auth.`internal`.InternalAuthManager"

        var result = cache.get(key)
        if (result == null) {
            synchronized(cache) {
                result = cache.get(key)
                if (result == null) {
                    val injectedManager = authManagerRef.element
                    result = (injectedManager as InternalAuthManager?) ?: DefaultAuthManager.instance
                    cache.put(key, result!!)
                }
            }
        }

        return SingletonRegistry.unwrap(result) as InternalAuthManager?
    }

    /**
     * Serves index 16 by building a NativeUserSigner around a newly assembled k_2. It reads
     * authManagerRef.element with eight non-null casts, so a null or mistyped element throws
     * before anything is returned.
     */
    private fun createNativeSignerClient(
        component: ServiceContainer,
        authManagerRef: Ref.ObjectRef<*>
    ): io.lanvira.wallet.nativesigner.NativeUserSigner {
        // nativeSigner here and nativeUserSignerLazy further down come from two separate
        // createNativeSigner calls. The first goes to NativeUserSigner and the second to k_2.
        val nativeSigner = component.createNativeSigner()
        val authState = component.createInternalAuthState()
        val authManager = authManagerRef.element as InternalAuthManager
        val analyticsIdRepository = component.createAnalyticsIdRepository()
        val logger = component.createRequestFactory()
        // Passing a ProviderFunction with index 17 loops back into this class, where index 17 asks
        // for the RealMfaTokenRepository key. The non-null cast throws if getOrCreate returns
        // null.
        val mfaTokenRepository = component.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            ProviderFunction(component, authManagerRef, 17)
        ) as MfaTokenRepository

        // Each sign-in request below gets its own createAuthService and createRequestFactory
        // results and its own read of authManagerRef.element, none of them shared with the ones
        // taken above.
        val authService = component.createAuthService()
        val authManagerForSms = authManagerRef.element as InternalAuthManager
        val loggerForSms = component.createRequestFactory()
        val smsAuthRequest = io.lanvira.auth.sms.a_2(
            authService,
            authManagerForSms,
            loggerForSms
        )

        val authService2 = component.createAuthService()
        val authManager2 = authManagerRef.element as InternalAuthManager
        val logger2 = component.createRequestFactory()
        val emailLoginRequest = io.lanvira.auth.email.b_2(
            authService2,
            authManager2,
            logger2
        )

        val authManager3 = authManagerRef.element as InternalAuthManager
        // customAuth.a_2 is built from the manager alone, with no auth service or logger.
        val customAuthRequest = io.lanvira.auth.customAuth.a_2(authManager3)

        val authService5 = component.createAuthService()
        val authManager4 = authManagerRef.element as InternalAuthManager
        val siweRequest = io.lanvira.auth.siwe.RealLoginWithSiwe(
            authService5,
            authManager4
        )

        val authService6 = component.createAuthService()
        val authManager5 = authManagerRef.element as InternalAuthManager
        val siwsRequest = io.lanvira.auth.siws.SiwsSession(
            authService6,
            authManager5
        )

        // The OAuth request takes storageFactory and telemetry as container properties, not from
        // create calls, and receives them ahead of the service, manager and logger.
        val context2 = component.storageFactory
        val pkceGenerator = component.telemetry
        val authService7 = component.createAuthService()
        val authManager6 = authManagerRef.element as InternalAuthManager
        val logger6 = component.createRequestFactory()
        val oAuthLoginRequest = io.lanvira.auth.oAuth.RealLoginWithOAuth(
            context2,
            pkceGenerator,
            authService7,
            authManager6,
            logger6
        )

        val authService9 = component.createAuthService()
        val authManager7 = authManagerRef.element as InternalAuthManager
        val passkeyHandler = component.passkeyProvider
        val logger7 = component.createRequestFactory()
        // The 15 goes to AuthComponentFactory, so this lazy is not tied to index 15 of this class.
        val mfaRequiredActionHandlerLazy: Lazy<MfaRequestExecutor> = typedLazy(
            AuthComponentFactory(component, authManagerRef, 15)
        )
        // A second lookup under the same MfaTokenRepository key, this time offered with
        // MfaDependencyProvider 16. The passkey builder receives this result, while k_2 receives
        // the first.
        val mfaTokenRepository2 = component.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            MfaDependencyProvider(component, authManagerRef, 16)
        ) as MfaTokenRepository

        val passkeyAuthProvider = io.lanvira.auth.passkey.b0_2(
            authService9,
            authManager7,
            passkeyHandler,
            logger7,
            mfaRequiredActionHandlerLazy,
            mfaTokenRepository2
        )

        val nativeUserSignerLazy = component.createNativeSigner()

        // k_2 takes thirteen positional arguments, and all three builder methods pass them in the
        // same order, so a change to that constructor must be made in all three.
        val lanviraAuth = io.lanvira.auth.k_2(
            authState,
            authManager,
            analyticsIdRepository,
            logger,
            mfaTokenRepository,
            smsAuthRequest,
            emailLoginRequest,
            customAuthRequest,
            siweRequest,
            siwsRequest,
            oAuthLoginRequest,
            passkeyAuthProvider,
            nativeUserSignerLazy
        )

        // The RealMfaManager key is offered MfaTokenRepositoryFactory 15 here. Index 27 offers
        // ServiceFactory4 28 and createWalletApiRepository offers ServiceFactory4 24 for the same
        // key.
        val mfaManager = component.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.RealMfaManager",
            MfaTokenRepositoryFactory(component, authManagerRef, 15)
        ) as RealMfaManager
        // The signer's logger comes from its own createRequestFactory call, separate from the call
        // whose result went to k_2.
        val signerLogger = component.createRequestFactory()

        return io.lanvira.wallet.nativesigner.NativeUserSigner(nativeSigner, lanviraAuth, mfaManager, signerLogger)
    }

    /**
     * Serves index 18 by assembling and returning k_2 with the same steps as
     * createNativeSignerClient, without the NativeUserSigner wrapper and with different factory
     * arguments.
     */
    private fun createLanviraAuthWithAllDependencies(
        component: ServiceContainer,
        authManagerRef: Ref.ObjectRef<*>
    ): io.lanvira.auth.k_2 {
        val authState = component.createInternalAuthState()
        val authManager = authManagerRef.element as InternalAuthManager
        val analyticsIdRepository = component.createAnalyticsIdRepository()
        val logger = component.createRequestFactory()
        // On this path the first MfaTokenRepository lookup offers AuthServiceFactory 24, and the
        // passkey lookup below offers AuthComponentFactory 24.
        val mfaTokenRepository = component.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            AuthServiceFactory(component, authManagerRef, 24)
        ) as MfaTokenRepository

        val authService = component.createAuthService()
        val authManagerForSms = authManagerRef.element as InternalAuthManager
        val loggerForSms = component.createRequestFactory()
        val smsAuthRequest = io.lanvira.auth.sms.a_2(
            authService,
            authManagerForSms,
            loggerForSms
        )

        val authService2 = component.createAuthService()
        val authManager2 = authManagerRef.element as InternalAuthManager
        val logger2 = component.createRequestFactory()
        val emailLoginRequest = io.lanvira.auth.email.b_2(
            authService2,
            authManager2,
            logger2
        )

        val authManager3 = authManagerRef.element as InternalAuthManager
        val customAuthRequest = io.lanvira.auth.customAuth.a_2(authManager3)

        val authService5 = component.createAuthService()
        val authManager4 = authManagerRef.element as InternalAuthManager
        val siweRequest = io.lanvira.auth.siwe.RealLoginWithSiwe(
            authService5,
            authManager4
        )

        val authService6 = component.createAuthService()
        val authManager5 = authManagerRef.element as InternalAuthManager
        val siwsRequest = io.lanvira.auth.siws.SiwsSession(
            authService6,
            authManager5
        )

        val context2 = component.storageFactory
        val pkceGenerator = component.telemetry
        val authService7 = component.createAuthService()
        val authManager6 = authManagerRef.element as InternalAuthManager
        val logger6 = component.createRequestFactory()
        val oAuthLoginRequest = io.lanvira.auth.oAuth.RealLoginWithOAuth(
            context2,
            pkceGenerator,
            authService7,
            authManager6,
            logger6
        )

        val authService9 = component.createAuthService()
        val authManager7 = authManagerRef.element as InternalAuthManager
        val passkeyHandler = component.passkeyProvider
        val logger7 = component.createRequestFactory()
        // This lazy is backed by ProviderFunction index 27, so resolving it returns the entry
        // under the RealMfaManager key, typed here as MfaRequestExecutor.
        val mfaRequiredActionHandlerLazy: Lazy<MfaRequestExecutor> = typedLazy(
            ProviderFunction(component, authManagerRef, 27)
        )
        val mfaTokenRepository2 = component.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            AuthComponentFactory(component, authManagerRef, 24)
        ) as MfaTokenRepository

        val passkeyAuthProvider = io.lanvira.auth.passkey.b0_2(
            authService9,
            authManager7,
            passkeyHandler,
            logger7,
            mfaRequiredActionHandlerLazy,
            mfaTokenRepository2
        )

        val nativeUserSignerLazy = component.createNativeSigner()

        return io.lanvira.auth.k_2(
            authState,
            authManager,
            analyticsIdRepository,
            logger,
            mfaTokenRepository,
            smsAuthRequest,
            emailLoginRequest,
            customAuthRequest,
            siweRequest,
            siwsRequest,
            oAuthLoginRequest,
            passkeyAuthProvider,
            nativeUserSignerLazy
        )
    }

    /**
     * Serves index 20 by building the same k_2 and NativeUserSigner as createNativeSignerClient,
     * inline. It then wraps the signer, a network client, the app id, the environment and a new
     * JsonWalletRequestHandler into a RealWalletApiRepository.
     */
    private fun createWalletApiRepository(
        component: ServiceContainer,
        authManagerRef: Ref.ObjectRef<*>
    ): io.lanvira.wallet.walletApi.RealWalletApiRepository {
        // Requested before the whole auth chain, but it reaches only the final
        // RealWalletApiRepository constructor.
        val walletApiClient = component.createNetworkClient()
        val nativeSigner = component.createNativeSigner()
        val authState = component.createInternalAuthState()
        val authManager = authManagerRef.element as InternalAuthManager
        val analyticsIdRepository = component.createAnalyticsIdRepository()
        val logger = component.createRequestFactory()
        // On this path MfaDependencyProvider 26 here and MfaRepositoryFactory 23 below are the two
        // factories offered for the MfaTokenRepository key.
        val mfaTokenRepository = component.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            MfaDependencyProvider(component, authManagerRef, 26)
        ) as MfaTokenRepository

        val authService = component.createAuthService()
        val authManagerForSms = authManagerRef.element as InternalAuthManager
        val loggerForSms = component.createRequestFactory()
        val smsAuthRequest = io.lanvira.auth.sms.a_2(
            authService,
            authManagerForSms,
            loggerForSms
        )

        val authService2 = component.createAuthService()
        val authManager2 = authManagerRef.element as InternalAuthManager
        val logger2 = component.createRequestFactory()
        val emailLoginRequest = io.lanvira.auth.email.b_2(
            authService2,
            authManager2,
            logger2
        )

        val authManager3 = authManagerRef.element as InternalAuthManager
        val customAuthRequest = io.lanvira.auth.customAuth.a_2(authManager3)

        val authService5 = component.createAuthService()
        val authManager4 = authManagerRef.element as InternalAuthManager
        val siweRequest = io.lanvira.auth.siwe.RealLoginWithSiwe(
            authService5,
            authManager4
        )

        val authService6 = component.createAuthService()
        val authManager5 = authManagerRef.element as InternalAuthManager
        val siwsRequest = io.lanvira.auth.siws.SiwsSession(
            authService6,
            authManager5
        )

        val context2 = component.storageFactory
        val pkceGenerator = component.telemetry
        val authService7 = component.createAuthService()
        val authManager6 = authManagerRef.element as InternalAuthManager
        val logger6 = component.createRequestFactory()
        val oAuthLoginRequest = io.lanvira.auth.oAuth.RealLoginWithOAuth(
            context2,
            pkceGenerator,
            authService7,
            authManager6,
            logger6
        )

        val authService9 = component.createAuthService()
        val authManager7 = authManagerRef.element as InternalAuthManager
        val passkeyHandler = component.passkeyProvider
        val logger7 = component.createRequestFactory()
        // MfaTokenProvider 24 backs the passkey's Lazy<MfaRequestExecutor> here. The other two
        // builders use AuthComponentFactory 15 and ProviderFunction 27 for the same role.
        val mfaRequiredActionHandlerLazy: Lazy<MfaRequestExecutor> = typedLazy(
            MfaTokenProvider(component, authManagerRef, 24)
        )
        val mfaTokenRepository2 = component.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            MfaRepositoryFactory(component, authManagerRef, 23)
        ) as MfaTokenRepository

        val passkeyAuthProvider = io.lanvira.auth.passkey.b0_2(
            authService9,
            authManager7,
            passkeyHandler,
            logger7,
            mfaRequiredActionHandlerLazy,
            mfaTokenRepository2
        )

        val nativeUserSignerLazy = component.createNativeSigner()

        val lanviraAuth = io.lanvira.auth.k_2(
            authState,
            authManager,
            analyticsIdRepository,
            logger,
            mfaTokenRepository,
            smsAuthRequest,
            emailLoginRequest,
            customAuthRequest,
            siweRequest,
            siwsRequest,
            oAuthLoginRequest,
            passkeyAuthProvider,
            nativeUserSignerLazy
        )

        // Offers ServiceFactory4 24 for the RealMfaManager key. The non-null cast throws if
        // getOrCreate yields null.
        val mfaManager = component.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.RealMfaManager",
            ServiceFactory4(component, authManagerRef, 24)
        ) as RealMfaManager
        val signerLogger = component.createRequestFactory()
        val nativeSignerClient = io.lanvira.wallet.nativesigner.NativeUserSigner(nativeSigner, lanviraAuth, mfaManager, signerLogger)

        // The repository takes appId and environment directly as container properties, while the
        // request handler is a new JsonWalletRequestHandler on every call.
        val deviceIdProvider = component.appId
        val environment = component.environment
        val requestBuilder = io.lanvira.wallet.walletApi.JsonWalletRequestHandler()

        // The arguments go in as client, signer, app id, environment, request handler. Nothing on
        // this path is stored, so each index-20 invoke builds a whole new repository, signer and
        // auth chain.
        return io.lanvira.wallet.walletApi.RealWalletApiRepository(
            walletApiClient,
            nativeSignerClient,
            deviceIdProvider,
            environment,
            requestBuilder
        )
    }
}
