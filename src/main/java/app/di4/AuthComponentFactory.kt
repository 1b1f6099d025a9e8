/*
 * Resolves one dependency of the auth and MFA wiring per call, taking the branch set by the
 * selector fixed at construction, so a single class can serve as many different Function0
 * providers. Branches do one of three things: build a RealMfaTokenRepository, RealMfaManager or
 * io.lanvira.auth.k_2 directly; pass a key string and a newly built provider to
 * components.lazyCache.getOrCreate and cast what comes back; or return the InternalAuthManager
 * held in lazyCache.instances. Each provider passed on gets the same components and authManagerRef
 * with its own selector, so one call can run into another provider, as selector 1 does through
 * selector 3 of this class. State shared between calls lives in the container's lazyCache, while
 * authManagerRef is only read here, to fill the InternalAuthManager entry on its first lookup.
 */
package app.di4

import registry.DefaultAuthManager
import registry.SingletonRegistry
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref

// Builds or fetches one auth dependency, chosen by selector.
class AuthComponentFactory(
    val components: ServiceContainer,
    val authManagerRef: Ref.ObjectRef<*>,
    val selector: Int
) : Function0<Any> {

    /**
     * An instance always takes the same branch because the selector never changes, and any value
     * outside 0 to 28 falls to the else branch, which uses the RealMfaTokenRepository key with
     * AuthLazyFactory on selector 10. Every `as` cast here throws ClassCastException when the
     * object handed back has another type.
     */
    override fun invoke(): Any = when (selector) {
        // Selector 0 uses the RealMfaTokenRepository key with ServiceFactory on selector 7.
        // Selectors 3, 15, 18, 19, 21 to 24 and the else branch pass the same key string, each
        // with a different provider. Whatever sits under that key must therefore be a
        // RealMfaTokenRepository for all of their casts to hold.
        0 -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            ServiceFactory(components, authManagerRef, 7)
        ) as RealMfaTokenRepository
        // Selector 1 asks for the MfaTokenRepository key and supplies this class on selector 3. If
        // that provider runs, it looks up the RealMfaTokenRepository key with
        // AuthDependencyFactory on selector 10, so one request can pass through two cache keys.
        1 -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            AuthComponentFactory(components, authManagerRef, 3)
        ) as MfaTokenRepository
        // Selectors 2, 6, 12 and 20 each construct a new RealMfaTokenRepository on every call,
        // outside lazyCache. The only difference between them is the provider wrapped by
        // typedLazy: AuthDependencyFactory 6, LazyAuthProvider 10, AuthInstanceFactory 14 or
        // AuthProviderFactory 4. None of those providers is invoked by this code.
        2 -> RealMfaTokenRepository(
            components.createAuthSessionHolder(),
            components.createWalletWebViewLazy(),
            typedLazy(AuthDependencyFactory(components, authManagerRef, 6))
        )
        // Selector 3 is the inner step reached from selector 1. It uses the same key as selector 0
        // but supplies AuthDependencyFactory on selector 10 instead.
        3 -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            AuthDependencyFactory(components, authManagerRef, 10)
        ) as RealMfaTokenRepository
        // Selectors 4, 5, 7 and 8 inline the same double-checked lookup that the private helpers
        // below perform. For a given components they therefore all return the object registered
        // under this one key.
        4 -> {
            val registry = components.lazyCache
            // Fast path: the map is read without the lock, and a non-null hit skips
            // synchronization entirely.
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val resolved = if (cached == null) {
                // On a miss, the code locks the map and reads it again, because another thread may
                // have stored the entry between the first read and taking the lock. Without the
                // second read, two callers could each store a different object.
                synchronized(registry.instances) {
                    var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (instance == null) {
                        // The captured authManagerRef.element takes precedence, and
                        // DefaultAuthManager.instance is used only when it is null. The element is
                        // read only while the entry is empty, so once the key holds an object,
                        // later changes to authManagerRef.element are not seen by this lookup.
                        instance = authManagerRef.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                    }
                    // The map holds the raw object, so SingletonRegistry.unwrap is applied on both
                    // the locked path and the fast path. Callers get the same result whether or
                    // not their call filled the entry.
                    SingletonRegistry.unwrap(instance)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            // The key string contains the backticks literally. Every lookup in this class uses
            // that exact text, so they all reach one entry, and any other code must match it
            // character for character to share it.
            resolved as InternalAuthManager
        }
        // Selector 5 matches selector 4 step for step. Changing the key or the fallback in one
        // copy but not the others would split the InternalAuthManager across two entries or two
        // sources.
        5 -> {
            val registry = components.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val resolved = if (cached == null) {
                synchronized(registry.instances) {
                    var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (instance == null) {
                        instance = authManagerRef.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                    }
                    SingletonRegistry.unwrap(instance)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            resolved as InternalAuthManager
        }
        6 -> RealMfaTokenRepository(
            components.createAuthSessionHolder(),
            components.createWalletWebViewLazy(),
            typedLazy(LazyAuthProvider(components, authManagerRef, 10))
        )
        7 -> {
            val registry = components.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val resolved = if (cached == null) {
                synchronized(registry.instances) {
                    var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (instance == null) {
                        instance = authManagerRef.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                    }
                    SingletonRegistry.unwrap(instance)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            resolved as InternalAuthManager
        }
        8 -> {
            val registry = components.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val resolved = if (cached == null) {
                synchronized(registry.instances) {
                    var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (instance == null) {
                        instance = authManagerRef.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                    }
                    SingletonRegistry.unwrap(instance)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            resolved as InternalAuthManager
        }
        // Selectors 9, 10, 11, 13, 25, 27 and 28 reach the same lookup through private helpers
        // whose bodies match, and their differing names do not change behaviour. Like the other
        // helpers, selector 28's missing entry is filled from the fallback rather than failing.
        9 -> getInternalAuthManager()
        10 -> resolveInternalAuthManager()
        11 -> lookupInternalAuthManager()
        12 -> RealMfaTokenRepository(
            components.createAuthSessionHolder(),
            components.createWalletWebViewLazy(),
            typedLazy(AuthInstanceFactory(components, authManagerRef, 14))
        )
        13 -> fetchInternalAuthManager()
        // Selector 14 asks for the RealMfaManager key with LazyAuthProvider on selector 22.
        // Selector 17 uses the same key with ServiceFactory2 on selector 29, so both casts require
        // a RealMfaManager under that key.
        14 -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.RealMfaManager",
            LazyAuthProvider(components, authManagerRef, 22)
        ) as RealMfaManager
        // Selector 15 supplies this class on selector 20. If that provider is invoked, it takes
        // branch 20 and constructs a fresh RealMfaTokenRepository wrapping AuthProviderFactory on
        // selector 4.
        15 -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            AuthComponentFactory(components, authManagerRef, 20)
        ) as RealMfaTokenRepository
        // Only selector 16 calls createAuthManager, and its result is built anew on each call
        // rather than fetched from lazyCache.
        16 -> createAuthManager()
        17 -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.RealMfaManager",
            ServiceFactory2(components, authManagerRef, 29)
        ) as RealMfaManager
        // Selectors 18, 19, 21, 22, 23 and 24 differ only in the provider passed with the shared
        // RealMfaTokenRepository key. The providers are AuthServiceFactory 1, AuthObjectFactory
        // 13, AuthProviderFactory 3, AuthSupplierFactory 3, AuthSupplierFactory 4 and
        // AuthServiceFactory 12.
        18 -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            AuthServiceFactory(components, authManagerRef, 1)
        ) as RealMfaTokenRepository
        19 -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            AuthObjectFactory(components, authManagerRef, 13)
        ) as RealMfaTokenRepository
        20 -> RealMfaTokenRepository(
            components.createAuthSessionHolder(),
            components.createWalletWebViewLazy(),
            typedLazy(AuthProviderFactory(components, authManagerRef, 4))
        )
        21 -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            AuthProviderFactory(components, authManagerRef, 3)
        ) as RealMfaTokenRepository
        22 -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            AuthSupplierFactory(components, authManagerRef, 3)
        ) as RealMfaTokenRepository
        23 -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            AuthSupplierFactory(components, authManagerRef, 4)
        ) as RealMfaTokenRepository
        24 -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            AuthServiceFactory(components, authManagerRef, 12)
        ) as RealMfaTokenRepository
        25 -> getInternalAuthManagerCached()
        // Selector 26 builds a new RealMfaManager on every call, passing null as its first
        // argument. The AuthLazyFactory (selector 5) and AuthBindingFactory (selector 6) providers
        // are handed to typedLazy and not run here.
        26 -> RealMfaManager(
            null,
            components.createRequestFactory(),
            typedLazy(AuthLazyFactory(components, authManagerRef, 5)),
            typedLazy(AuthBindingFactory(components, authManagerRef, 6))
        )
        27 -> getInternalAuthManagerOrDefault()
        28 -> requireInternalAuthManager()
        else -> components.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
            AuthLazyFactory(components, authManagerRef, 10)
        ) as RealMfaTokenRepository
    }

    // Returns the registered InternalAuthManager; on first lookup registers the captured one, or the default.
    private fun getInternalAuthManager(): InternalAuthManager {
        val c = components
        val ref = authManagerRef
        val registry = c.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        val resolved = if (cached == null) {
            // Locking on registry.instances itself means these helpers and the inline branches all
            // serialise their fills on one monitor.
            synchronized(registry.instances) {
                var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                if (instance == null) {
                    instance = ref.element ?: DefaultAuthManager.instance
                    registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                }
                SingletonRegistry.unwrap(instance)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        return resolved as InternalAuthManager
    }

    /**
     * Used by selector 10. Its body matches getInternalAuthManager step for step, so both return
     * the same registered object.
     */
    private fun resolveInternalAuthManager(): InternalAuthManager {
        val c = components
        val ref = authManagerRef
        val registry = c.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        val resolved = if (cached == null) {
            synchronized(registry.instances) {
                var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                if (instance == null) {
                    instance = ref.element ?: DefaultAuthManager.instance
                    registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                }
                SingletonRegistry.unwrap(instance)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        return resolved as InternalAuthManager
    }

    /**
     * Used by selector 11. It has the same key, the same fallback order and the same unwrap as the
     * helper above.
     */
    private fun lookupInternalAuthManager(): InternalAuthManager {
        val c = components
        val ref = authManagerRef
        val registry = c.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        val resolved = if (cached == null) {
            synchronized(registry.instances) {
                var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                if (instance == null) {
                    instance = ref.element ?: DefaultAuthManager.instance
                    registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                }
                SingletonRegistry.unwrap(instance)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        return resolved as InternalAuthManager
    }

    /**
     * Used by selector 13. Its behaviour matches the other lookup helpers; only its name differs.
     */
    private fun fetchInternalAuthManager(): InternalAuthManager {
        val c = components
        val ref = authManagerRef
        val registry = c.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        val resolved = if (cached == null) {
            synchronized(registry.instances) {
                var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                if (instance == null) {
                    instance = ref.element ?: DefaultAuthManager.instance
                    registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                }
                SingletonRegistry.unwrap(instance)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        return resolved as InternalAuthManager
    }

    /**
     * Assembles a new io.lanvira.auth.k_2 from thirteen values gathered in order. Each value is
     * built or looked up first and then passed positionally at the end.
     */
    private fun createAuthManager(): io.lanvira.auth.k_2 {
        val c = components
        val ref = authManagerRef
        val internalAuthStateRepository = c.createInternalAuthState()
        // This first lookup may fill the registry entry from authManagerRef.element or
        // DefaultAuthManager.instance. The later run blocks then find the entry on the fast path,
        // so internalAuthManager and internalAuthManager3 to internalAuthManager13 are the object
        // stored by whichever call filled it.
        val internalAuthManager = run {
            val registry = c.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val resolved = if (cached == null) {
                synchronized(registry.instances) {
                    var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (instance == null) {
                        instance = ref.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                    }
                    SingletonRegistry.unwrap(instance)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            resolved as InternalAuthManager
        }
        val analyticsIdRepository = c.createAnalyticsIdRepository()
        val loggerImpl = c.createRequestFactory()
        // The mfaTokenRepository argument comes from the MfaTokenRepository key with
        // LazyAuthProvider on selector 27. The passkey path below uses the same key with
        // ServiceFactory on selector 25, and both results are cast to MfaTokenRepository.
        val mfaTokenRepository = c.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            LazyAuthProvider(c, ref, 27)
        ) as MfaTokenRepository
        // createAuthService is called six times, and each result goes to a different consumer: the
        // sms, email, SIWE, SIWS, OAuth and passkey objects. createRequestFactory is likewise
        // called separately for k_2 itself and for four of those consumers.
        val authRepository = c.createAuthService()
        val internalAuthManager3 = run {
            val registry = c.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val resolved = if (cached == null) {
                synchronized(registry.instances) {
                    var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (instance == null) {
                        instance = ref.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                    }
                    SingletonRegistry.unwrap(instance)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            resolved as InternalAuthManager
        }
        val loggerImpl2 = c.createRequestFactory()
        // Receives the second auth service, the shared InternalAuthManager and its own request
        // factory, in that order.
        val smsAuthRequest = io.lanvira.auth.sms.a_2(authRepository, internalAuthManager3, loggerImpl2)
        val authRepository2 = c.createAuthService()
        val internalAuthManager5 = run {
            val registry = c.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val resolved = if (cached == null) {
                synchronized(registry.instances) {
                    var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (instance == null) {
                        instance = ref.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                    }
                    SingletonRegistry.unwrap(instance)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            resolved as InternalAuthManager
        }
        val loggerImpl3 = c.createRequestFactory()
        val loginWithEmail = io.lanvira.auth.email.b_2(authRepository2, internalAuthManager5, loggerImpl3)
        val internalAuthManager8 = run {
            val registry = c.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val resolved = if (cached == null) {
                synchronized(registry.instances) {
                    var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (instance == null) {
                        instance = ref.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                    }
                    SingletonRegistry.unwrap(instance)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            resolved as InternalAuthManager
        }
        // Unlike its neighbours, this constructor receives only the InternalAuthManager, with no
        // auth service or request factory.
        val customAuthRequest = io.lanvira.auth.customAuth.a_2(internalAuthManager8)
        val authRepository3 = c.createAuthService()
        val internalAuthManager9 = run {
            val registry = c.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val resolved = if (cached == null) {
                synchronized(registry.instances) {
                    var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (instance == null) {
                        instance = ref.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                    }
                    SingletonRegistry.unwrap(instance)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            resolved as InternalAuthManager
        }
        val loginWithSiwe = io.lanvira.auth.siwe.RealLoginWithSiwe(authRepository3, internalAuthManager9)
        val authRepository4 = c.createAuthService()
        val internalAuthManager10 = run {
            val registry = c.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val resolved = if (cached == null) {
                synchronized(registry.instances) {
                    var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (instance == null) {
                        instance = ref.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                    }
                    SingletonRegistry.unwrap(instance)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            resolved as InternalAuthManager
        }
        val siwsSession = io.lanvira.auth.siws.SiwsSession(authRepository4, internalAuthManager10)
        // storageFactory and telemetry are read as container fields rather than created. They
        // become the first two RealLoginWithOAuth arguments under the local names
        // applicationHolder and pkceGenerator.
        val applicationHolder = c.storageFactory
        val pkceGenerator = c.telemetry
        val authRepository5 = c.createAuthService()
        val internalAuthManager11 = run {
            val registry = c.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val resolved = if (cached == null) {
                synchronized(registry.instances) {
                    var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (instance == null) {
                        instance = ref.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                    }
                    SingletonRegistry.unwrap(instance)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            resolved as InternalAuthManager
        }
        val loggerImpl4 = c.createRequestFactory()
        val loginWithOAuth = io.lanvira.auth.oAuth.RealLoginWithOAuth(applicationHolder, pkceGenerator, authRepository5, internalAuthManager11, loggerImpl4)
        val authRepository6 = c.createAuthService()
        val internalAuthManager13 = run {
            val registry = c.lazyCache
            val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
            val resolved = if (cached == null) {
                synchronized(registry.instances) {
                    var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                    if (instance == null) {
                        instance = ref.element ?: DefaultAuthManager.instance
                        registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                    }
                    SingletonRegistry.unwrap(instance)
                }
            } else {
                SingletonRegistry.unwrap(cached)
            }
            resolved as InternalAuthManager
        }
        val passkeyHandler = c.passkeyProvider
        val loggerImpl5 = c.createRequestFactory()
        // The passkey constructor receives a typedLazy over ServiceFactory2 on selector 25, typed
        // as MfaRequestExecutor. The next statement also uses selector number 25, but with
        // ServiceFactory, a different class.
        val passkeyRequestFactory = typedLazy<io.lanvira.auth.mfa.MfaRequestExecutor>(ServiceFactory2(c, ref, 25))
        val mfaTokenRepository4 = c.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            ServiceFactory(c, ref, 25)
        ) as MfaTokenRepository
        // Argument order here is auth service, InternalAuthManager, passkeyProvider, request
        // factory, lazy executor, then token repository. The constructor takes them positionally.
        val passkeyAuthProvider = io.lanvira.auth.passkey.b0_2(authRepository6, internalAuthManager13, passkeyHandler, loggerImpl5, passkeyRequestFactory, mfaTokenRepository4)
        // createNativeSigner supplies the last k_2 argument and is the final dependency created
        // before construction.
        val userSignerRepository = c.createNativeSigner()

        // The constructor arguments are positional; their order must match the declared parameters
        // of io.lanvira.auth.k_2, and several share the same type.
        return io.lanvira.auth.k_2(
            internalAuthStateRepository,
            internalAuthManager,
            analyticsIdRepository,
            loggerImpl,
            mfaTokenRepository,
            smsAuthRequest,
            loginWithEmail,
            customAuthRequest,
            loginWithSiwe,
            siwsSession,
            loginWithOAuth,
            passkeyAuthProvider,
            userSignerRepository
        )
    }

    /**
     * Used by selector 25. It does the same double-checked lookup and fill as the other helpers,
     * with no extra caching beyond the registry map.
     */
    private fun getInternalAuthManagerCached(): InternalAuthManager {
        val c = components
        val ref = authManagerRef
        val registry = c.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        val resolved = if (cached == null) {
            synchronized(registry.instances) {
                var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                if (instance == null) {
                    instance = ref.element ?: DefaultAuthManager.instance
                    registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                }
                SingletonRegistry.unwrap(instance)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        return resolved as InternalAuthManager
    }

    /**
     * Used by selector 27. It falls back to authManagerRef.element first and
     * DefaultAuthManager.instance second, exactly like every other lookup here.
     */
    private fun getInternalAuthManagerOrDefault(): InternalAuthManager {
        val c = components
        val ref = authManagerRef
        val registry = c.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        val resolved = if (cached == null) {
            synchronized(registry.instances) {
                var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                if (instance == null) {
                    instance = ref.element ?: DefaultAuthManager.instance
                    registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                }
                SingletonRegistry.unwrap(instance)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        return resolved as InternalAuthManager
    }

    /**
     * Used by selector 28. An empty entry does not cause a failure; it is filled like the others.
     * The only exception this helper raises itself comes from the final cast, when unwrap returns
     * something other than an InternalAuthManager.
     */
    private fun requireInternalAuthManager(): InternalAuthManager {
        val c = components
        val ref = authManagerRef
        val registry = c.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        val resolved = if (cached == null) {
            synchronized(registry.instances) {
                var instance = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                if (instance == null) {
                    instance = ref.element ?: DefaultAuthManager.instance
                    registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = instance
                }
                SingletonRegistry.unwrap(instance)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        return resolved as InternalAuthManager
    }

}
