/*
 * Builds the SDK's object graph once, when it is constructed. The init block picks the environment
 * from the app id and creates the network state manager, the web view handler, the passkey
 * handler, the PKCE generator and the application holder. It passes all of them to the service
 * container, then takes the auth pieces from that container to assemble one RealLanviraAuth. The
 * public suspend methods delegate to that auth object. The init block also launches an
 * SDK-initialize analytics event, and it ends by giving the web view handler lazy references to
 * services that exist only after the container is built.
 */
package io.lanvira.sdk

import android.app.Application
import app.di4.ServiceContainer as ServiceContainerImpl
import injection.Injector
import io.lanvira.analytics.AnalyticsEvent
import io.lanvira.analytics.AnalyticsEventForwarder
import io.lanvira.analytics.AnalyticsEventHandler
import io.lanvira.analytics.RealAnalyticsRepository
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.auth.mfa.storage.RealMfaTokenRepository
import io.lanvira.auth.AuthState
import io.lanvira.auth.RealLanviraAuth
import io.lanvira.auth.User
import io.lanvira.auth.customAuth.CustomAuthRequest
import io.lanvira.auth.email.LoginWithEmail
import io.lanvira.auth.email.RealLoginWithEmail
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.oAuth.RealLoginWithOAuth
import io.lanvira.auth.passkey.PasskeyAuthProvider
import io.lanvira.auth.siwe.RealLoginWithSiwe
import io.lanvira.auth.siws.SiwsSession
import io.lanvira.auth.sms.SmsAuthRequest
import io.lanvira.network.LanviraEnvironment
import io.lanvira.sdk.network.RealNetworkStateManager
import io.lanvira.sdk.passkey.RealPasskeyHandler
import io.lanvira.sdk.webview.RealWebViewHandler
import lanvira.ApplicationHolder
import lanvira.PkceGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

/**
 * Implementation class for the Lanvira SDK.
 * Creates the service container and the auth managers.
 */
class LanviraImpl(
    application: Application,
    config: LanviraConfig,
) {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope. Main.immediate runs a
     * launched block at once when the caller is already on the main thread, and dispatches it to
     * the main thread otherwise.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )

    /**
     * Wraps the container. logSdkInitializeEvent and the handler's analytics lazy both reach the
     * container through it, so it must be assigned before either of them runs.
     */
    val injector: Injector
    private val auth: RealLanviraAuth

    /**
     * Current authentication state
     */
    val authState: StateFlow<AuthState>

    /**
     * Holds the same RealLoginWithEmail instance that is passed to RealLanviraAuth as emailLogin.
     */
    val email: LoginWithEmail

    /** The OAuth login (a provider's page in a browser tab, back through the app's URL scheme). */
    internal val oAuth: RealLoginWithOAuth get() = auth.oAuthLogin

    init {
        // For example, an appId listed in LanviraAppIds.appIds gives Staging, and any other appId
        // gives Production. The result goes to both the web view handler and the container.
        val environment =
            if (LanviraAppIds.appIds.contains(config.appId)) {
                LanviraEnvironment.Staging
            } else {
                LanviraEnvironment.Production
            }

        // This one instance is shared by the web view handler, as networkMonitor, and by the
        // container.
        val networkStateManager =
            RealNetworkStateManager(
                application = application,
                logLevel = config.logLevel
            )

        val handler =
            RealWebViewHandler(
                context = application,
                environment = environment,
                appId = config.appId,
                clientId = config.appClientId,
                logLevel = config.logLevel,
                networkMonitor = networkStateManager
            )

        val passkeyHandler = RealPasskeyHandler(application = application)

        // pkceGenerator and applicationScope are passed to the container and to RealLoginWithOAuth
        // below, so both hold the same instances.
        val pkceGenerator = PkceGenerator()
        val applicationScope = ApplicationHolder(application)

        // The arguments are positional, so their order must match the container's constructor.
        val container = ServiceContainerImpl(
            application,
            config.appId,
            config.appClientId,
            config.logLevel,
            application.packageName,
            handler,
            passkeyHandler,
            environment,
            networkStateManager,
            pkceGenerator,
            applicationScope
        )
        injector = Injector(container)

        val authState = container.createInternalAuthState()
        val authManager = container.createInternalAuthManager()
        val analyticsClient = container.createAnalyticsIdRepository()
        val logger = container.createRequestFactory()
        // The result is keyed by the interface's name and cast to MfaTokenRepository. The same
        // instance is given to RealLanviraAuth as mfaStorage and to PasskeyAuthProvider.
        // authManager is wrapped in lazy, so it is read only when the repository first uses it.
        val mfaTokenRepository = container.lazyCache.getOrCreate("io.lanvira.auth.mfa.storage.MfaTokenRepository") {
            RealMfaTokenRepository(container.createAuthSessionHolder(), container.createWalletWebViewLazy(), lazy { authManager })
        } as MfaTokenRepository
        // The MFA manager; the web view handler's lazy below resolves the same registry entry.
        val mfaManager = app.di4.typedLazy<RealMfaManager>(app.di4.MfaServiceProvider2(container, 0))
        val smsAuthRequest = SmsAuthRequest(
            container.createAuthService(),
            container.createInternalAuthManager(),
            container.createRequestFactory()
        )
        val emailAuthRequest = RealLoginWithEmail(
            container.createAuthService(),
            container.createInternalAuthManager(),
            container.createRequestFactory()
        )
        // Each login method gets its own object, built from the container's auth service, auth
        // manager and request factory.
        auth = RealLanviraAuth(
            internalAuthStateRepository = authState,

            sessionRepository = authManager,
            analytics = analyticsClient,
            logger = logger,
            mfaStorage = mfaTokenRepository,
            smsAuthRequest = smsAuthRequest,
            emailLogin = emailAuthRequest,
            customAuth = CustomAuthRequest(
                container.createInternalAuthManager()
            ),
            siweLogin = with(container) {
                RealLoginWithSiwe(
                    createAuthService(),
                    createInternalAuthManager()
                )
            },
            siwsSession = with(container) {
                SiwsSession(
                    createAuthService(),
                    createInternalAuthManager()
                )
            },
            oAuthLogin = with(container) {
                RealLoginWithOAuth(
                    applicationScope,
                    pkceGenerator,
                    createAuthService(),
                    createInternalAuthManager(),
                    createRequestFactory()
                )
            },
            passkeyAuthProvider = with(container) {
                // This takes the same passkeyHandler that the container holds, the lazy mfaManager
                // and the mfaTokenRepository shared with RealLanviraAuth.
                PasskeyAuthProvider(
                    createAuthService(),
                    createInternalAuthManager(),
                    passkeyHandler,
                    createRequestFactory(),
                    mfaManager,
                    mfaTokenRepository
                )
            },
            signerRepository = container.createNativeSigner(),
        )

        // Exposes the flow held by RealLanviraAuth, not the container's internal auth state
        // directly.
        this.authState = auth.authState
        email = emailAuthRequest
        // This must follow the assignment of injector, because the launched block reads
        // injector.container. With Main.immediate it can run before init returns.
        logSdkInitializeEvent()

        // Lazily provide dependencies to the web view handler
        handler.authState = lazy { authManager }
        // These are set after the auth graph is built. Each lazy block runs only when the handler
        // first reads it, so the handler can exist before these services do.
        handler.mfaManagerState = app.di4.typedLazy(app.tpsl2.LambdaFunction(this, 3))
        handler.analyticsState = lazy { injector.container.createAnalyticsIdRepository() }
    }

    suspend fun getAuthState(): AuthState {
        return auth.getAuthState()
    }

    /**
     * Returns the user only for AuthState.Authenticated. Any other state gives null.
     */
    suspend fun getUser(): User? {
        val authState = auth.getAuthState()
        return when (authState) {
            is AuthState.Authenticated -> authState.user
            else -> null
        }
    }

    suspend fun logout() {
        auth.logout()
    }

    /**
     * The launch keeps init from suspending. The analytics handler is fetched from lazyCache under
     * its string key, or built there from the container's network client, request factory and
     * analytics id repository, and then it handles one SdkInitialize event.
     */
    private fun logSdkInitializeEvent() {
        scope.launch {
            val container = injector.container
            val analyticsManager = container.lazyCache.getOrCreate("io.lanvira.analytics.AnalyticsManager") {
                AnalyticsEventForwarder(
                    RealAnalyticsRepository(container.createNetworkClient(), container.createRequestFactory(), container.createAnalyticsIdRepository())
                )
            } as AnalyticsEventHandler
            analyticsManager.handle(AnalyticsEvent.SdkInitialize.INSTANCE)
        }
    }
}
