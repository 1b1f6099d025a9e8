package io.lanvira.auth.oAuth

import android.content.Context
import io.lanvira.auth.AuthCredential
import io.lanvira.auth.AuthIdentity
import io.lanvira.auth.LoginMethod
import io.lanvira.auth.User
import io.lanvira.auth.internal.InternalAuthManager

class RealLoginWithOAuth(
    private val context: Context,
    private val pkce: Pkce,
    private val sessionStorage: SessionStorage,
    private val authConfig: InternalAuthManager,
    private val logger: Logger,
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
            AuthCredential.OAuthCredential(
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

    private suspend fun oAuthAuthenticate(
        provider: OAuthProvider,
        appUrlScheme: String,
        accessToken: String?,
    ): Result<OAuthAuthenticateParams> {
        val startUrl = authConfig.oAuthGetAuthUrl(appUrlScheme, accessToken)
            .getOrElse { return Result.failure(it) }

        // The verifier is kept locally and sent only with the code. The browser tab sees just the
        // challenge.
        val (codeVerifier, codeChallenge) = pkce.getCodeVerifierAndChallenge(sessionStorage)

        // The challenge is joined with '&', so startUrl.url must already carry a query string. The
        // state is taken from startUrl, not from the redirect.
        return CustomTabs.start(
            context = context,
            customTabFlowUrl = "${startUrl.url}&code_challenge=$codeChallenge",
            appUrlScheme = appUrlScheme,
        ).map { redirectUrl ->
            OAuthAuthenticateParams(provider, redirectUrl.code, codeVerifier, startUrl.state)
        }
    }

    suspend fun unlink(
        provider: OAuthProvider,
        subject: String,
    ): Result<User> = authConfig.runCatchingSuspend {
        authConfig.unlink(AuthIdentity.OAuthIdentity(provider, subject))
    }
}
