/*
 * Assembles dependency objects on demand, picking one of several recipes by the integer index
 * fixed at construction. Every branch reads shared state from the ServiceContainer (its lazyCache
 * map and create* factories) and from the authRef holder. Several branches hand that same pair to
 * sibling provider classes with other indices, so building one object can recurse into building
 * others. The InternalAuthManager lives under a single string key in lazyCache.instances. It is
 * created from authRef.element, or DefaultAuthManager.instance when that is null, the first time
 * it is looked up. Branch 1 is the largest: it builds the login methods and native signer and ends
 * in a wallet creator.
 */
package app.di4

import registry.DefaultAuthManager
import registry.SingletonRegistry
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref

// Builds the auth, MFA and wallet-creation dependencies selected by caseIndex.
class WalletCreationLambda(
    val component: ServiceContainer,
    val authRef: Ref.ObjectRef<*>,
    val caseIndex: Int,
) : Function0<Any?> {

    /**
     * Each call rebuilds its branch's object graph; only what is stored in lazyCache, or held
     * inside a Kotlin lazy, is shared between calls. The result type is Any?, so callers cast it
     * to what their index yields. For example, index 1 returns a RealWalletApiWalletCreator, and
     * indices 2, 4, 9 and 10 return a new RealMfaTokenRepository.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // Copying the properties into locals lets the lambdas below capture plain values
            // instead of this; the same pattern opens every branch.
            val component = component
            val authRef = authRef
            // The key string, backticks included, must match exactly in every get and put, or a
            // second InternalAuthManager would end up stored under a different key.
            val lazyCache = component.lazyCache
            // Double-checked lookup of the cached InternalAuthManager
            val cached = lazyCache.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
            // The unsynchronized read is the fast path once the entry exists; only a miss takes
            // the lock on the instances map.
            val instance = if (cached == null) {
                synchronized(lazyCache.instances) {
                    // Reading again inside the lock stops two threads that both missed from each
                    // storing their own manager: the second thread finds the entry the first one
                    // put.
                    val value = lazyCache.instances.get("io.lanvira.auth.`internal`.InternalAuthManager") ?: run {
                        // If authRef.element holds something that is not an InternalAuthManager
                        // the cast throws. If it is null the default instance is used, so what
                        // gets stored depends on whether authRef was filled before the first
                        // lookup.
                        val created = (authRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance
                        lazyCache.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", created)
                        created
                    }
                    // Both the fresh and the cached path pass the stored value through
                    // SingletonRegistry.unwrap, so every caller gets the same treatment of the
                    // entry.
                    SingletonRegistry.unwrap(value)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            (instance as InternalAuthManager?)
        }

        // Within this branch the manager lookup is repeated before each consumer; after the first
        // one stores the entry, the later ones take the unsynchronized fast path.
        1 -> {
            val component = component
            val authRef = authRef
            // networkClient and userSigner are fetched first but used only at the end, by
            // RealWalletApiRepository and NativeUserSigner.
            val networkClient = component.createNetworkClient()
            val userSigner = component.createNativeSigner()
            // authSessionHolder becomes the first argument to io.lanvira.auth.k_2 below.
            val authSessionHolder = component.createInternalAuthState()
            val lazyCache = component.lazyCache
            // Double-checked lookup of the cached InternalAuthManager, repeated for each consumer
            val cached0 = lazyCache.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
            val resolved0 = if (cached0 == null) {
                synchronized(lazyCache.instances) {
                    val value = lazyCache.instances.get("io.lanvira.auth.`internal`.InternalAuthManager") ?: run {
                        val created = (authRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance
                        lazyCache.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", created)
                        created
                    }
                    SingletonRegistry.unwrap(value)
                }
            } else {
                SingletonRegistry.unwrap(cached0)
            }
            // The non-null cast throws if unwrap yields null, whereas index 0 casts to a nullable
            // type and lets a null through.
            val internalAuthManager = resolved0 as InternalAuthManager
            val analyticsIdRepository = component.createAnalyticsIdRepository()
            val requestFactory = component.createRequestFactory()
            val mfaTokenRepository = component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            ) { MfaTokenProvider(component, authRef, 5)() } as MfaTokenRepository
            val authService = component.createAuthService()
            val lazyCache2 = component.lazyCache
            val cached1 = lazyCache2.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
            val resolved1 = if (cached1 == null) {
                synchronized(lazyCache2.instances) {
                    val value = lazyCache2.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
                        ?: run {
                            val created = (authRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance
                            lazyCache2.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", created)
                            created
                        }
                    SingletonRegistry.unwrap(value)
                }
            } else {
                SingletonRegistry.unwrap(cached1)
            }
            val internalAuthManager2 = resolved1 as InternalAuthManager
            val requestFactory2 = component.createRequestFactory()
            // Each login method gets its own createAuthService and createRequestFactory call plus
            // the shared InternalAuthManager, here in the order service, manager, request factory.
            val smsAuth = io.lanvira.auth.sms.a_2(authService, internalAuthManager2, requestFactory2)
            val authService2 = component.createAuthService()
            val lazyCache3 = component.lazyCache
            val cached2 = lazyCache3.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
            val resolved2 = if (cached2 == null) {
                synchronized(lazyCache3.instances) {
                    val value = lazyCache3.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
                        ?: run {
                            val created = (authRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance
                            lazyCache3.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", created)
                            created
                        }
                    SingletonRegistry.unwrap(value)
                }
            } else {
                SingletonRegistry.unwrap(cached2)
            }
            val internalAuthManager3 = resolved2 as InternalAuthManager
            val requestFactory3 = component.createRequestFactory()
            // Same argument order as the sms call, using the second auth service and the third
            // request factory.
            val emailAuth = io.lanvira.auth.email.b_2(authService2, internalAuthManager3, requestFactory3)
            val lazyCache4 = component.lazyCache
            val cached3 = lazyCache4.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
            val resolved3 = if (cached3 == null) {
                synchronized(lazyCache4.instances) {
                    val value = lazyCache4.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
                        ?: run {
                            val created = (authRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance
                            lazyCache4.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", created)
                            created
                        }
                    SingletonRegistry.unwrap(value)
                }
            } else {
                SingletonRegistry.unwrap(cached3)
            }
            val internalAuthManager4 = resolved3 as InternalAuthManager
            // The custom login method is built from the InternalAuthManager alone.
            val customAuth = io.lanvira.auth.customAuth.a_2(internalAuthManager4)
            val authService3 = component.createAuthService()
            val lazyCache5 = component.lazyCache
            val cached4 = lazyCache5.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
            val resolved4 = if (cached4 == null) {
                synchronized(lazyCache5.instances) {
                    val value = lazyCache5.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
                        ?: run {
                            val created = (authRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance
                            lazyCache5.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", created)
                            created
                        }
                    SingletonRegistry.unwrap(value)
                }
            } else {
                SingletonRegistry.unwrap(cached4)
            }
            val internalAuthManager5 = resolved4 as InternalAuthManager
            val siweAuth = io.lanvira.auth.siwe.RealLoginWithSiwe(authService3, internalAuthManager5)
            val authService4 = component.createAuthService()
            val lazyCache6 = component.lazyCache
            val cached5 = lazyCache6.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
            val resolved5 = if (cached5 == null) {
                synchronized(lazyCache6.instances) {
                    val value = lazyCache6.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
                        ?: run {
                            val created = (authRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance
                            lazyCache6.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", created)
                            created
                        }
                    SingletonRegistry.unwrap(value)
                }
            } else {
                SingletonRegistry.unwrap(cached5)
            }
            val internalAuthManager6 = resolved5 as InternalAuthManager
            val siwsAuth = io.lanvira.auth.siws.SiwsSession(authService4, internalAuthManager6)
            // storageFactory and telemetry are read as container properties rather than created,
            // and become the first two arguments of RealLoginWithOAuth.
            val applicationProvider = component.storageFactory
            val pkceGenerator = component.telemetry
            val authService5 = component.createAuthService()
            val lazyCache7 = component.lazyCache
            val cached6 = lazyCache7.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
            val resolved6 = if (cached6 == null) {
                synchronized(lazyCache7.instances) {
                    val value = lazyCache7.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
                        ?: run {
                            val created = (authRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance
                            lazyCache7.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", created)
                            created
                        }
                    SingletonRegistry.unwrap(value)
                }
            } else {
                SingletonRegistry.unwrap(cached6)
            }
            val internalAuthManager7 = resolved6 as InternalAuthManager
            val requestFactory4 = component.createRequestFactory()
            val oAuth = io.lanvira.auth.oAuth.RealLoginWithOAuth(
                applicationProvider,
                pkceGenerator,
                authService5,
                internalAuthManager7,
                requestFactory4,
            )
            val authService6 = component.createAuthService()
            val lazyCache8 = component.lazyCache
            val cached7 = lazyCache8.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
            val resolved7 = if (cached7 == null) {
                synchronized(lazyCache8.instances) {
                    val value = lazyCache8.instances.get("io.lanvira.auth.`internal`.InternalAuthManager")
                        ?: run {
                            val created = (authRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance
                            lazyCache8.instances.put("io.lanvira.auth.`internal`.InternalAuthManager", created)
                            created
                        }
                    SingletonRegistry.unwrap(value)
                }
            } else {
                SingletonRegistry.unwrap(cached7)
            }
            val internalAuthManager8 = resolved7 as InternalAuthManager
            // passkeyProvider is likewise a container property, read here for the passkey builder.
            val passkeyOrigin = component.passkeyProvider
            val requestFactory5 = component.createRequestFactory()
            // Kotlin's lazy runs MfaManagerFactory with index 6 at most once, on first access, and
            // is synchronized by default; no MFA request executor is built until the passkey code
            // reads it.
            val mfaManager = lazy {
                MfaManagerFactory(component, authRef, 6)() as io.lanvira.auth.mfa.MfaRequestExecutor
            }
            val mfaTokenRepository2 = component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            ) { WalletCreationLambda(component, authRef, 5)() } as MfaTokenRepository
            // b0_2 receives the lazy holder itself, not its value, so the MFA executor stays
            // deferred past construction.
            val passkeyAuthProvider = io.lanvira.auth.passkey.b0_2(
                authService6,
                internalAuthManager8,
                passkeyOrigin,
                requestFactory5,
                mfaManager,
                mfaTokenRepository2,
            )
            val userSigner2 = component.createNativeSigner()
            // k_2 gathers several inputs into the object later passed to NativeUserSigner as
            // lanviraAuth. These are the session holder, the first InternalAuthManager, the
            // analytics id repository, the first request factory, the MFA token repository, all
            // seven login methods and the second signer.
            val lanviraAuth = io.lanvira.auth.k_2(
                authSessionHolder,
                internalAuthManager,
                analyticsIdRepository,
                requestFactory,
                mfaTokenRepository,
                smsAuth,
                emailAuth,
                customAuth,
                siweAuth,
                siwsAuth,
                oAuth,
                passkeyAuthProvider,
                userSigner2,
            )
            // Cached under "io.lanvira.auth.mfa.RealMfaManager", with MfaServiceProvider index 4
            // as the fallback.
            val mfaManager2 = component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.RealMfaManager",
            ) { MfaServiceProvider(component, authRef, 4)() } as RealMfaManager
            val requestFactory6 = component.createRequestFactory()
            val nativeSigner = io.lanvira.wallet.nativesigner.NativeUserSigner(userSigner, lanviraAuth, mfaManager2, requestFactory6)
            val appId = component.appId
            val environment = component.environment
            val requestWebViewProvider = io.lanvira.wallet.walletApi.JsonWalletRequestHandler()
            // The JsonWalletRequestHandler is created fresh with no arguments and is passed as the
            // last argument of RealWalletApiRepository.
            val walletApi = io.lanvira.wallet.walletApi.RealWalletApiRepository(networkClient, nativeSigner, appId, environment, requestWebViewProvider)
            val requestFactory7 = component.createRequestFactory()
            // The branch's value is this wallet creator, built from the wallet API and a seventh
            // request factory.
            io.lanvira.wallet.creation.RealWalletApiWalletCreator(walletApi, requestFactory7)
        }

        // Nothing here goes through lazyCache: each call returns a new repository, and only its
        // InternalAuthManager is deferred.
        2 -> {
            val component = component
            val authRef = authRef
            val sessionHolder = component.createAuthSessionHolder()
            val walletWebViewProvider = component.createWalletWebViewLazy()
            // Because of the lazy, MfaDependencyProvider with index 1 does not run until the
            // repository first reads requestStore.
            val requestStore = lazy {
                MfaDependencyProvider(component, authRef, 1)() as InternalAuthManager
            }
            RealMfaTokenRepository(sessionHolder, walletWebViewProvider, requestStore)
        }

        3 -> {
            val component = component
            val authRef = authRef
            // RealMfaManager gets null as its first argument, a request factory and two lazies, so
            // neither dependency is built when the manager is.
            RealMfaManager(
                null,
                component.createRequestFactory(),
                lazy {
                    // This lazy runs MfaTokenRepositoryFactory with index 5 and casts to
                    // InternalAuthManager; the next runs MfaComponentFactory with index 7 and
                    // casts to MfaTokenRepository. A wrong type surfaces only on first access, as
                    // a ClassCastException.
                    MfaTokenRepositoryFactory(component, authRef, 5)() as InternalAuthManager
                },
                lazy {
                    MfaComponentFactory(component, authRef, 7)() as MfaTokenRepository
                },
            )
        }

        // Same shape as index 2; only the provider behind the lazy differs, LazyDependencyProvider
        // with index 7.
        4 -> {
            val component = component
            val authRef = authRef
            val sessionHolder2 = component.createAuthSessionHolder()
            val walletWebViewProvider2 = component.createWalletWebViewLazy()
            val requestStore2 = lazy {
                LazyDependencyProvider(component, authRef, 7)() as InternalAuthManager
            }
            RealMfaTokenRepository(sessionHolder2, walletWebViewProvider2, requestStore2)
        }

        // Indices 5, 6, 7 and the else branch share the key
        // "io.lanvira.auth.mfa.storage.RealMfaTokenRepository" and differ only in the fallback
        // factory, here LazyDependencyProvider with index 12. In so far as getOrCreate reuses
        // entries, whichever branch first fills the key decides the instance the others get.
        5 -> {
            val component = component
            val authRef = authRef
            component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") {
                LazyDependencyProvider(component, authRef, 12)()
            } as RealMfaTokenRepository
        }

        // Fallback for the shared key is ServiceFactory with index 1.
        6 -> {
            val component = component
            val authRef = authRef
            component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") {
                ServiceFactory(component, authRef, 1)()
            } as RealMfaTokenRepository
        }

        // Fallback for the shared key is ProviderFunction with index 2.
        7 -> {
            val component = component
            val authRef = authRef
            component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") {
                ProviderFunction(component, authRef, 2)()
            } as RealMfaTokenRepository
        }

        // Resolves the interface key "io.lanvira.auth.mfa.storage.MfaTokenRepository", the one
        // branch 1 reads, with MfaDependencyProvider index 0 as the fallback.
        8 -> {
            val component = component
            val authRef = authRef
            component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository") {
                MfaDependencyProvider(component, authRef, 0)()
            } as MfaTokenRepository
        }

        // Same shape as index 2, with AuthServiceFactory index 5 behind the lazy.
        9 -> {
            val component = component
            val authRef = authRef
            val sessionHolder3 = component.createAuthSessionHolder()
            val walletWebViewProvider3 = component.createWalletWebViewLazy()
            val requestStore3 = lazy {
                AuthServiceFactory(component, authRef, 5)() as InternalAuthManager
            }
            RealMfaTokenRepository(sessionHolder3, walletWebViewProvider3, requestStore3)
        }

        // Same shape as index 2, with MfaServiceFactory index 6 behind the lazy.
        10 -> {
            val component = component
            val authRef = authRef
            val sessionHolder4 = component.createAuthSessionHolder()
            val walletWebViewProvider4 = component.createWalletWebViewLazy()
            val requestStore4 = lazy {
                MfaServiceFactory(component, authRef, 6)() as InternalAuthManager
            }
            RealMfaTokenRepository(sessionHolder4, walletWebViewProvider4, requestStore4)
        }

        else -> {
            val component = component
            val authRef = authRef
            // Any index not listed above, negative values and values past 10 included, lands here.
            // It resolves the RealMfaTokenRepository key with AuthComponentFactory index 6 as the
            // fallback.
            component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository") {
                AuthComponentFactory(component, authRef, 6)()
            } as RealMfaTokenRepository
        }
    }
}
