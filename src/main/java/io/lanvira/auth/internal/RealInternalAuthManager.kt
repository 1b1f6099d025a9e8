/*
 * Keeps the signed-in session for the auth layer. It holds the current AuthState in a state
 * holder, refreshes or restores tokens through the refresh service, and calls the auth repository
 * for user updates, linking, unlinking and logout. At construction a background coroutine runs one
 * of two paths. Offline, it marks a stored session AuthenticatedUnverified and waits for
 * connectivity; online, it tries to restore the stored session. Either way it then flags readiness
 * for awaitInitializationComplete. Public operations first pass through refreshSessionIfNeeded,
 * and every auth response goes through handleAuthResponse, where a 4xx error logs the user out and
 * the backend's session action decides whether tokens are set, kept or cleared.
 */
package io.lanvira.auth.internal

import androidx.compose.animation.core.v1_2
import io.lanvira.auth.AuthCredential
import io.lanvira.auth.AuthIdentity
import io.lanvira.auth.AuthService
import io.lanvira.auth.ContactUpdateRequest
import io.lanvira.auth.AuthenticationException
import io.lanvira.auth.LoginMethod2
import io.lanvira.auth.LanviraReadyStateManager
import io.lanvira.auth.RealAuthRefreshService
import io.lanvira.auth.SessionClearedException
import io.lanvira.auth.User
import io.lanvira.auth.persistence.InternalAuthSessionTokens
import io.lanvira.network.ApiResult
import io.lanvira.network.ConnectionState
import io.lanvira.network.NetworkStateManager
import io.lanvira.network.LanviraApiException
import io.lanvira.network.toResult
import io.lanvira.wallet.migration.RealWalletMigration
import io.lanvira.wallet.migration.MigrationResult
import renrarex.LanviraLoggerImpl
import app.auth3.JwtParser
import auth.session2.AuthSessionResponse
import auth.session2.AuthSessionResponseTokens
import auth.session2.SessionUpdateAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RealInternalAuthManager(
    private val authApi: AuthRepository,
    authStateStore: RealInternalAuthStateRepository,
    private val logger: LanviraLoggerImpl,
    private val tokenParser: JwtParser,
    authTokenService: RealAuthRefreshService,
    private val networkMonitor: NetworkStateManager,
    private val walletMigrator: RealWalletMigration,
    userFactory: v1_2,
) : InternalAuthManager {

    /**
     * The constructor arguments are kept under their interface types, so the rest of the class
     * reaches the store only through AuthStateHolder and the refresh service only through
     * AuthService.
     */
    private val authStateStore: AuthStateHolder = authStateStore
    private val authTokenService: AuthService = authTokenService

    /**
     * Holds the coroutine launched when init finds the network offline with a stored session; it
     * is assigned only there.
     */
    private var networkRestoreJob: Job? = null
    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the scope, so the
     * init work and the network-restore wait run independently on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Built once by passing this manager to the factory; the same object is what getAuthState and
     * the successful account operations return.
     */
    private val user = userFactory.invoke(this) as User

    /**
     * Serializes restorePriorSessionIfNeeded so two restores cannot interleave their state check
     * and their state writes.
     */
    private val restoreMutex = Mutex()
    /**
     * Set ready once the init coroutine has finished either the offline handling or the restore
     * attempt; awaitInitializationComplete suspends until then.
     */
    private val readyStateManager = LanviraReadyStateManager()

    /**
     * Runs asynchronously, so the constructor returns before any session state is settled; callers
     * that need a settled state must call awaitInitializationComplete first.
     */
    init {
        scope.launch {
            // Connectivity is sampled once here: offline init makes no network call at all, while
            // online init goes straight to a restore attempt.
            if (networkMonitor.getState() is ConnectionState.Disconnected) {
                handleNetworkOfflineAtInit()
            } else {
                restorePriorSessionIfNeeded()
            }
            // Reached after either branch; the offline branch returns right after launching its
            // background wait, so readiness does not depend on the network coming back.
            readyStateManager.setReady()
        }
    }


    private suspend fun handleNetworkOfflineAtInit() {
        // refreshState reads the persisted tokens; null means nothing was stored.
        val priorSession = authStateStore.refreshState()
        if (priorSession == null) {
            logger.debug("No prior session -- setting auth state to Unauthenticated")
            // Because the previous state is not Authenticated here, logout only writes
            // Unauthenticated and makes no server call.
            logout()
        } else {
            logger.debug(
                """
                    |A prior user session exists, but Lanvira can't verify the authenticated state of the user
                    |until network connectivity is restored. The auth state will remain "AuthenticatedUnverified" until
                    |connectivity is restored, at which point, Lanvira will automatically attempt to confirm
                    |the user's authenticated state.
                    |
                    |Alternatively, you may call Lanvira.onNetworkRestored once you determine network is restored.
                    """.trimMargin()
            )
            // Marks the user as possibly signed in without checking the token;
            // refreshSessionIfNeeded and refreshSession handle this state by restoring from the
            // persisted tokens.
            authStateStore.setState(AuthState.AuthenticatedUnverified)
            // Wait for network, then continue in background
            networkRestoreJob = scope.launch {
                subscribeToNetworkRestoredUpdates()
            }
            return
        }
    }

    // Waits for connectivity to return, then retries confirming the prior session.
    private suspend fun subscribeToNetworkRestoredUpdates() {
        // first suspends until the flow emits a value other than Disconnected and then stops
        // collecting, so the retry runs once per wait.
        networkMonitor.connectionEvents.first { it !is ConnectionState.Disconnected }
        // With the state still AuthenticatedUnverified this restores from persisted tokens; the
        // result is discarded, and the outcome is carried by the state writes made inside the
        // restore path.
        refreshSessionIfNeeded()
    }

    override suspend fun awaitInitializationComplete() {
        readyStateManager.awaitReady()
        logger.internalError("Lanvira is ready")
    }

    /**
     * Hands block a session whose access token has been checked for expiry and refreshed if
     * needed; a failure from that step is returned without calling block.
     */
    override suspend fun <T> runCatchingSuspend(
        block: suspend (InternalAuthSession) -> Result<T>
    ): Result<T> {
        val session = refreshSessionIfNeeded().getOrElse {
            return Result.failure(it)
        }
        return block(session)
    }

    override fun getAuthState(): User {
        return user
    }

    /**
     * On success the session has already been stored by the auth response handling, so only the
     * shared user object is returned.
     */
    override suspend fun refreshUserWithRequest(credential: AuthCredential): Result<User> = internalLogin(credential)
        .fold(
            onSuccess = { Result.success(user) },
            onFailure = { Result.failure(it) }
        )

    /**
     * Success and PartialFailure both call refreshUser before returning, and its result is
     * ignored, so a failed reload does not change the migration outcome. PartialFailure still
     * returns its error after the reload, and NotRequired returns without touching the user.
     */
    override suspend fun migrateWalletsIfNeeded(): Result<Unit> {
        return when (val migrationResult = walletMigrator.migrateIfNeeded()) {
            is MigrationResult.Success -> {
                refreshUser()
                Result.success(Unit)
            }
            is MigrationResult.PartialFailure -> {
                refreshUser()
                Result.failure(migrationResult.error)
            }
            is MigrationResult.NotRequired -> Result.success(Unit)
            else -> Result.failure((migrationResult as MigrationResult.Failure).error)
        }
    }

    /**
     * Only an Authenticated state can be refreshed here; AuthenticatedUnverified and
     * Unauthenticated fail without a network call, unlike refreshSessionIfNeeded.
     */
    override suspend fun refreshUser(): Result<InternalAuthSession> {
        return when (val state = authStateStore.getStateFlow().value) {
            is AuthState.Authenticated -> {
                refreshUserSession(state.session)
            }

            else -> {
                Result.failure(AuthenticationException("User must be authenticated before calling refresh user."))
            }
        }
    }

    /**
     * An expired access token is refreshed instead of being used to fetch the user, so the user
     * then comes from the token refresh response. Otherwise the repository returns the user and an
     * optional identity token, which are merged into the session and stored.
     */
    private suspend fun refreshUserSession(
        session: InternalAuthSession
    ): Result<InternalAuthSession> {
        if (shouldRefreshSession(session.accessToken)) {
            return refreshSessionIfOnline(session)
        }
        return authApi.refreshUser(session.accessToken).toResult().fold(
            onSuccess = { refresh ->
                val updatedSession = copyAndUpdateUser(
                    session,
                    refresh.user,
                    refresh.identityToken
                )
                Result.success(updatedSession)
            },
            onFailure = { Result.failure(it) }
        )

    }

    /**
     * An Authenticated session is refreshed only when its access token is expired, while
     * AuthenticatedUnverified always goes to the persisted-token restore, which calls the network.
     */
    override suspend fun refreshSessionIfNeeded(): Result<InternalAuthSession> {
        return when (val state = authStateStore.getStateFlow().value) {
            is AuthState.Authenticated -> {
                refreshSessionIfExpired(state.session)
            }

            is AuthState.AuthenticatedUnverified -> {
                refreshSessionForAuthenticatedUnverified()
            }

            else -> Result.failure(AuthenticationException("User must be authenticated before calling refresh session."))
        }
    }

    /**
     * This method does not check for session expiry.
     */
    override suspend fun refreshSession(): Result<InternalAuthSession> {
        // Unlike refreshSessionIfNeeded, an Authenticated session is refreshed even while its
        // token is still valid, as long as the device is online.
        return when (val state = authStateStore.getStateFlow().value) {
            is AuthState.Authenticated -> {
                refreshSessionIfOnline(state.session)
            }

            is AuthState.AuthenticatedUnverified -> {
                refreshSessionForAuthenticatedUnverified()
            }

            else -> Result.failure(AuthenticationException("User must be authenticated before calling refresh."))
        }
    }

    /**
     * While the token is valid the session is returned untouched, so no network call or state
     * write happens in that case.
     */
    private suspend fun refreshSessionIfExpired(session: InternalAuthSession): Result<InternalAuthSession> {
        if (shouldRefreshSession(session.accessToken)) {
            return refreshSessionIfOnline(session)
        }
        return Result.success(session)
    }

    /**
     * Expiry is taken only from the parsed access token's isExpired flag; this class adds no
     * margin of its own.
     */
    private fun shouldRefreshSession(accessToken: String): Boolean {
        return tokenParser.parse(accessToken).isExpired
    }
    /**
     * Restores from the persisted tokens when present; with none stored the user is logged out and
     * the call fails. logout only calls the server when the state is Authenticated.
     */
    private suspend fun refreshSessionForAuthenticatedUnverified(): Result<InternalAuthSession> {
        val persistedSession = authStateStore.refreshState()
        if (persistedSession != null) {
            return restoreSession(persistedSession)
        }
        logout()
        return Result.failure(AuthenticationException("User must be authenticated before calling refresh session."))

    }

    /**
     * Every token refresh goes through handleAuthResponse, so a 4xx answer logs the user out and a
     * successful one applies the backend's session action.
     */
    private suspend fun refreshTokensWithLanvira(
        accessToken: String,
        refreshToken: String,
        loginMethod: LoginMethod
    ): Result<InternalAuthSession> {
        return authTokenService.refreshSession(
            accessToken,
            refreshToken,
            loginMethod
        ).toResult().let { result ->
            handleAuthResponse(result)
        }
    }

    /**
     * Changing a contact needs an already linked account of the same kind: the linked email or
     * phone is sent as the old value alongside the new one from the credential.
     */
    override suspend fun updateAccount(
        credential: AuthCredential
    ): Result<User> {
        val session = refreshSessionIfNeeded().getOrElse { error ->
            return Result.failure(error)
        }
        // When several email accounts are linked, only the first one found is used as the old
        // address; phone numbers are picked the same way.
        val existingEmail = session.user.linkedAccounts
            .filterIsInstance<AuthAccount.EmailAccount>()
            .firstOrNull()
            ?.emailAddress

        val existingPhone = session.user.linkedAccounts
            .filterIsInstance<AuthAccount.PhoneAccount>()
            .firstOrNull()
            ?.phoneNumber

        // Example: an Email credential for a user with no linked email fails here before any
        // request is sent. Any credential other than Email or Sms also fails, with the email
        // message.
        val payload = when (credential) {
            is AuthCredential.Email -> {
                if (existingEmail == null) {
                    Result.failure(AuthenticationException("User must have an existing email linked to update it."))
                } else {
                    Result.success(
                        ContactUpdateRequest.EmailUpdate(
                            oldEmail = existingEmail,
                            newEmail = credential.emailAddress,
                            code = credential.code
                        )
                    )
                }
            }
            is AuthCredential.Sms -> {
                if (existingPhone == null) {
                    Result.failure(AuthenticationException("User must have an existing phone number linked to update it."))
                } else {
                    Result.success(
                        ContactUpdateRequest.SmsUpdate(
                            oldPhoneNumber = existingPhone,
                            newPhoneNumber = credential.phoneNumber
                        )
                    )
                }
            }
            else -> Result.failure(AuthenticationException("Email address not specified."))
        }
        val request = payload.getOrElse { error -> return Result.failure(error) }
        // The request is authorized with the access token of the session just checked by
        // refreshSessionIfNeeded.
        val response = authApi.update(request, session.accessToken).toResult()
        // On success the server's user replaces the one in the session and the session is stored,
        // which also runs the wallet migration check; the value returned is the shared User
        // object, not the server response.
        return response.fold(
            onSuccess = {
                val updatedSession = session.copy(user = it)
                updateAuthSession(updatedSession)
                Result.success(user)
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    /**
     * Uses a freshly checked session, and the server's updated user replaces the session's user in
     * the same way as in updateAccount.
     */
    override suspend fun unlink(identity: AuthIdentity): Result<User> {
        val session = refreshSessionIfNeeded().getOrElse { error ->
            return Result.failure(error)
        }
        val response = authApi.unlink(
            identity,
            session.accessToken
        ).toResult()
        return response.fold(
            onSuccess = { newUser ->
                val updatedSession = session.copy(user = newUser)
                updateAuthSession(updatedSession)
                Result.success(user)
            },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * Links the given login method to the account through the repository and stores the returned
     * user in the current session.
     */
    override suspend fun updateAuthSession(loginMethod: LoginMethod2): Result<User> {
        val session = refreshSessionIfNeeded().getOrElse { error ->
            return Result.failure(error)
        }
        val response = authApi.linkAccount(loginMethod, session.accessToken).toResult()
        return response.fold(
            onSuccess = { newUser ->
                val updatedSession = session.copy(user = newUser)
                updateAuthSession(updatedSession)
                Result.success(user)
            },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * A null identityToken keeps the session's current one, so a reload that returns no identity
     * token does not erase it.
     */
    private suspend fun copyAndUpdateUser(
        session: InternalAuthSession,
        updatedUser: InternalLanviraUser,
        identityToken: String? = null
    ): InternalAuthSession {
        val updatedSession =
            session.copy(user = updatedUser, identityToken = identityToken ?: session.identityToken)
        updateAuthSession(updatedSession)
        return updatedSession
    }

    // Stores the session as authenticated and then runs any pending wallet migration.
    private suspend fun updateAuthSession(session: InternalAuthSession) {
        authStateStore.setState(AuthState.Authenticated(session))
        // The migration result is ignored. migrateWalletsIfNeeded can call refreshUser, which
        // stores the session again through this same method, so one session write may trigger
        // further user reloads.
        migrateWalletsIfNeeded()
    }


    /**
     * Returns null for every state other than Authenticated, including AuthenticatedUnverified,
     * and does not refresh an expired token.
     */
    override suspend fun getAccessToken(): String? = withLock({ null }, { it.accessToken })

    /**
     * Reads the current state value once and runs the matching callback synchronously in the
     * caller.
     */
    override fun <R> withLock(
        onUnauthenticated: () -> R,
        onAuthenticated: (InternalAuthSession) -> R
    ): R {
        val state = authStateStore.getStateFlow().value
        return when (state) {
            is AuthState.Authenticated -> onAuthenticated.invoke(state.session)
            else -> onUnauthenticated.invoke()
        }
    }

    /**
     * The state becomes Unauthenticated before the server call, so a failed or slow logout request
     * never leaves the user signed in locally. Only an ApiError result is logged, and nothing is
     * returned to the caller.
     */
    override suspend fun logout() {
        val previousState = authStateStore.getStateFlow().value
        authStateStore.setState(AuthState.Unauthenticated)
        // Only a previous Authenticated state has an access token to send, so
        // AuthenticatedUnverified and Unauthenticated stop here.
        if (previousState !is AuthState.Authenticated) {
            return
        }
        logger.internalError("Calling /sessions/logout")
        val result = authApi.logoutSession(previousState.session.accessToken)
        if (result is ApiResult.ApiError) {
            logger.error("Failed to call /sessions/logout: $result")
        }
    }

    /**
     * Does nothing if isAuthenticated already reports true; otherwise it restores from the
     * persisted tokens. A 4xx rejection logs out. A backend clear has already logged out inside
     * handleAuthResponse. Any other error, such as no network, sets AuthenticatedUnverified and
     * keeps the stored tokens.
     */
    suspend fun restorePriorSessionIfNeeded() {
        restoreMutex.withLock {
            if (authStateStore.getStateFlow().value.isAuthenticated)
                logger.debug("User auth state already determined. No need to restore.")
            else {
                val previousSession = authStateStore.refreshState() ?: run {
                    logger.internalError("No prior session to restore, setting auth state to Unauthenticated.")
                    // The return leaves restorePriorSessionIfNeeded from inside the run block, and
                    // withLock releases the mutex on the way out.
                    logout()
                    return
                }
                logger.debug("Prior session exists! Attempting to restore")
                restoreSession(previousSession).fold(
                    onSuccess = { logger.debug("Prior session successfully restored.") },
                    onFailure = { error ->
                        if (isApiClientError(error)) {
                            logger.debug("Lanvira API rejected session refresh when restoring session, clearing user credentials.")
                            logout()
                        } else if (error is SessionClearedException) {
                            logger.debug("Lanvira backend requested session clear during restoration. User has been logged out.")
                        } else {
                            logger.debug(
                                """
                                Session restoration failed, but not from Lanvira API rejection.
                                Updating auth state to AuthenticatedUnverified, and will not
                                clear user credentials.
                                Error: $error
                            """.trimIndent()
                            )
                            // Keeps the persisted tokens so a later refreshSessionIfNeeded can
                            // retry the restore from them.
                            authStateStore.setState(AuthState.AuthenticatedUnverified)
                        }
                    }
                )
            }
        }
    }

    /**
     * Turns a raw auth result into a session. Success goes to the session-action handling, a 4xx
     * error logs out first, and any other error is logged and returned with the credentials kept.
     */
    private suspend fun handleAuthResponse(
        response: Result<AuthSessionResponse>
    ): Result<InternalAuthSession> {
        // Both lambdas return from handleAuthResponse itself because fold is inline, so the value
        // fold would produce is never used.
        response.fold(
            onSuccess = { authResponse ->
                return handleSuccessfulAuthResponse(authResponse)
            },
            onFailure = { error ->
                if (isApiClientError(error)) {
                    // The Lanvira API rejected the request, log the user out
                    logout()
                } else {
                    logger.debug(
                        """
                    Auth request failed, but not because Lanvira API returned a 401.
                    Bubbling error up without clearing user credentials.
                    Error: $error
                    Cause: ${error.cause}
                """.trimIndent()
                    )
                }
                return Result.failure(error)
            }
        )
    }

    /**
     * Handles a successful auth response that requests a clear of the auth session.
     */
    private suspend fun handleClearAuthSession(): Result<InternalAuthSession> {
        logger.debug("Session action 'clear': logging user out.")
        logout()
        // Returned as a failure even though the request succeeded, so restorePriorSessionIfNeeded
        // can tell this case apart by the SessionClearedException type.
        return Result.failure(
            SessionClearedException(
                "Authenticate was successful, but Lanvira backend requested this user be logged out."
            )
        )
    }

    /**
     * Handles a successful auth response that requests to ignore the auth session.
     */
    private suspend fun handleIgnoreAuthSession(
        newUser: InternalLanviraUser,
        freshAccessToken: String?,
        freshIdentityToken: String?
    ): Result<InternalAuthSession> {
        // Only whether each fresh token is present is logged, never the token values.
        logger.internalError("Session action 'ignore': preserving refresh token (freshAccessToken=${freshAccessToken != null}, freshIdentityToken=${freshIdentityToken != null}).")
        val currentState = authStateStore.getStateFlow().value
        // With a live session, the existing refresh token and login method are kept and only the
        // user and any supplied tokens are replaced.
        if (currentState is AuthState.Authenticated) {
            logger.internalError("Ignore: state is Authenticated, updating session in-place.")
            val current = currentState.session
            val updatedSession = current.copy(
                user = newUser,
                accessToken = freshAccessToken ?: current.accessToken,
                identityToken = freshIdentityToken ?: current.identityToken,
            )
            // Skip the state store write if nothing actually changed.
            if (updatedSession != current) {
                updateAuthSession(updatedSession)
                logger.internalError("Ignore: session updated with fresh tokens.")
            } else {
                logger.internalError("Ignore: session unchanged, no update needed.")
            }
            // The session is returned whether or not it changed, so callers get a success either
            // way.
            return Result.success(updatedSession)
        }

        logger.internalError("Ignore: state is ${currentState::class.simpleName}, restoring from persisted tokens.")
        // Outside Authenticated, for example AuthenticatedUnverified during a restore, there is no
        // session in memory, so the refresh token and login method must come from storage.
        val persisted = authStateStore.refreshState()
            ?: run {
                logger.error("Session restore failed: no persisted tokens available and state is not Authenticated.")
                return Result.failure(
                    AuthenticationException("User must be authenticated before calling refresh user.")
                )
            }

        // Example: an Ignore action with a fresh access token and no identity token gives a
        // session with the new access token plus the persisted identity token and refresh token.
        val restoredSession = InternalAuthSession(
            user = newUser,
            accessToken = freshAccessToken ?: persisted.accessToken,
            refreshToken = persisted.refreshToken,
            identityToken = freshIdentityToken ?: persisted.identityToken,
            loginMethod = persisted.loginMethod
        )
        updateAuthSession(restoredSession)
        logger.internalError("Ignore: session restored from persisted tokens.")
        return Result.success(restoredSession)
    }

    /**
     * Handles a successful auth response that requests to update the auth session.
     */
    private suspend fun handleSetAuthSession(
        newUser: InternalLanviraUser,
        tokens: AuthSessionResponseTokens,
        loginMethod: LoginMethod
    ): Result<InternalAuthSession> {
        // A Set action replaces all three tokens and takes the login method from the response, not
        // from the previous session.
        logger.internalError("Session action 'set': storing new session tokens.")
        val session = InternalAuthSession(
            user = newUser,
            accessToken = tokens.token,
            refreshToken = tokens.refreshToken,
            identityToken = tokens.identityToken,
            loginMethod = loginMethod
        )
        updateAuthSession(session)
        return Result.success(session)
    }

    /**
     * Handles a successful auth response. The auth response can either:
     *  - Update the auth session
     *  - Log user out
     *  - Ignore the auth session
     */
    private suspend fun handleSuccessfulAuthResponse(
        authResponse: AuthSessionResponse
    ): Result<InternalAuthSession> {
        // Clear is handled without looking at the user; Ignore and Set fail with
        // AuthenticationException when the user is null, leaving the state unchanged.
        val sessionUpdateAction = authResponse.sessionUpdateAction
        val newUser = authResponse.user

        // This when expression has no else branch, so it must cover every subtype of
        // SessionUpdateAction; a new subtype needs its own branch here.
        return when (sessionUpdateAction) {
            is SessionUpdateAction.Clear -> {
                handleClearAuthSession()
            }

            /**
             * Ignore the auth session, but still return the new user.
             */
            is SessionUpdateAction.Ignore -> {
                if (newUser == null) {
                    logger.error("Lanvira backend returned a null user for a non-clear session update action.")
                    Result.failure(AuthenticationException("Lanvira backend returned a null user for a non-clear session update action."))
                } else {
                    handleIgnoreAuthSession(
                        newUser = newUser,
                        freshAccessToken = sessionUpdateAction.accessToken,
                        freshIdentityToken = sessionUpdateAction.identityToken,
                    )
                }
            }

            is SessionUpdateAction.Set -> {
                if (newUser == null) {
                    logger.error("Lanvira backend returned a null user for a non-clear session update action.")
                    Result.failure(AuthenticationException("Lanvira backend returned a null user for a non-clear session update action."))
                } else {
                    handleSetAuthSession(
                        newUser = newUser,
                        tokens = sessionUpdateAction.authSessionResponseTokens,
                        loginMethod = authResponse.loginMethod
                    )
                }
            }
        }
    }

    /**
     * A failure is logged here before handleAuthResponse, which may also log the user out on a 4xx
     * error.
     */
    private suspend fun internalLogin(
        credential: AuthCredential
    ): Result<InternalAuthSession> {
        val result = authApi.authenticate(credential).toResult();

        result.onFailure {
            logger.internalError("Login failed, error: $it")
        }
        return handleAuthResponse(result)

    }


    /**
     * When a token is present, logs in again with it as a CustomAccessToken credential; otherwise
     * it logs out and fails with AuthenticationException.
     */
    private suspend fun reAuthenticateWithCustomAuth(): Result<InternalAuthSession> {
        val token: String? = null
        return if (token != null) {
            internalLogin(AuthCredential.CustomAccessToken(token))

        } else {
            logger.debug("Custom access token from tokenProvider null. Logging user out.")
            logout()
            Result.failure(AuthenticationException("Custom access token from tokenProvider null. Logging user out."))
        }
    }

    private suspend fun refreshSessionIfOnline(
        session: InternalAuthSession
    ): Result<InternalAuthSession> {
        // Offline returns the no-network error without touching state, so no logout happens.
        if (networkMonitor.getState() is ConnectionState.Disconnected) {
            return Result.failure(ApiResult.ApiError.NoNetworkError.exception)
        }

        // Custom-token sessions log in again instead of using the refresh token; every other login
        // method goes through the token refresh service.
        return when (session.loginMethod) {
            LoginMethod.CustomAccessToken -> reAuthenticateWithCustomAuth()
            else -> refreshTokensWithLanvira(
                accessToken = session.accessToken,
                refreshToken = session.refreshToken,
                loginMethod = session.loginMethod
            )
        }
    }

    /**
     * Branches the same way as refreshSessionIfOnline but starts from persisted tokens. The
     * offline check returns before any state change, leaving AuthenticatedUnverified in place for
     * the caller.
     */
    private suspend fun restoreSession(session: InternalAuthSessionTokens): Result<InternalAuthSession> {
        if (networkMonitor.getState() is ConnectionState.Disconnected) {
            return Result.failure(ApiResult.ApiError.NoNetworkError.exception)
        }

        return when (session.loginMethod) {
            LoginMethod.CustomAccessToken -> reAuthenticateWithCustomAuth()
            else -> refreshTokensWithLanvira(
                accessToken = session.accessToken,
                refreshToken = session.refreshToken,
                loginMethod = session.loginMethod
            )
        }
    }

    /**
     * Example: a LanviraApiException with status 401 or 403 gives true. Status 500, or any other
     * exception type, gives false.
     */
    private fun isApiClientError(error: Throwable): Boolean {
        // The range 400..499 includes both ends, so statuses 400 and 499 both count as client
        // errors.
        val statusCode = (error as? LanviraApiException)?.statusCode
        return statusCode != null && statusCode in 400..499
    }

    /**
     * Checks the persisted tokens rather than the in-memory state, so it can report true while the
     * state is AuthenticatedUnverified.
     */
    suspend fun hasPersistedAuthCredentials(): Boolean {
        return authStateStore.refreshState() != null
    }
}
