/*
 * Maps an integer case index to one object of the SDK's auth and wallet dependency graph, built or
 * fetched each time invoke runs. Most indices do one of three things: return an
 * InternalAuthManager held in component.lazyCache.instances, ask that registry for an MFA
 * repository or manager through another index-based factory, or build a fresh
 * RealMfaTokenRepository or RealMfaManager whose inner parts are supplied by lazily evaluated
 * factories. The eight private manager accessors and the inline lookup in createWalletRpcService
 * share one registry key and one lock on the instances map. Within this class that entry is only
 * written while it is empty, so whichever lookup runs first fixes the manager all of them return.
 * authManagerRef is a mutable box handed unchanged to every nested factory, so each one reads
 * whatever element holds when it runs.
 */
package app.di4

import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref
import registry.DefaultAuthManager
import registry.SingletonRegistry

/**
 * Resolves one of the SDK's dependencies from the service container; [caseIndex] selects which one.
 */
class AuthServiceFactory(
    val component: ServiceContainer, val authManagerRef: Ref.ObjectRef<*>, val caseIndex: Int
) : Function0<Any?> {
    // Double-checked lookup: on first access the referenced manager (or the default) is stored in the registry.
    private fun getInternalAuthManager1(): InternalAuthManager {
        // lazyCache is read fresh on each call, and its instances map serves both as storage and
        // as the monitor for the slow path below.
        val registry = component.lazyCache
        // The key string contains literal backtick characters around internal, so any other lookup
        // of this entry must use the identical string, backticks included, or it will see an empty
        // slot.
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        // Fast path without locking: once the entry exists, every later call returns here and
        // never touches authManagerRef again.
        return (if (cached != null) {
            SingletonRegistry.unwrap(cached)
        } else {
            // Locking on the map and reading it again means that two threads which both missed on
            // the fast path cannot each store a different manager; the second one finds the first
            // one's entry.
            synchronized(registry.instances) {
                val existing = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                (if (existing != null) {
                    SingletonRegistry.unwrap(existing)
                } else {
                    // The nullable cast turns an unset element into DefaultAuthManager.instance,
                    // while a non-null element of another type throws ClassCastException here.
                    // Example: element is null on the first call, so the default manager is chosen
                    // and stored.
                    SingletonRegistry.unwrap(((authManagerRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance)
                        .also {
                            // The manager itself, not the unwrapped value, is what goes into the
                            // map, and later hits unwrap the stored value again. Because the entry
                            // is never replaced here, setting authManagerRef.element after the
                            // default was stored does not change what any accessor returns.
                            registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = it
                        })
                })
            }
        }) as InternalAuthManager
    }

    /**
     * Same key, same lock and same fallback as getInternalAuthManager1, so it returns the same
     * stored entry; it serves case 7 and the SMS request built in createWalletRpcService.
     */
    private fun getInternalAuthManager2(): InternalAuthManager {
        val registry = component.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        return (if (cached != null) {
            SingletonRegistry.unwrap(cached)
        } else {
            synchronized(registry.instances) {
                val existing = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                (if (existing != null) {
                    SingletonRegistry.unwrap(existing)
                } else {
                    SingletonRegistry.unwrap(((authManagerRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance)
                        .also {
                            registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = it
                        })
                })
            }
        }) as InternalAuthManager
    }

    /**
     * Shares the stored entry with the other accessors; it serves case 8 and the email login in
     * createWalletRpcService.
     */
    private fun getInternalAuthManager3(): InternalAuthManager {
        val registry = component.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        return (if (cached != null) {
            SingletonRegistry.unwrap(cached)
        } else {
            synchronized(registry.instances) {
                val existing = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                (if (existing != null) {
                    SingletonRegistry.unwrap(existing)
                } else {
                    SingletonRegistry.unwrap(((authManagerRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance)
                        .also {
                            registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = it
                        })
                })
            }
        }) as InternalAuthManager
    }

    /**
     * Shares the stored entry; it serves case 9 and the custom auth request in
     * createWalletRpcService.
     */
    private fun getInternalAuthManager4(): InternalAuthManager {
        val registry = component.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        return (if (cached != null) {
            SingletonRegistry.unwrap(cached)
        } else {
            synchronized(registry.instances) {
                val existing = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                (if (existing != null) {
                    SingletonRegistry.unwrap(existing)
                } else {
                    SingletonRegistry.unwrap(((authManagerRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance)
                        .also {
                            registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = it
                        })
                })
            }
        }) as InternalAuthManager
    }

    /**
     * Shares the stored entry; it serves case 13 and the SIWE login in createWalletRpcService, and
     * case 12 reaches it indirectly through index 13.
     */
    private fun getInternalAuthManager5(): InternalAuthManager {
        val registry = component.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        return (if (cached != null) {
            SingletonRegistry.unwrap(cached)
        } else {
            synchronized(registry.instances) {
                val existing = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                (if (existing != null) {
                    SingletonRegistry.unwrap(existing)
                } else {
                    SingletonRegistry.unwrap(((authManagerRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance)
                        .also {
                            registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = it
                        })
                })
            }
        }) as InternalAuthManager
    }

    /**
     * Shares the stored entry; it serves case 20 and the SIWS session in createWalletRpcService.
     */
    private fun getInternalAuthManager6(): InternalAuthManager {
        val registry = component.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        return (if (cached != null) {
            SingletonRegistry.unwrap(cached)
        } else {
            synchronized(registry.instances) {
                val existing = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                (if (existing != null) {
                    SingletonRegistry.unwrap(existing)
                } else {
                    SingletonRegistry.unwrap(((authManagerRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance)
                        .also {
                            registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = it
                        })
                })
            }
        }) as InternalAuthManager
    }

    /**
     * Shares the stored entry; it serves case 26 and the OAuth login in createWalletRpcService.
     */
    private fun getInternalAuthManager7(): InternalAuthManager {
        val registry = component.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        return (if (cached != null) {
            SingletonRegistry.unwrap(cached)
        } else {
            synchronized(registry.instances) {
                val existing = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                (if (existing != null) {
                    SingletonRegistry.unwrap(existing)
                } else {
                    SingletonRegistry.unwrap(((authManagerRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance)
                        .also {
                            registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = it
                        })
                })
            }
        }) as InternalAuthManager
    }

    /**
     * Shares the stored entry; it serves case 27 and the passkey provider in
     * createWalletRpcService.
     */
    private fun getInternalAuthManager8(): InternalAuthManager {
        val registry = component.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        return (if (cached != null) {
            SingletonRegistry.unwrap(cached)
        } else {
            synchronized(registry.instances) {
                val existing = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                (if (existing != null) {
                    SingletonRegistry.unwrap(existing)
                } else {
                    SingletonRegistry.unwrap(((authManagerRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance)
                        .also {
                            registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = it
                        })
                })
            }
        }) as InternalAuthManager
    }

    /**
     * Only case 28 reaches this method. It assembles each auth method, combines them into one auth
     * object, wraps that together with the signer store and MFA manager in a NativeUserSigner, and
     * finally builds the wallet repository and the RPC executor around it.
     */
    private fun createWalletRpcService(): io.lanvira.wallet.rpc.RealWalletApiRpcExecutor {
        val registry = component.lazyCache
        val headerInterceptor = component.createNetworkClient()
        val userSignerRepository = component.createNativeSigner()
        val internalAuthStateRepository = component.createInternalAuthState()
        // The same double-checked lookup is written out inline and runs before any accessor. On an
        // empty registry with element null it stores the default manager, so the seven accessor
        // calls that follow all return from their unlocked fast path.
        val clientAuth = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"].let { cached ->
            if (cached != null) {
                SingletonRegistry.unwrap(cached)
            } else {
                synchronized(registry.instances) {
                    val existing = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (existing != null) {
                        SingletonRegistry.unwrap(existing)
                    } else {
                        SingletonRegistry.unwrap(((authManagerRef.element as InternalAuthManager?) ?: DefaultAuthManager.instance).also {
                            registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = it
                        })
                    }
                }
            }
        } as InternalAuthManager
        // Logger and analytics values come from create calls on component. A separate
        // createRequestFactory call is made for each consumer, so each sign-in flow receives its
        // own call's result.
        val analyticsIdRepository = component.createAnalyticsIdRepository()
        val lanviraLogger = component.createRequestFactory()
        // The lookup uses the interface key, not the RealMfaTokenRepository key, and passes a
        // WalletCreationLambda with index 6 for getOrCreate to use.
        val mfaTokenRepository = registry.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            WalletCreationLambda(component, authManagerRef, 6)
        ) as MfaTokenRepository
        val authRepository = component.createAuthService()
        val clientAuth1 = getInternalAuthManager2()
        val lanviraLogger1 = component.createRequestFactory()
        val smsAuthRequest = io.lanvira.auth.sms.a_2(authRepository, clientAuth1, lanviraLogger1)
        val authRepository1 = component.createAuthService()
        val clientAuth2 = getInternalAuthManager3()
        val lanviraLogger2 = component.createRequestFactory()
        val realLoginWithEmail = io.lanvira.auth.email.b_2(authRepository1, clientAuth2, lanviraLogger2)
        val clientAuth3 = getInternalAuthManager4()
        val customAuthRequest = io.lanvira.auth.customAuth.a_2(clientAuth3)
        val authRepository2 = component.createAuthService()
        val clientAuth4 = getInternalAuthManager5()
        val realLoginWithSiwe = io.lanvira.auth.siwe.RealLoginWithSiwe(authRepository2, clientAuth4)
        val authRepository3 = component.createAuthService()
        val clientAuth5 = getInternalAuthManager6()
        val siwsSession = io.lanvira.auth.siws.SiwsSession(authRepository3, clientAuth5)
        // storageFactory, telemetry and passkeyProvider are plain property reads on component,
        // unlike the create calls around them.
        val applicationHolder = component.storageFactory
        val pkceGenerator = component.telemetry
        val authRepository4 = component.createAuthService()
        val clientAuth6 = getInternalAuthManager7()
        val lanviraLogger3 = component.createRequestFactory()
        val realLoginWithOAuth = io.lanvira.auth.oAuth.RealLoginWithOAuth(applicationHolder, pkceGenerator, authRepository4, clientAuth6, lanviraLogger3)
        val authRepository5 = component.createAuthService()
        val clientAuth7 = getInternalAuthManager8()
        val realPasskeyHandler = component.passkeyProvider
        val lanviraLogger4 = component.createRequestFactory()
        // The passkey provider receives a second lookup under the same MfaTokenRepository key,
        // this time offering a LazyDependencyProvider with index 8, along with a typedLazy around
        // PasskeyDependencyFactory index 5.
        val passkeyAuthProvider = io.lanvira.auth.passkey.b0_2(
            authRepository5,
            clientAuth7,
            realPasskeyHandler,
            lanviraLogger4,
            typedLazy(PasskeyDependencyFactory(component, authManagerRef, 5)),
            registry.getOrCreate(
                "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                LazyDependencyProvider(component, authManagerRef, 8)
            ) as MfaTokenRepository
        )
        // This is a second createNativeSigner call; its result goes into the combined auth object,
        // while the NativeUserSigner below receives the one obtained first.
        val userSignerRepository1 = component.createNativeSigner()
        val realLanviraAuth = io.lanvira.auth.k_2(
            internalAuthStateRepository,
            clientAuth,
            analyticsIdRepository,
            lanviraLogger,
            mfaTokenRepository,
            smsAuthRequest,
            realLoginWithEmail,
            customAuthRequest,
            realLoginWithSiwe,
            siwsSession,
            realLoginWithOAuth,
            passkeyAuthProvider,
            userSignerRepository1
        )
        // The MFA manager comes from the registry under the concrete RealMfaManager key, with
        // LazyAuthProvider index 6 offered as its factory.
        val mfaManager = registry.getOrCreate(
            "io.lanvira.auth.mfa.RealMfaManager", LazyAuthProvider(component, authManagerRef, 6)
        ) as RealMfaManager
        val lanviraLogger5 = component.createRequestFactory()
        // The signer ties the first signer repository to the combined auth object and the
        // registry-held MFA manager.
        val nativeUserSigner = io.lanvira.wallet.nativesigner.NativeUserSigner(
            userSignerRepository, realLanviraAuth, mfaManager, lanviraLogger5
        )
        // The client id and environment are read from component at call time and passed straight
        // into the wallet repository.
        val clientId = component.clientId
        val environment = component.environment
        // A new JsonWalletRequestHandler is created on every call, and nothing here caches the result. Each
        // case 28 invocation therefore builds a fresh graph around the registry-held pieces.
        return io.lanvira.wallet.rpc.RealWalletApiRpcExecutor(
            io.lanvira.wallet.walletApi.JsonWalletRequestHandler().let {
                io.lanvira.wallet.walletApi.RealWalletApiRepository(
                    headerInterceptor,
                    nativeUserSigner,
                    clientId,
                    environment,
                    it
                )
            })
    }

    /**
     * Returns Any?, so every caller must cast to the type its index produces. Indices 3 to 6 and
     * any value outside 0 to 28, negatives included, all reach getInternalAuthManager1; for
     * example, caseIndex 99 yields the stored manager.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Cases 0, 11, 16, 23 and 24 ask the registry under the RealMfaTokenRepository key,
            // each offering a different factory and index for getOrCreate to use.
            0 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                MfaDependencyProvider(component, authManagerRef, 5)
            ) as RealMfaTokenRepository

            // Cases 1, 2, 10, 12, 18 and 21 construct a new RealMfaTokenRepository on every call,
            // so two calls never share one. They differ only in the factory given to typedLazy.
            1 -> RealMfaTokenRepository(
                component.createAuthSessionHolder(),
                component.createWalletWebViewLazy(),
                typedLazy(MfaServiceFactory(component, authManagerRef, 3))
            )

            2 -> RealMfaTokenRepository(
                component.createAuthSessionHolder(),
                component.createWalletWebViewLazy(),
                typedLazy(AuthComponentFactory(component, authManagerRef, 9))
            )

            // Several indices share an accessor, and because all accessors share one registry
            // entry, every manager index returns the same object once that entry is set.
            3 -> getInternalAuthManager1()
            4 -> getInternalAuthManager1()
            5 -> getInternalAuthManager1()
            6 -> getInternalAuthManager1()
            7 -> getInternalAuthManager2()
            8 -> getInternalAuthManager3()
            9 -> getInternalAuthManager4()
            // Index 13 is passed to a ProviderFunction, whose meaning for that index is defined by
            // that class.
            10 -> RealMfaTokenRepository(
                component.createAuthSessionHolder(),
                component.createWalletWebViewLazy(),
                typedLazy(ProviderFunction(component, authManagerRef, 13))
            )

            // The ServiceFactory index 13 here is separate from index 13 of this class.
            11 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                ServiceFactory(component, authManagerRef, 13)
            ) as RealMfaTokenRepository

            // The factory given to typedLazy is this class with index 13. When it is invoked, it
            // resolves through getInternalAuthManager5 to the registry-held manager, or stores the
            // default one if the entry is still empty.
            12 -> RealMfaTokenRepository(
                component.createAuthSessionHolder(),
                component.createWalletWebViewLazy(),
                typedLazy(AuthServiceFactory(component, authManagerRef, 13))
            )

            // Index 13 is also the index that case 12 hands to its nested copy of this class.
            13 -> getInternalAuthManager5()
            // Case 14 repeats one pattern several times: read the manager box, create a network
            // client, look up the MFA repository with a different factory, then create a request
            // factory.
            14 -> {
                // Resolves the dependencies for their side effects only; the result is an empty collection.
                authManagerRef.element as InternalAuthManager?
                component.createNetworkClient()
                // Every getOrCreate in this case uses the same interface key, so after the first
                // one, whether the later factories run depends on getOrCreate.
                val registry = component.lazyCache
                registry.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    ServiceFactory(component, authManagerRef, 16)
                ) as MfaTokenRepository
                component.createNativeSigner()
                component.createRequestFactory()
                // The standard lazy function only records the initializer, and the Lazy it returns
                // is not read here, so this MfaServiceFactory is not invoked by this line; the
                // same holds for the other lazy calls in this case.
                lazy(MfaServiceFactory(component, authManagerRef, 17))
                authManagerRef.element as InternalAuthManager?
                component.createNetworkClient()
                // This nested copy of the class uses index 16, which looks up the
                // RealMfaTokenRepository key through EthereumWalletFactory index 25. If it is
                // invoked, the interface key gets its value from the entry under the concrete key.
                registry.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    AuthServiceFactory(component, authManagerRef, 16)
                ) as MfaTokenRepository
                component.createRequestFactory()
                authManagerRef.element as InternalAuthManager?
                component.createNetworkClient()
                registry.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    ProviderFunction(component, authManagerRef, 19)
                ) as MfaTokenRepository
                component.createRequestFactory()
                lazy(ServiceFactory(component, authManagerRef, 17))
                authManagerRef.element as InternalAuthManager?
                component.createNetworkClient()
                registry.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    MfaDependencyProvider(component, authManagerRef, 18)
                ) as MfaTokenRepository
                component.createNativeSigner()
                component.createRequestFactory()
                lazy(ServiceProvider(component, authManagerRef, 17))
                authManagerRef.element as InternalAuthManager?
                component.createNetworkClient()
                registry.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    EthereumWalletFactory(component, authManagerRef, 16)
                ) as MfaTokenRepository
                component.createRequestFactory()
                authManagerRef.element as InternalAuthManager?
                component.createNetworkClient()
                registry.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    AuthComponentFactory(component, authManagerRef, 15)
                ) as MfaTokenRepository
                component.createRequestFactory()
                lazy(ServiceFactory3(component, authManagerRef, 16))
                authManagerRef.element as InternalAuthManager?
                component.createNetworkClient()
                registry.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    MfaDependencyProvider(component, authManagerRef, 17)
                ) as MfaTokenRepository
                component.createNativeSigner()
                component.createRequestFactory()
                authManagerRef.element as InternalAuthManager?
                component.createNetworkClient()
                registry.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    ServiceProvider(component, authManagerRef, 16)
                ) as MfaTokenRepository
                component.createRequestFactory()
                // A new Json instance is configured by the builder action that k_2 returns for 7,
                // then left unreferenced.
                kotlinx.serialization.json.Json(builderAction = com.valtatix.appkit.ui.routes.connect.k_2(7) as kotlinx.serialization.json.JsonBuilder.() -> Unit)
                authManagerRef.element as InternalAuthManager?
                component.createNetworkClient()
                registry.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    EthereumWalletFactory(component, authManagerRef, 15)
                ) as MfaTokenRepository
                component.createRequestFactory()
                lazy(AuthComponentFactory(component, authManagerRef, 14))
                // ArraySet with capacity 0 is the value case 14 returns, so callers get a new
                // empty set on each call.
                androidx.collection.ArraySet<Any?>(0)
            }

            // Unlike createWalletRpcService, every client auth here is read directly from
            // authManagerRef.element. The cast fails while it is unset, no DefaultAuthManager
            // fallback applies, and nothing is stored in the registry. The RealWalletApiRepository
            // is returned without the rpc.b_2 wrapper.
            15 -> {
                val headerInterceptor = component.createNetworkClient()
                val userSignerRepository = component.createNativeSigner()
                val internalAuthStateRepository =
                    component.createInternalAuthState()
                val clientAuth = authManagerRef.element as InternalAuthManager
                val analyticsIdRepository =
                    component.createAnalyticsIdRepository()
                val lanviraLogger = component.createRequestFactory()
                // The registry lookups in this case offer ServiceProvider, EthereumWalletFactory,
                // AuthComponentFactory and ServiceFactory3, with indices that are defined by those
                // classes.
                val mfaTokenRepository = component.lazyCache.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    ServiceProvider(component, authManagerRef, 22)
                ) as MfaTokenRepository
                val authRepository = component.createAuthService()
                val clientAuth1 = authManagerRef.element as InternalAuthManager
                val lanviraLogger1 = component.createRequestFactory()
                val smsAuthRequest = io.lanvira.auth.sms.a_2(authRepository, clientAuth1, lanviraLogger1)
                val authRepository1 = component.createAuthService()
                val clientAuth2 = authManagerRef.element as InternalAuthManager
                val lanviraLogger2 = component.createRequestFactory()
                val realLoginWithEmail = io.lanvira.auth.email.b_2(authRepository1, clientAuth2, lanviraLogger2)
                val clientAuth3 = authManagerRef.element as InternalAuthManager
                val customAuthRequest = io.lanvira.auth.customAuth.a_2(clientAuth3)
                val authRepository2 = component.createAuthService()
                val clientAuth4 = authManagerRef.element as InternalAuthManager
                val realLoginWithSiwe = io.lanvira.auth.siwe.RealLoginWithSiwe(authRepository2, clientAuth4)
                val authRepository3 = component.createAuthService()
                val clientAuth5 = authManagerRef.element as InternalAuthManager
                val siwsSession = io.lanvira.auth.siws.SiwsSession(authRepository3, clientAuth5)
                val applicationHolder = component.storageFactory
                val pkceGenerator = component.telemetry
                val authRepository4 = component.createAuthService()
                val clientAuth6 = authManagerRef.element as InternalAuthManager
                val lanviraLogger3 = component.createRequestFactory()
                val realLoginWithOAuth = io.lanvira.auth.oAuth.RealLoginWithOAuth(applicationHolder, pkceGenerator, authRepository4, clientAuth6, lanviraLogger3)
                val authRepository5 = component.createAuthService()
                val clientAuth7 = authManagerRef.element as InternalAuthManager
                val realPasskeyHandler = component.passkeyProvider
                val lanviraLogger4 = component.createRequestFactory()
                // As in createWalletRpcService, the passkey provider receives its own lookup under
                // the MfaTokenRepository key plus a typedLazy factory.
                val passkeyAuthProvider = io.lanvira.auth.passkey.b0_2(
                    authRepository5,
                    clientAuth7,
                    realPasskeyHandler,
                    lanviraLogger4,
                    typedLazy(EthereumWalletFactory(component, authManagerRef, 22)),
                    component.lazyCache.getOrCreate(
                        "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                        AuthComponentFactory(component, authManagerRef, 21)
                    ) as MfaTokenRepository
                )
                val userSignerRepository1 = component.createNativeSigner()
                val realLanviraAuth = io.lanvira.auth.k_2(
                    internalAuthStateRepository,
                    clientAuth,
                    analyticsIdRepository,
                    lanviraLogger,
                    mfaTokenRepository,
                    smsAuthRequest,
                    realLoginWithEmail,
                    customAuthRequest,
                    realLoginWithSiwe,
                    siwsSession,
                    realLoginWithOAuth,
                    passkeyAuthProvider,
                    userSignerRepository1
                )
                // The MFA manager still comes from the registry under the RealMfaManager key, so
                // this case and case 28 can end up sharing the entry, depending on which factory
                // fills it first.
                val mfaManager = component.lazyCache.getOrCreate(
                    "io.lanvira.auth.mfa.RealMfaManager",
                    ServiceFactory3(component, authManagerRef, 22)
                ) as RealMfaManager
                val lanviraLogger5 = component.createRequestFactory()
                val nativeUserSigner = io.lanvira.wallet.nativesigner.NativeUserSigner(
                    userSignerRepository,
                    realLanviraAuth,
                    mfaManager,
                    lanviraLogger5
                )
                val clientId = component.clientId
                val environment = component.environment
                // The repository is built with a fresh JsonWalletRequestHandler and returned
                // directly as the case result.
                io.lanvira.wallet.walletApi.RealWalletApiRepository(
                    headerInterceptor,
                    nativeUserSigner,
                    clientId,
                    environment,
                    io.lanvira.wallet.walletApi.JsonWalletRequestHandler()
                )
            }

            // Like case 0, this asks for the concrete key. Case 14 reaches it indirectly through a
            // nested copy of this class with index 16.
            16 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                EthereumWalletFactory(component, authManagerRef, 25)
            ) as RealMfaTokenRepository

            // Case 17 alone in invoke uses the interface key, which is a distinct string from the
            // RealMfaTokenRepository key and therefore a separate registry entry.
            17 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                MfaServiceFactory2(component, authManagerRef, 11)
            ) as MfaTokenRepository

            // A fresh repository on every call, with MfaServiceFactory2 index 2 supplying its lazy
            // part.
            18 -> RealMfaTokenRepository(
                component.createAuthSessionHolder(),
                component.createWalletWebViewLazy(),
                typedLazy(MfaServiceFactory2(component, authManagerRef, 2))
            )

            // Cases 19, 22 and 25 construct a new RealMfaManager each call, always passing null as
            // the first argument and two typedLazy factories whose indices belong to the classes
            // named.
            19 -> RealMfaManager(
                null,
                component.createRequestFactory(),
                typedLazy(ServiceFactory2(component, authManagerRef, 1)),
                typedLazy(ServiceFactory(component, authManagerRef, 29))
            )

            // Case 20 goes through getInternalAuthManager6 and returns the shared stored manager.
            20 -> getInternalAuthManager6()
            // AuthComponentFactory index 28 is interpreted by that class and not by this one.
            21 -> RealMfaTokenRepository(
                component.createAuthSessionHolder(),
                component.createWalletWebViewLazy(),
                typedLazy(AuthComponentFactory(component, authManagerRef, 28))
            )

            // This case wires both lazy parts through index 1 of two different factory classes.
            22 -> RealMfaManager(
                null,
                component.createRequestFactory(),
                typedLazy(EthereumWalletFactory(component, authManagerRef, 1)),
                typedLazy(AuthComponentFactory(component, authManagerRef, 1))
            )

            // Another concrete-key lookup, offering WalletCreationLambda index 4.
            23 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                WalletCreationLambda(component, authManagerRef, 4)
            ) as RealMfaTokenRepository

            // Same concrete key as cases 0, 11, 16 and 23, offering ServiceProvider index 26.
            24 -> component.lazyCache.getOrCreate(
                "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                ServiceProvider(component, authManagerRef, 26)
            ) as RealMfaTokenRepository

            // This variant uses LazyDependencyProvider index 4 and LazyAuthProvider index 2 for
            // the two lazy parts.
            25 -> RealMfaManager(
                null,
                component.createRequestFactory(),
                typedLazy(LazyDependencyProvider(component, authManagerRef, 4)),
                typedLazy(LazyAuthProvider(component, authManagerRef, 2))
            )

            // Cases 26 and 27 return the shared manager through their own accessors.
            26 -> getInternalAuthManager7()
            27 -> getInternalAuthManager8()
            // Each invocation of this case builds a full executor, with the registry-held manager
            // and MFA manager inside it.
            28 -> createWalletRpcService()
            else -> getInternalAuthManager1()
        }
    }
}
