package io.lanvira.auth.oAuth

import android.content.Context
import android.content.Intent
import lanvira.ApplicationHolder
import androidx.core.net.toUri
import io.lanvira.auth.AuthenticationException
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.internal.RealAuthRepository
import io.lanvira.network.toKotlinResult
import io.lanvira.sdk.oAuth.LanviraRedirectActivity
import logging.LoggerImpl
import io.lanvira.auth.AuthCredential
import io.lanvira.auth.AuthIdentity
import io.lanvira.auth.LoginMethod2 as LoginMethod
import io.lanvira.auth.User

internal class RealLoginWithOAuth(
    private val context: ApplicationHolder,
    private val pkce: OAuthSession,
    private val sessionStorage: RealAuthRepository,
    private val authConfig: InternalAuthManager,
    private val logger: LoggerImpl
) {

    /**
     * Login/signup via OAuth, either by redirecting to the provider's webpage in a browser tab, or programmatically.
     * If using the browser tab URL, app must have a configured URL Scheme, and must pass this value to [login].
     *
     * @param provider - The oauth provider
     * @param appUrlScheme - The configured URL Scheme of the app, as a String. Used to return redirect to the app
     * @return Result<User> - A user object.
     */
    suspend fun login(
        provider: OAuthProvider,
        appUrlScheme: String,
    ): Result<User> {
        // No access token is passed, so this starts a new sign-in rather than attaching to a
        // session. Failures from the URL fetch or the browser tab are returned unchanged.
        val params = oAuthAuthenticate(provider, appUrlScheme, null)
            .getOrElse { return Result.failure(it) }

        logger.debug("OAuth redirect validated, completing authentication")

        return authConfig.refreshUserWithRequest(
            AuthCredential.OAuth(
                params.provider,
                params.authorizationCode,
                params.codeVerifier,
                params.stateCode,
            )
        )
    }

    /**
     * Same flow as login but runs inside the current session. Its access token goes into the auth
     * URL request, and the result updates that session instead of creating a new user.
     */
    suspend fun link(
        provider: OAuthProvider,
        appUrlScheme: String,
    ): Result<User> = authConfig.runCatchingSuspend { session ->
        val params = oAuthAuthenticate(provider, appUrlScheme, session.accessToken)
            .getOrElse { return@runCatchingSuspend Result.failure(it) }

        logger.debug("OAuth redirect validated, completing account linking")

        authConfig.updateAuthSession(
            LoginMethod.OAuth(
                params.provider,
                params.authorizationCode,
                params.codeVerifier,
                params.stateCode,
            )
        )
    }

    /**
     * Fails before any network call when appScheme is empty. It also fails if init or launch
     * fails, or if the redirect lacks code or state.
     */
    suspend fun oAuthAuthenticate(provider: OAuthProvider, appScheme: String, baseUrl: String?): Result<OAuthAuthenticateParams> {
        if (appScheme.isEmpty()) {
            logger.error("OAuth failed: App URL scheme not provided")
            return Result.failure(AuthenticationException("App URL scheme must be provided"))
        }

        val randomState = pkce.getState()
        val authorizationURL = pkce.getAuthorizationUrl(randomState)
        val codeVerifier = pkce.getCodeVerifier()

        // 1) Prepare to receive the OAuth URL via callback and launch browser
        val launchResult = prepareAndLaunchInternal(provider, appScheme, authorizationURL, codeVerifier, baseUrl)

        if (launchResult.isFailure) {
            logger.error("Failed to launch OAuth browser")
            return Result.failure(AuthenticationException("Failed to launch OAuth browser"))
        }

        // 2) Wait for OAuth redirect callback result (URL)
        val dataManager = OAuthDataManager
        // Suspends until the redirect activity reports a URL or an error. An error is passed on
        // unchanged.
        val redirectUrlResult = dataManager.awaitCustomTabResult()
        val redirectUrl = redirectUrlResult.getOrElse {
            return Result.failure(it)
        }

        val redirectParams = extractOAuthRedirectParams(redirectUrl)

        if (redirectParams == null) {
            logger.error("OAuth redirect missing required parameters")
            return Result.failure(AuthenticationException("Invalid OAuth redirect - missing required parameters"))
        }

        if (redirectParams.state != codeVerifier) {
            logger.error("OAuth state mismatch")
            return Result.failure(AuthenticationException("OAuth state mismatch"))
        }


        // codeVerifier carries the verifier generated here; stateCode carries the value echoed back in the
        // redirect.
        return Result.success(OAuthAuthenticateParams(
            provider = provider,
            authorizationCode = redirectParams.code,
            codeVerifier = randomState,
            stateCode = redirectParams.state
        ))
    }

    /**
     * Returns null for null, empty or unparsable input, or when either lanvira_oauth_code or
     * lanvira_oauth_state is absent. Parse exceptions never escape.
     */
    private fun extractOAuthRedirectParams(uriString: String?): OAuthRedirectQueryParams? {
        if (uriString.isNullOrEmpty()) return null
        return try {
            val uri = uriString.toUri()

            val code = uri.getQueryParameter("lanvira_oauth_code")
            val state = uri.getQueryParameter("lanvira_oauth_state")

            if (code != null && state != null) {
                OAuthRedirectQueryParams(code = code, state = state)
            } else null
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun prepareAndLaunchInternal(
        provider: OAuthProvider,
        appScheme: String,
        url: String,
        stateCode: String,
        baseUrl: String?
    ): Result<Unit> {
        // Ensure appScheme has ://
        val validatedAppScheme = if (!appScheme.contains("://")) {
            "$appScheme://"
        } else {
            appScheme
        }

        val initRequest = OAuthInitRequest(
            provider = provider,
            redirectUri = validatedAppScheme,
            codeChallenge = url,
            stateCode = stateCode
        )

        // An init failure returns here, before any activity is started.
        val result = sessionStorage.generateOAuthUrl(initRequest, baseUrl).toKotlinResult().getOrElse {
            return Result.failure(it)
        }

        val context: Context = context.application
        // The application context has no task, so FLAG_ACTIVITY_NEW_TASK is required for
        // startActivity.
        val intent = Intent(context, LanviraRedirectActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .apply {
                putExtra("url", result.url)
                // Only Telegram sets useWebView to true.
                putExtra("useWebView", provider == OAuthProvider.Telegram)
            }
        context.startActivity(intent)

        // Success means only that the activity was started. The redirect arrives later through
        // OAuthDataManager.
        return Result.success(Unit)
    }

    suspend fun unlink(
        provider: OAuthProvider,
        subject: String,
    ): Result<User> = authConfig.runCatchingSuspend {
        authConfig.unlink(AuthIdentity.OAuth(provider, subject))
    }
}
