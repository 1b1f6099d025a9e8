/*
 * Builds the auth and MFA objects of a dependency container: each instance is a no-argument
 * function whose invoke picks one construction by a fixed index. Objects come three ways: new
 * construction from container factories, keyed lookups in container.lazyCache through getOrCreate,
 * and a double-checked InternalAuthManager entry in the cache's instances map. Branches pass
 * provider objects built with the same container and holder plus another index, so one object
 * graph is spread over many small factories. Every provider built here receives the same holder
 * reference, whose element supplies the InternalAuthManager on its first lookup.
 */
package app.di4

import io.lanvira.auth.`internal`.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import kotlin.jvm.internal.Ref
import registry.DefaultAuthManager
import registry.SingletonRegistry

/**
 * Builds one auth or MFA dependency from [container]; [index] picks which one.
 */
class ServiceFactory(
    @JvmField val container: ServiceContainer,
    @JvmField val holder: Ref.ObjectRef<*>,
    @JvmField val index: Int
) : Function0<Any?> {

    /**
     * Returns the shared InternalAuthManager. On first use the holder's value,
     * or the registry's null marker when it is empty, is stored under the key.
     */
    private fun getInternalAuthManager(): InternalAuthManager {
        // registry.instances is read once without a lock, and only a miss takes the lock, so after
        // the entry exists each call is a plain map read.
        val registry = container.lazyCache
        val cached = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
        val resolved = if (cached == null) {
            // The lock is the map itself, so two threads that both miss run one after the other,
            // and the second finds the first one's entry on the re-read below.
            synchronized(registry.instances) {
                var stored = registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"]
                if (stored == null) {
                    // The holder is read only while this key is being filled, so a later change to
                    // holder.element does not reach the stored entry.
                    stored = holder.element ?: DefaultAuthManager.instance
                    registry.instances["io.lanvira.auth.`internal`.InternalAuthManager"] = stored
                }
                // Both branches pass the raw stored entry through SingletonRegistry.unwrap, so the
                // fallback marker and a real manager get the same conversion before the cast.
                SingletonRegistry.unwrap(stored)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        // Non-null cast: a null result throws, as an entry of another type under this key does; the
        // container stores the built manager under the key before any index can ask for it.
        return resolved as InternalAuthManager
    }

    /**
     * Assembles the value of io.lanvira.auth.k_2 from thirteen parts and takes every
     * InternalAuthManager through getInternalAuthManager. The first call may fill the cache key,
     * and each later call in this method reads the entry that call stored.
     */
    private fun buildAuthService(): Any {
        val internalAuthState = container.createInternalAuthState()
        val authManager = getInternalAuthManager()
        val analyticsIdRepository = container.createAnalyticsIdRepository()
        val requestFactory = container.createRequestFactory()
        // Resolved under the MfaTokenRepository key with MfaTokenProvider index 0; the cast throws
        // if that key holds an object of another type.
        val mfaTokenRepository = container.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            MfaTokenProvider(container, holder, 0)
        ) as MfaTokenRepository
        // From here on, each login object gets its own createAuthService and createRequestFactory
        // call instead of reusing the ones above.
        val smsAuthService = container.createAuthService()
        val smsAuthManager = getInternalAuthManager()
        val smsRequestFactory = container.createRequestFactory()
        val smsLogin = io.lanvira.auth.sms.a_2(smsAuthService, smsAuthManager, smsRequestFactory)
        val emailAuthService = container.createAuthService()
        val emailAuthManager = getInternalAuthManager()
        val emailRequestFactory = container.createRequestFactory()
        val emailLogin = io.lanvira.auth.email.b_2(emailAuthService, emailAuthManager, emailRequestFactory)
        val customAuthManager = getInternalAuthManager()
        val customAuth = io.lanvira.auth.customAuth.a_2(customAuthManager)
        val siweAuthService = container.createAuthService()
        val siweAuthManager = getInternalAuthManager()
        val siweLogin = io.lanvira.auth.siwe.RealLoginWithSiwe(siweAuthService, siweAuthManager)
        val siwsAuthService = container.createAuthService()
        val siwsAuthManager = getInternalAuthManager()
        val siwsLogin = io.lanvira.auth.siws.SiwsSession(siwsAuthService, siwsAuthManager)
        // RealLoginWithOAuth takes these two container properties positionally, ahead of the auth
        // service, manager and request factory.
        val applicationHolder = container.storageFactory
        val pkce = container.telemetry
        val oauthAuthService = container.createAuthService()
        val oauthAuthManager = getInternalAuthManager()
        val oauthRequestFactory = container.createRequestFactory()
        val oauthLogin = io.lanvira.auth.oAuth.RealLoginWithOAuth(applicationHolder, pkce, oauthAuthService, oauthAuthManager, oauthRequestFactory)
        val passkeyAuthService = container.createAuthService()
        val passkeyAuthManager = getInternalAuthManager()
        val passkeyHandler = container.passkeyProvider
        val passkeyRequestFactory = container.createRequestFactory()
        // The request executor is handed over as a Lazy built from a provider with index 1, not
        // resolved here.
        val passkeyLazy = typedLazy<io.lanvira.auth.mfa.MfaRequestExecutor>(PasskeyLazyProvider(container, holder, 1))
        // Same key as mfaTokenRepository above but a different provider (MfaManagerProvider, index
        // 27); this result is also cast to MfaTokenRepository.
        val passkeyTokenRepository = container.lazyCache.getOrCreate(
            "io.lanvira.auth.mfa.storage.MfaTokenRepository",
            MfaManagerProvider(container, holder, 27)
        ) as MfaTokenRepository
        val passkey = io.lanvira.auth.passkey.b0_2(
            passkeyAuthService,
            passkeyAuthManager,
            passkeyHandler,
            passkeyRequestFactory,
            passkeyLazy,
            passkeyTokenRepository
        )
        val signer = container.createNativeSigner()
        // The thirteen arguments are positional, and branch 18 of invoke passes them in the same
        // order, so a change to this call has to be made in both places.
        return io.lanvira.auth.k_2(
            internalAuthState,
            authManager,
            analyticsIdRepository,
            requestFactory,
            mfaTokenRepository,
            smsLogin,
            emailLogin,
            customAuth,
            siweLogin,
            siwsLogin,
            oauthLogin,
            passkey,
            signer
        )
    }

    /**
     * The index is fixed at construction, so an instance always takes the same branch. Branches
     * 0–4, 7, 13 and 27 build a new RealMfaTokenRepository; 5, 6, 8–12, 14 and 26 return the
     * cached InternalAuthManager; 15–17, 19, 20 and 23–25 go through lazyCache.getOrCreate; 21 and
     * 22 build a new RealMfaManager; 18 and 28 assemble the k_2 object; any other index, negatives
     * included, falls to else.
     */
    override fun invoke(): Any? {
        return when (index) {
            // The repository branches differ only in the provider class and index behind the lazy
            // InternalAuthManager, for example TokenStoreProvider with 7 here and
            // TokenRepositoryProvider with 5 in branch 1.
            0 -> {
                val sessionHolder = container.createAuthSessionHolder()
                val webViewLazy = container.createWalletWebViewLazy()
                val dependencyLazy = typedLazy<InternalAuthManager>(TokenStoreProvider(container, holder, 7))
                RealMfaTokenRepository(sessionHolder, webViewLazy, dependencyLazy)
            }

            1 -> {
                val sessionHolder = container.createAuthSessionHolder()
                val webViewLazy = container.createWalletWebViewLazy()
                val dependencyLazy = typedLazy<InternalAuthManager>(TokenRepositoryProvider(container, holder, 5))
                RealMfaTokenRepository(sessionHolder, webViewLazy, dependencyLazy)
            }

            2 -> {
                val sessionHolder = container.createAuthSessionHolder()
                val webViewLazy = container.createWalletWebViewLazy()
                // Declaring the Lazy type on the left lets typedLazy infer its type argument
                // instead of taking it in angle brackets.
                val dependencyLazy: Lazy<InternalAuthManager> = typedLazy(MfaServiceProvider(container, holder, 3))
                RealMfaTokenRepository(sessionHolder, webViewLazy, dependencyLazy)
            }

            3 -> {
                val sessionHolder = container.createAuthSessionHolder()
                val webViewLazy = container.createWalletWebViewLazy()
                val dependencyLazy: Lazy<InternalAuthManager> = typedLazy(MfaServiceProvider(container, holder, 6))
                RealMfaTokenRepository(sessionHolder, webViewLazy, dependencyLazy)
            }

            4 -> {
                val sessionHolder = container.createAuthSessionHolder()
                val webViewLazy = container.createWalletWebViewLazy()
                val dependencyLazy = typedLazy<InternalAuthManager>(TokenRepositoryProvider(container, holder, 11))
                RealMfaTokenRepository(sessionHolder, webViewLazy, dependencyLazy)
            }

            // These indices return the manager through getInternalAuthManager's cache key rather
            // than reading holder.element directly.
            5 -> getInternalAuthManager()
            6 -> getInternalAuthManager()
            7 -> {
                val sessionHolder = container.createAuthSessionHolder()
                val webViewLazy = container.createWalletWebViewLazy()
                val dependencyLazy: Lazy<InternalAuthManager> = typedLazy(MfaDependencyProvider(container, holder, 10))
                RealMfaTokenRepository(sessionHolder, webViewLazy, dependencyLazy)
            }

            8 -> getInternalAuthManager()
            9 -> getInternalAuthManager()
            10 -> getInternalAuthManager()
            11 -> getInternalAuthManager()
            12 -> getInternalAuthManager()
            13 -> {
                val sessionHolder = container.createAuthSessionHolder()
                val webViewLazy = container.createWalletWebViewLazy()
                val dependencyLazy = typedLazy<InternalAuthManager>(MfaManagerProvider(container, holder, 13))
                RealMfaTokenRepository(sessionHolder, webViewLazy, dependencyLazy)
            }

            14 -> getInternalAuthManager()
            15 -> {
                // Branches 15, 17 and 20 pass the same RealMfaManager key with different providers
                // (indices 21, 19 and 28); the cast throws if the key holds another type.
                container.lazyCache.getOrCreate(
                    "io.lanvira.auth.mfa.RealMfaManager",
                    MfaManagerProvider(container, holder, 21)
                ) as RealMfaManager
            }

            16 -> {
                // Branches 16, 19, 23, 24 and 25 share the RealMfaTokenRepository key, each with
                // its own provider; this one passes TokenRepositoryProvider with 21.
                container.lazyCache.getOrCreate(
                    "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                    TokenRepositoryProvider(container, holder, 21)
                ) as RealMfaTokenRepository
            }

            17 -> {
                container.lazyCache.getOrCreate(
                    "io.lanvira.auth.mfa.RealMfaManager",
                    MfaServiceProvider(container, holder, 19)
                ) as RealMfaManager
            }

            18 -> {
                val internalAuthState = container.createInternalAuthState()
                val registry = container.lazyCache
                // Unlike buildAuthService, this branch casts holder.element at each use and never
                // touches the registry's InternalAuthManager key. A null or
                // non-InternalAuthManager element throws here, and each cast reads whatever the
                // holder holds at that moment.
                val authManager = holder.element as InternalAuthManager
                val analyticsIdRepository = container.createAnalyticsIdRepository()
                val requestFactory = container.createRequestFactory()
                // Resolved under the MfaTokenRepository key, here with TokenStoreProvider 18 where
                // buildAuthService passes MfaTokenProvider 0.
                val mfaTokenRepository = registry.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    TokenStoreProvider(container, holder, 18)
                ) as MfaTokenRepository
                val smsAuthService = container.createAuthService()
                val smsAuthManager = holder.element as InternalAuthManager
                val smsRequestFactory = container.createRequestFactory()
                val smsLogin = io.lanvira.auth.sms.a_2(smsAuthService, smsAuthManager, smsRequestFactory)
                val emailAuthService = container.createAuthService()
                val emailAuthManager = holder.element as InternalAuthManager
                val emailRequestFactory = container.createRequestFactory()
                val emailLogin = io.lanvira.auth.email.b_2(emailAuthService, emailAuthManager, emailRequestFactory)
                val customAuthManager = holder.element as InternalAuthManager
                val customAuth = io.lanvira.auth.customAuth.a_2(customAuthManager)
                val siweAuthService = container.createAuthService()
                val siweAuthManager = holder.element as InternalAuthManager
                val siweLogin = io.lanvira.auth.siwe.RealLoginWithSiwe(siweAuthService, siweAuthManager)
                val siwsAuthService = container.createAuthService()
                val siwsAuthManager = holder.element as InternalAuthManager
                val siwsLogin = io.lanvira.auth.siws.SiwsSession(siwsAuthService, siwsAuthManager)
                val applicationHolder = container.storageFactory
                val pkce = container.telemetry
                val oauthAuthService = container.createAuthService()
                val oauthAuthManager = holder.element as InternalAuthManager
                val oauthRequestFactory = container.createRequestFactory()
                val oauthLogin = io.lanvira.auth.oAuth.RealLoginWithOAuth(applicationHolder, pkce, oauthAuthService, oauthAuthManager, oauthRequestFactory)
                val passkeyAuthService = container.createAuthService()
                val passkeyAuthManager = holder.element as InternalAuthManager
                val passkeyHandler = container.passkeyProvider
                val passkeyRequestFactory = container.createRequestFactory()
                // Indices 19 for this executor and 20 for the token repository below replace
                // buildAuthService's 1 and 27; otherwise the assembly follows branch 28 step for
                // step.
                val passkeyLazy = typedLazy<io.lanvira.auth.mfa.MfaRequestExecutor>(PasskeyDependencyProvider(container, holder, 19))
                val passkeyTokenRepository = registry.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    MfaManagerProvider(container, holder, 20)
                ) as MfaTokenRepository
                val passkey = io.lanvira.auth.passkey.b0_2(
                    passkeyAuthService,
                    passkeyAuthManager,
                    passkeyHandler,
                    passkeyRequestFactory,
                    passkeyLazy,
                    passkeyTokenRepository
                )
                val signer = container.createNativeSigner()
                // Nothing is cached on this path, so each invoke constructs new RealLoginWithSiwe,
                // SiwsSession and RealLoginWithOAuth instances.
                io.lanvira.auth.k_2(
                    internalAuthState,
                    authManager,
                    analyticsIdRepository,
                    requestFactory,
                    mfaTokenRepository,
                    smsLogin,
                    emailLogin,
                    customAuth,
                    siweLogin,
                    siwsLogin,
                    oauthLogin,
                    passkey,
                    signer
                )
            }

            19 -> {
                container.lazyCache.getOrCreate(
                    "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                    RealTokenRepositoryProvider(container, holder, 9)
                ) as RealMfaTokenRepository
            }

            20 -> {
                container.lazyCache.getOrCreate(
                    "io.lanvira.auth.mfa.RealMfaManager",
                    MfaManagerProvider(container, holder, 28)
                ) as RealMfaManager
            }

            21 -> {
                val requestFactory = container.createRequestFactory()
                // Both dependencies are passed as Lazy wrappers, and the first constructor
                // argument is null, as it also is in branch 22.
                val firstLazy = typedLazy<InternalAuthManager>(MfaManagerDependencyProvider(container, holder, 2))
                val secondLazy = typedLazy<MfaTokenRepository>(MfaManagerLazyProvider(container, holder, 2))
                RealMfaManager(null, requestFactory, firstLazy, secondLazy)
            }

            22 -> {
                val requestFactory = container.createRequestFactory()
                // Same construction as branch 21, with MfaServiceProvider 27 and
                // MfaDependencyProvider 29 behind the two lazies.
                val firstLazy: Lazy<InternalAuthManager> = typedLazy(MfaServiceProvider(container, holder, 27))
                val secondLazy: Lazy<MfaTokenRepository> = typedLazy(MfaDependencyProvider(container, holder, 29))
                RealMfaManager(null, requestFactory, firstLazy, secondLazy)
            }

            23 -> {
                container.lazyCache.getOrCreate(
                    "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                    MfaTokenProvider(container, holder, 13)
                ) as RealMfaTokenRepository
            }

            24 -> {
                container.lazyCache.getOrCreate(
                    "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                    MfaTokenProvider(container, holder, 2)
                ) as RealMfaTokenRepository
            }

            25 -> {
                // Here index 0 goes to StoredTokenRepositoryProvider, where branches 23 and 24
                // pass MfaTokenProvider with 13 and 2.
                container.lazyCache.getOrCreate(
                    "io.lanvira.auth.mfa.storage.RealMfaTokenRepository",
                    StoredTokenRepositoryProvider(container, holder, 0)
                ) as RealMfaTokenRepository
            }

            26 -> getInternalAuthManager()
            27 -> {
                val sessionHolder = container.createAuthSessionHolder()
                val webViewLazy = container.createWalletWebViewLazy()
                val dependencyLazy = typedLazy<InternalAuthManager>(TokenDependencyProvider(container, holder, 15))
                RealMfaTokenRepository(sessionHolder, webViewLazy, dependencyLazy)
            }

            // Delegates to buildAuthService, which gets the manager through the registry key
            // rather than holder.element as branch 18 does.
            28 -> buildAuthService()
            else -> {
                // Any index not listed, such as 29 or -1, returns the MfaTokenRepository entry
                // instead of failing.
                container.lazyCache.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    TokenStoreProvider(container, holder, 24)
                ) as MfaTokenRepository
            }
        }
    }
}
