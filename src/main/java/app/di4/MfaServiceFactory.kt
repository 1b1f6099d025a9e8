/*
 * Maps variant numbers 0 to 28, plus a fallback, to auth, MFA and wallet objects built from a
 * ServiceContainer and a shared holder for the InternalAuthManager. Some variants read a value
 * from lazyCache under a class-name key. Some resolve the auth manager from the holder, and the
 * rest construct a RealMfaManager, a RealMfaTokenRepository, a RealEmbeddedWalletManager or the
 * full set of login flows. Dependencies are passed as Lazy values that wrap other variant-numbered
 * factories. Callers must fill authManagerRef before the resolving variants and variant 16 run,
 * because those read and cast its element.
 */
package app.di4

import io.lanvira.auth.mfa.MfaRequestExecutor

import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import io.lanvira.auth.LanviraAuth
import io.lanvira.wallet.JsonRpcHandler
import io.lanvira.wallet.RealEmbeddedWalletManager
import io.lanvira.wallet.creation.WalletCreator
import io.lanvira.wallet.creation.WalletFactorySelector
import io.lanvira.wallet.rpc.RpcStackSelector
import io.lanvira.wallet.rpc.WalletSigningApi
import kotlin.jvm.internal.Ref
import registry.SingletonRegistry
import registry.NullValue as NullMarker

internal class MfaServiceFactory(
    private val component: ServiceContainer,
    private val authManagerRef: Ref.ObjectRef<*>,
    private val variant: Int
): () -> Any? {

    /**
     * Double-checked lookup: a read without a lock first, then a second read under a lock on the
     * instances map, so two threads that both miss here store only one value. The first resolve
     * fixes the cached value, and later changes to authManagerRef.element are not seen.
     */
    private fun resolveInternalAuthManager(): InternalAuthManager {
        val key = "io.lanvira.auth.\u0060internal\u0060.InternalAuthManager"
        val cache = component.lazyCache
        val cached = cache.instances[key]
        val resolved = if (cached == null) {
            synchronized(cache.instances) {
                var stored = cache.instances[key]
                if (stored == null) {
                    // A missing manager is cached as a marker so later lookups return null without retrying
                    stored = authManagerRef.element as InternalAuthManager? ?: NullMarker
                    cache.instances[key] = stored
                }
                SingletonRegistry.unwrap(stored)
            }
        } else {
            SingletonRegistry.unwrap(cached)
        }
        return resolved as InternalAuthManager
    }

    override fun invoke(): Any? {
        return when(variant) {
            0 -> {
                // Variants 0, 8, 9 and 14 read the same MfaTokenRepository key but pass different
                // providers to getOrCreate. The nullable cast lets a null result through
                // unchanged.
                component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", MfaDependencyProvider(component, authManagerRef, 4)) as MfaTokenRepository?
            }
            1 -> {
                val ref = authManagerRef
                val owner = component
                val requestFactory = owner.createRequestFactory()
                // Both dependencies are passed as Lazy values from typedLazy, each wrapping
                // another variant-numbered factory. Every RealMfaManager built in this class gets
                // null as its first argument.
                val providerLazy: Lazy<InternalAuthManager> = typedLazy(ProviderFunction(component, ref, 6))
                val dependencyLazy: Lazy<MfaTokenRepository> = typedLazy(MfaDependencyProvider(component, ref, 6))
                RealMfaManager(
                    null,
                    requestFactory,
                    providerLazy,
                    dependencyLazy
                )
            }
            2 -> {
                val ref = authManagerRef
                val owner = component
                val requestFactory = owner.createRequestFactory()
                // Same shape as variant 1; only the factories behind the two lazies differ, here
                // ServiceFactory 8 and MfaDependencyProvider 8.
                val serviceLazy: Lazy<InternalAuthManager> = typedLazy(ServiceFactory(component, ref, 8))
                val dependencyLazy: Lazy<MfaTokenRepository> = typedLazy(MfaDependencyProvider(component, ref, 8))
                RealMfaManager(
                    null,
                    requestFactory,
                    serviceLazy,
                    dependencyLazy
                )
            }
            3 -> {
                // Variants 3, 4, 5, 6, 12, 13 and 26 all return the one cached value from
                // resolveInternalAuthManager.
                resolveInternalAuthManager()
            }
            4 -> {
                resolveInternalAuthManager()
            }
            5 -> {
                resolveInternalAuthManager()
            }
            6 -> {
                resolveInternalAuthManager()
            }
            7 -> {
                val ref = authManagerRef
                val owner = component
                // Variants 7, 10, 18, 19, 23, 25 and the fallback all build token repositories in
                // this layout: session holder, the result of createWalletWebViewLazy, then a lazy
                // auth manager. Only the factory behind that last lazy changes.
                val sessionHolder = owner.createAuthSessionHolder()
                val webView = owner.createWalletWebViewLazy()
                val tokenDependency: Lazy<InternalAuthManager> = typedLazy(ServiceFactory(component, ref, 10))
                RealMfaTokenRepository(
                    sessionHolder,
                    webView,
                    tokenDependency
                )
            }
            8 -> {
                // Same key as variant 0, with AuthServiceFactory variant 11 as the provider.
                component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", AuthServiceFactory(component, authManagerRef, 11)) as MfaTokenRepository?
            }
            9 -> {
                component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ProviderFunction(component, authManagerRef, 3)) as MfaTokenRepository?
            }
            10 -> {
                val ref = authManagerRef
                val owner = component
                val sessionHolder = owner.createAuthSessionHolder()
                val webView = owner.createWalletWebViewLazy()
                val tokenDependency = typedLazy<InternalAuthManager>(ServiceFactory2(component, ref, 13))
                RealMfaTokenRepository(
                    sessionHolder,
                    webView,
                    tokenDependency
                )
            }
            11 -> {
                // Variants 11, 20, 24 and 27 share the RealMfaTokenRepository key, and each passes
                // a different provider.
                component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", AuthComponentFactory(component, authManagerRef, 12)) as io.lanvira.auth.mfa.storage.RealMfaTokenRepository?
            }
            12 -> {
                resolveInternalAuthManager()
            }
            13 -> {
                resolveInternalAuthManager()
            }
            14 -> {
                component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", AuthServiceFactory(component, authManagerRef, 0)) as MfaTokenRepository?
            }
            15 -> {
                val ref = authManagerRef
                val owner = component
                val requestFactory = owner.createRequestFactory()
                val authState = owner.createInternalAuthState()
                val walletConnector = owner.createWebViewWalletConnector()
                // RPC signing and wallet creation each get a selector over two lazy
                // implementations. In each pair, one comes from a factory built from the container
                // alone and the other from a factory that also takes the auth holder.
                val rpcPrimary = typedLazy<WalletSigningApi>(RpcDependencyFactory(component, 1))
                val rpcSecondary = typedLazy<WalletSigningApi>(ServiceFactory2(component, ref, 17))
                val rpcStack = RpcStackSelector(
                    rpcPrimary,
                    rpcSecondary
                )
                val walletDependency = typedLazy<LanviraAuth>(AuthComponentFactory(component, ref, 16))
                val appConfig = owner.createAppConfigRepository()
                val creationPrimary = typedLazy<WalletCreator>(WalletCreationDependencyFactory(component, 3))
                val creationSecondary = typedLazy<WalletCreator>(ServiceFactory3(component, ref, 17))
                val walletCreation = WalletFactorySelector(
                    creationPrimary,
                    creationSecondary
                )
                // The cached entry comes from AuthServiceFactory2 with variant 2, whose fallback
                // branch builds a RealEmbeddedWalletRepository from the network client, app id and
                // request factory. Here it is cast non-null to JsonRpcHandler.
                val walletRepository = component.lazyCache.getOrCreate("io.lanvira.wallet.EmbeddedWalletRepository", AuthServiceFactory2(component, 2)) as JsonRpcHandler
                RealEmbeddedWalletManager(
                    requestFactory,
                    authState,
                    walletConnector,
                    rpcStack,
                    walletDependency,
                    appConfig,
                    walletCreation,
                    walletRepository
                )
            }
            16 -> {
                val ref = authManagerRef
                val owner = component
                val authState = owner.createInternalAuthState()
                val cache = component.lazyCache
                // Every ref.element cast in this branch is to a non-null type, so the holder must
                // already hold an InternalAuthManager; a null element makes this first cast throw.
                val authManager = ref.element as InternalAuthManager
                val analytics = owner.createAnalyticsIdRepository()
                val requestFactory = owner.createRequestFactory()
                // The main token repository comes from the shared MfaTokenRepository key with
                // ServiceFactory2 variant 18 as provider. The passkey flow below reads the same
                // key with ServiceFactory3 variant 18 instead.
                val tokenRepository = cache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ServiceFactory2(component, ref, 18)) as MfaTokenRepository
                val source = component
                // Each login flow calls createAuthService again, and createRequestFactory where it
                // needs one, rather than reusing a single value. Whether these calls return new
                // instances depends on the container.
                val smsAuthService = source.createAuthService()
                val smsAuthManager = ref.element as InternalAuthManager
                val smsRequestFactory = source.createRequestFactory()
                val smsAuth = io.lanvira.auth.sms.a_2(
                    smsAuthService,
                    smsAuthManager,
                    smsRequestFactory
                )
                val emailAuthService = source.createAuthService()
                val emailAuthManager = ref.element as InternalAuthManager
                val emailRequestFactory = source.createRequestFactory()
                val emailAuth = io.lanvira.auth.email.b_2(
                    emailAuthService,
                    emailAuthManager,
                    emailRequestFactory
                )
                val customAuthManager = ref.element as InternalAuthManager
                // The custom-token flow takes only the auth manager.
                val customAuth = io.lanvira.auth.customAuth.a_2(customAuthManager)
                val siweAuthService = source.createAuthService()
                val siweAuthManager = ref.element as InternalAuthManager
                val siweAuth = io.lanvira.auth.siwe.RealLoginWithSiwe(
                    siweAuthService,
                    siweAuthManager
                )
                val siwsAuthService = source.createAuthService()
                val siwsAuthManager = ref.element as InternalAuthManager
                val siwsAuth = io.lanvira.auth.siws.SiwsSession(
                    siwsAuthService,
                    siwsAuthManager
                )
                // The OAuth flow receives the container's storageFactory and telemetry as its
                // first two arguments, ahead of its own auth service, manager and request factory.
                val applicationHolder = source.storageFactory
                val pkceGenerator = source.telemetry
                val oAuthService = source.createAuthService()
                val oAuthManager = ref.element as InternalAuthManager
                val oAuthRequestFactory = source.createRequestFactory()
                val oAuth = io.lanvira.auth.oAuth.RealLoginWithOAuth(
                    applicationHolder,
                    pkceGenerator,
                    oAuthService,
                    oAuthManager,
                    oAuthRequestFactory
                )
                val passkeyAuthService = source.createAuthService()
                val passkeyAuthManager = ref.element as InternalAuthManager
                val passkeyHandler = source.passkeyProvider
                val passkeyRequestFactory = source.createRequestFactory()
                // Among the flows built here, only the passkey flow also gets a lazy
                // MfaRequestExecutor and a token repository.
                val passkeyDependency: Lazy<MfaRequestExecutor> = typedLazy(AuthComponentFactory(component, ref, 17))
                val passkeyTokenRepository = cache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository", ServiceFactory3(component, ref, 18)) as MfaTokenRepository
                val passkeyAuth = io.lanvira.auth.passkey.b0_2(
                    passkeyAuthService,
                    passkeyAuthManager,
                    passkeyHandler,
                    passkeyRequestFactory,
                    passkeyDependency,
                    passkeyTokenRepository
                )
                val nativeSigner = source.createNativeSigner()
                // All thirteen values are passed in this order: the shared auth state, manager,
                // analytics, request factory and token repository first, then the seven login
                // flows, then the native signer.
                io.lanvira.auth.k_2(
                    authState,
                    authManager,
                    analytics,
                    requestFactory,
                    tokenRepository,
                    smsAuth,
                    emailAuth,
                    customAuth,
                    siweAuth,
                    siwsAuth,
                    oAuth,
                    passkeyAuth,
                    nativeSigner
                )
            }
            17 -> {
                // Variants 17 and 22 read the same RealMfaManager key with different providers,
                // AuthServiceFactory variant 25 here and ServiceProvider variant 27 there.
                component.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", AuthServiceFactory(component, authManagerRef, 25)) as io.lanvira.auth.mfa.RealMfaManager?
            }
            18 -> {
                val ref = authManagerRef
                val owner = component
                val sessionHolder = owner.createAuthSessionHolder()
                val webView = owner.createWalletWebViewLazy()
                // Here the lazy manager is backed by MfaManagerFactory variant 3.
                val tokenDependency: Lazy<InternalAuthManager> = typedLazy(MfaManagerFactory(component, ref, 3))
                RealMfaTokenRepository(
                    sessionHolder,
                    webView,
                    tokenDependency
                )
            }
            19 -> {
                val ref = authManagerRef
                val owner = component
                val sessionHolder = owner.createAuthSessionHolder()
                val webView = owner.createWalletWebViewLazy()
                // Here ServiceFactory2 variant 27 backs the lazy manager.
                val tokenDependency = typedLazy<InternalAuthManager>(ServiceFactory2(component, ref, 27))
                RealMfaTokenRepository(
                    sessionHolder,
                    webView,
                    tokenDependency
                )
            }
            20 -> {
                component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaComponentFactory(component, authManagerRef, 4)) as io.lanvira.auth.mfa.storage.RealMfaTokenRepository?
            }
            21 -> {
                val ref = authManagerRef
                val owner = component
                val requestFactory = owner.createRequestFactory()
                // The lazy manager comes from MfaServiceFactory2 variant 0, and the token
                // repository from LazyDependencyProvider variant 2.
                val serviceLazy: Lazy<InternalAuthManager> = typedLazy(MfaServiceFactory2(component, ref, 0))
                val dependencyLazy: Lazy<MfaTokenRepository> = typedLazy(LazyDependencyProvider(component, ref, 2))
                RealMfaManager(
                    null,
                    requestFactory,
                    serviceLazy,
                    dependencyLazy
                )
            }
            22 -> {
                component.lazyCache.getOrCreate("io.lanvira.auth.mfa.RealMfaManager", ServiceProvider(component, authManagerRef, 27)) as io.lanvira.auth.mfa.RealMfaManager?
            }
            23 -> {
                val ref = authManagerRef
                val owner = component
                val sessionHolder = owner.createAuthSessionHolder()
                val webView = owner.createWalletWebViewLazy()
                val tokenDependency: Lazy<InternalAuthManager> = typedLazy(MfaServiceFactory2(component, ref, 1))
                RealMfaTokenRepository(
                    sessionHolder,
                    webView,
                    tokenDependency
                )
            }
            24 -> {
                component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", MfaManagerFactory(component, authManagerRef, 5)) as io.lanvira.auth.mfa.storage.RealMfaTokenRepository?
            }
            25 -> {
                val ref = authManagerRef
                val owner = component
                val sessionHolder = owner.createAuthSessionHolder()
                val webView = owner.createWalletWebViewLazy()
                val tokenDependency: Lazy<InternalAuthManager> = typedLazy(MfaComponentFactory(component, ref, 3))
                RealMfaTokenRepository(
                    sessionHolder,
                    webView,
                    tokenDependency
                )
            }
            26 -> {
                resolveInternalAuthManager()
            }
            27 -> {
                component.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.RealMfaTokenRepository", ServiceFactory(component, authManagerRef, 3)) as io.lanvira.auth.mfa.storage.RealMfaTokenRepository?
            }
            28 -> {
                val ref = authManagerRef
                val owner = component
                val requestFactory = owner.createRequestFactory()
                val dependencyLazy: Lazy<InternalAuthManager> = typedLazy(LazyDependencyProvider(component, ref, 10))
                // The argument order matches variants 1, 2 and 21: null, request factory, lazy
                // auth manager, then lazy token repository, even though the local names differ
                // here.
                val creationLazy: Lazy<MfaTokenRepository> = typedLazy(WalletCreationLambda(component, ref, 8))
                RealMfaManager(
                    null,
                    requestFactory,
                    dependencyLazy,
                    creationLazy
                )
            }
            else -> {
                // Any variant below 0 or above 28 builds a token repository, with
                // MfaServiceFactory2 variant 8 behind its lazy manager.
                val ref = authManagerRef
                val owner = component
                val sessionHolder = owner.createAuthSessionHolder()
                val webView = owner.createWalletWebViewLazy()
                val tokenDependency: Lazy<InternalAuthManager> = typedLazy(MfaServiceFactory2(component, ref, 8))
                RealMfaTokenRepository(
                    sessionHolder,
                    webView,
                    tokenDependency
                )
            }
        }
    }
}
