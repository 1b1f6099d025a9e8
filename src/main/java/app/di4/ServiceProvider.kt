/*
 * Resolves one auth component per call, picked by an integer index: the shared
 * InternalAuthManager, an MFA token repository, an MFA manager, or a combined object built by k_2.
 * Branches that fetch from container.lazyCache use fixed class-name strings as keys, so different
 * indices can address the same cache entry. Many branches pass their dependencies as typedLazy
 * values that wrap another provider object carrying its own index. Those providers can be this
 * class again, so indices call one another, as 3 does with 4 and 17 does with 19. authManagerRef
 * supplies the auth manager from outside, and its element may be null.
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
 * Acts as a no-argument function so instances can be handed to typedLazy or to
 * lazyCache.getOrCreate. Every call reads the same three constructor values, so the object has no
 * state of its own between calls.
 */
class ServiceProvider(
    val container: ServiceContainer,
    val authManagerRef: Ref.ObjectRef<*>,
    val index: Int
) : () -> Any?
{
    // Double-checked lookup of the shared InternalAuthManager; a missing manager is stored as a null marker.
    private fun resolveInternalAuthManager(): InternalAuthManager
    {
        val registry = container.lazyCache
        val key = "io.lanvira.auth.`internal`.InternalAuthManager"
        // This first read takes no lock, so once an entry exists, later calls skip synchronization
        // entirely.
        val cached = registry.instances[key]
        val resolved = if (cached == null) {
            // Locking on the map itself and then reading the key again means two threads that both
            // missed above still store only one value. The second thread finds the first thread's
            // entry and does not overwrite it.
            synchronized(registry.instances) {
                var stored = registry.instances[key]
                if (stored == null) {
                    // A null ref element is cast to the nullable type, which succeeds, and then
                    // falls back to DefaultAuthManager.instance. The entry written here is
                    // therefore that default, not null.
                    stored = authManagerRef.element as InternalAuthManager? ?: DefaultAuthManager.instance
                    registry.instances[key] = stored
                }
                // Both branches pass the stored value through SingletonRegistry.unwrap, so the
                // cast at the end sees the same form whichever path ran.
                SingletonRegistry.unwrap(stored)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        // If unwrap yields something other than an InternalAuthManager, this cast throws.
        return resolved as InternalAuthManager
    }

    override fun invoke(): Any?
    {
        val container = container
        val authManagerRef = authManagerRef
        // Indices 0, 4, 6, 8, 9, 10, 12, 13, 14, 20 and 28 all return the shared manager from
        // resolveInternalAuthManager. Any index outside 0 to 28, including a negative one, falls
        // to the final branch.
        return when (index)
        {
            0 -> resolveInternalAuthManager()
            1 -> {
                val key = "io.lanvira.auth.mfa.storage.RealMfaTokenRepository"
                // This key string also appears in branches 7, 11, 16 and 22, each with a different
                // provider object, yet all five address one lazyCache entry.
                container.lazyCache.getOrCreate(key, DependencyProvider(container, authManagerRef, 6)) as RealMfaTokenRepository
            }
            2 -> {
                val clientId = container.createRequestFactory()
                // The manager and repository are handed over as typedLazy wrappers around other
                // providers (index 5 on two different classes), not as resolved instances.
                val authSessionHolder = typedLazy<InternalAuthManager>(ComponentProvider(container, authManagerRef, 5))
                val sessionHolderDelegate = typedLazy<MfaTokenRepository>(DependencyProvider(container, authManagerRef, 5))
                // The first constructor argument is passed as null in every RealMfaManager built
                // by this class.
                RealMfaManager(
                    null,
                    clientId,
                    authSessionHolder,
                    sessionHolderDelegate
                )
            }
            // Builds a new repository on each call, with no cache. Its third argument wraps
            // ServiceProvider index 4, which comes back here and resolves the shared manager.
            3 -> RealMfaTokenRepository(
                container.createAuthSessionHolder(),
                container.createWalletWebViewLazy(),
                typedLazy(ServiceProvider(container, authManagerRef, 4))
            )
            4 -> resolveInternalAuthManager()
            // Same shape as branch 3, but the lazy third argument comes from ServiceFactory index
            // 11.
            5 -> RealMfaTokenRepository(
                container.createAuthSessionHolder(),
                container.createWalletWebViewLazy(),
                typedLazy(ServiceFactory(container, authManagerRef, 11))
            )
            6 -> resolveInternalAuthManager()
            7 -> {
                val key = "io.lanvira.auth.mfa.storage.RealMfaTokenRepository"
                // Uses the same cache key as branch 1, but ComponentFactory index 11 is the
                // fallback provider.
                container.lazyCache.getOrCreate(key, ComponentFactory(container, authManagerRef, 11)) as RealMfaTokenRepository
            }
            8 -> resolveInternalAuthManager()
            9 -> resolveInternalAuthManager()
            10 -> resolveInternalAuthManager()
            11 -> {
                val key = "io.lanvira.auth.mfa.storage.RealMfaTokenRepository"
                container.lazyCache.getOrCreate(key, DependencyProvider(container, authManagerRef, 13)) as RealMfaTokenRepository
            }
            12 -> resolveInternalAuthManager()
            13 -> resolveInternalAuthManager()
            14 -> resolveInternalAuthManager()
            15 -> {
                val authClient = container.createRequestFactory()
                val authSessionHolder = typedLazy<InternalAuthManager>(ObjectProvider(container, authManagerRef, 20))
                val sessionHolderDelegate = typedLazy<MfaTokenRepository>(ObjectFactory(container, authManagerRef, 23))
                RealMfaManager(
                    null,
                    authClient,
                    authSessionHolder,
                    sessionHolderDelegate
                )
            }
            16 -> {
                val key = "io.lanvira.auth.mfa.storage.RealMfaTokenRepository"
                // A fourth provider, ServiceFactory index 24, is offered for the shared repository
                // key.
                container.lazyCache.getOrCreate(key, ServiceFactory(container, authManagerRef, 24)) as RealMfaTokenRepository
            }
            17 -> {
                val key = "io.lanvira.auth.mfa.RealMfaManager"
                // Branches 17, 21, 23, 24 and 25 all use this key. Here the provider is
                // ServiceProvider index 19, so any construction runs branch 19 of this same class.
                container.lazyCache.getOrCreate(key, ServiceProvider(container, authManagerRef, 19)) as RealMfaManager
            }
            18 -> {
                val authStateRepository = container.createInternalAuthState()
                val registrationDelegate = container.lazyCache
                // Unlike resolveInternalAuthManager, this branch casts authManagerRef.element to a
                // non-null type and has no fallback. A null element makes the branch fail. The
                // same cast repeats for each collaborator below.
                val authManager = authManagerRef.element as InternalAuthManager
                val embeddedWalletApi = container.createAnalyticsIdRepository()
                val authClient = container.createRequestFactory()
                // The key here is the interface name MfaTokenRepository, which is separate from
                // the RealMfaTokenRepository entries above. The lookup at 165 uses this same key
                // with a different provider.
                val crossAppSupport = registrationDelegate.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    ComponentProvider(container, authManagerRef, 22)
                ) as MfaTokenRepository
                val tokenStorage = container.createAuthService()
                val mobileSessionManager = authManagerRef.element as InternalAuthManager
                val codeSender = container.createRequestFactory()
                // Each collaborator below gets fresh results from container.createAuthService and
                // container.createRequestFactory, not one shared value per branch.
                val emailAuth = io.lanvira.auth.sms.a_2(
                    tokenStorage,
                    mobileSessionManager,
                    codeSender
                )
                val loginChallengeSender = container.createAuthService()
                val securedCredentialsService = authManagerRef.element as InternalAuthManager
                val coroutineRunnable = container.createRequestFactory()
                val legacyAbiHandler = io.lanvira.auth.email.b_2(
                    loginChallengeSender,
                    securedCredentialsService,
                    coroutineRunnable
                )
                val loginChallengeSender2 = authManagerRef.element as InternalAuthManager
                val authenticationRepository = io.lanvira.auth.customAuth.a_2(
                    loginChallengeSender2
                )
                val loginChallengeSender3 = container.createAuthService()
                val codeSender2 = authManagerRef.element as InternalAuthManager
                val emailService = io.lanvira.auth.siwe.RealLoginWithSiwe(
                    loginChallengeSender3,
                    codeSender2
                )
                val loginChallengeSender4 = container.createAuthService()
                val siweAuth = authManagerRef.element as InternalAuthManager
                val handler = io.lanvira.auth.siws.SiwsSession(
                    loginChallengeSender4,
                    siweAuth
                )
                // storageFactory and telemetry are read as container properties, while the
                // neighbouring arguments come from create calls.
                val siwsAuth = container.storageFactory
                val authService = container.telemetry
                val siwsService = container.createAuthService()
                val loginChallengeSender5 = authManagerRef.element as InternalAuthManager
                val codeVerifier = container.createRequestFactory()
                val bridge = io.lanvira.auth.oAuth.RealLoginWithOAuth(
                    siwsAuth,
                    authService,
                    siwsService,
                    loginChallengeSender5,
                    codeVerifier
                )
                val appId = container.createAuthService()
                val clientAlias = authManagerRef.element as InternalAuthManager
                val presentationBridge = container.passkeyProvider
                val passphraseEncoder = container.createRequestFactory()
                // The request executor is deferred through DependencyProvider index 23.
                val attestationVerifier = typedLazy<io.lanvira.auth.mfa.MfaRequestExecutor>(DependencyProvider(container, authManagerRef, 23))
                // The second request for the interface key within one call, now offering
                // InstanceProvider index 24 as the provider.
                val credentialPreparationService = registrationDelegate.getOrCreate(
                    "io.lanvira.auth.mfa.storage.MfaTokenRepository",
                    InstanceProvider(container, authManagerRef, 24)
                ) as MfaTokenRepository
                val interactionHandler = io.lanvira.auth.passkey.b0_2(
                    appId,
                    clientAlias,
                    presentationBridge,
                    passphraseEncoder,
                    attestationVerifier,
                    credentialPreparationService
                )
                val handler2 = container.createNativeSigner()
                // The thirteen values collected above are passed positionally, and the result of
                // k_2 is what index 18 returns.
                io.lanvira.auth.k_2(
                    authStateRepository,
                    authManager,
                    embeddedWalletApi,
                    authClient,
                    crossAppSupport,
                    emailAuth,
                    legacyAbiHandler,
                    authenticationRepository,
                    emailService,
                    handler,
                    bridge,
                    interactionHandler,
                    handler2
                )
            }
            19 -> {
                // Branches 2, 15, 19, 27 and the fallback all build RealMfaManager the same way.
                // They differ only in which provider classes and indices back the two lazy
                // arguments; here those are ObjectProvider 26 and ObjectFactory 28.
                val authClient = container.createRequestFactory()
                // ObjectProvider index 26 is the lazy source of the manager for this instance.
                // ServiceProvider's own branch 26 builds a repository, but whether the other
                // provider class maps index 26 the same way is not shown.
                val authSessionHolder = typedLazy<InternalAuthManager>(ObjectProvider(container, authManagerRef, 26))
                val sessionHolderDelegate = typedLazy<MfaTokenRepository>(ObjectFactory(container, authManagerRef, 28))
                RealMfaManager(
                    null,
                    authClient,
                    authSessionHolder,
                    sessionHolderDelegate
                )
            }
            20 -> resolveInternalAuthManager()
            21 -> {
                val key = "io.lanvira.auth.mfa.RealMfaManager"
                // Offers ComponentResolver index 2 as the provider for the shared RealMfaManager
                // key.
                container.lazyCache.getOrCreate(key, ComponentResolver(container, authManagerRef, 2)) as RealMfaManager
            }
            22 -> {
                val key = "io.lanvira.auth.mfa.storage.RealMfaTokenRepository"
                // DependencyFactory index 0 is the fallback provider for the shared repository
                // key.
                container.lazyCache.getOrCreate(key, DependencyFactory(container, authManagerRef, 0)) as RealMfaTokenRepository
            }
            23 -> {
                val key = "io.lanvira.auth.mfa.RealMfaManager"
                container.lazyCache.getOrCreate(key, DependencyProvider(container, authManagerRef, 29)) as RealMfaManager
            }
            24 -> {
                val key = "io.lanvira.auth.mfa.RealMfaManager"
                container.lazyCache.getOrCreate(key, InstanceProvider(container, authManagerRef, 1)) as RealMfaManager
            }
            25 -> {
                val key = "io.lanvira.auth.mfa.RealMfaManager"
                container.lazyCache.getOrCreate(key, ServiceSupplier(container, authManagerRef, 5)) as RealMfaManager
            }
            26 -> {
                // Builds an uncached repository with the same inputs as branch 3. Its lazy manager
                // comes from ServiceSupplier index 6.
                val authSessionHolder = container.createAuthSessionHolder()
                val embeddedWalletApi = container.createWalletWebViewLazy()
                val authManagerProvider = typedLazy<InternalAuthManager>(ServiceSupplier(container, authManagerRef, 6))
                RealMfaTokenRepository(
                    authSessionHolder,
                    embeddedWalletApi,
                    authManagerProvider
                )
            }
            27 -> {
                // The manager is deferred through ComponentProvider 8 and the repository through
                // InstanceProvider 9.
                val authClient = container.createRequestFactory()
                val authSessionHolder = typedLazy<InternalAuthManager>(ComponentProvider(container, authManagerRef, 8))
                val sessionHolderDelegate = typedLazy<MfaTokenRepository>(InstanceProvider(container, authManagerRef, 9))
                RealMfaManager(
                    null,
                    authClient,
                    authSessionHolder,
                    sessionHolderDelegate
                )
            }
            28 -> resolveInternalAuthManager()
            else -> {
                // Catches every index above 28 and below 0. Its lazy arguments come from
                // InstanceFactory 0 and ServiceResolver 1.
                val clientId = container.createRequestFactory()
                val authSessionHolder = typedLazy<InternalAuthManager>(InstanceFactory(container, authManagerRef, 0))
                val sessionHolderDelegate = typedLazy<MfaTokenRepository>(ServiceResolver(container, authManagerRef, 1))
                RealMfaManager(
                    null,
                    clientId,
                    authSessionHolder,
                    sessionHolderDelegate
                )
            }
        }
    }
}
