/*
 * Adapts the internal auth state repository and session manager into a public auth state, and
 * passes session refresh, authenticated calls and logout through to them. At construction it
 * stores the session manager and MFA token store in MfaSessionContext, then starts a flow that
 * maps each internal state to the public AuthState. getAuthState waits for session initialization
 * before it reads a snapshot, while getCurrentUser reads the current state without waiting.
 */
package io.lanvira.auth

import io.lanvira.analytics.ClientAnalyticsIdRepository
import io.lanvira.auth.customAuth.CustomAuthRequest
import io.lanvira.auth.email.RealLoginWithEmail
import io.lanvira.auth.internal.AuthStateHolder
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.internal.AuthState as InternalAuthState
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.auth.internal.RealInternalAuthStateRepository
import io.lanvira.auth.mfa.MfaSessionContext
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.auth.oAuth.RealLoginWithOAuth
import io.lanvira.auth.passkey.PasskeyAuthProvider
import io.lanvira.auth.siwe.RealLoginWithSiwe
import io.lanvira.auth.siws.SiwsSession
import io.lanvira.auth.sms.SmsAuthRequest
import io.lanvira.wallet.nativesigner.UserSignerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import renrarex.LanviraLoggerImpl

/**
 * Handles authentication state and session refresh.
 */
internal class RealLanviraAuth(
    internalAuthStateRepository: RealInternalAuthStateRepository,
    private val sessionRepository: InternalAuthManager,
    private val analytics: ClientAnalyticsIdRepository,
    logger: LanviraLoggerImpl,
    private val mfaStorage: MfaTokenRepository,
    smsAuthRequest: SmsAuthRequest,
    emailLogin: RealLoginWithEmail,
    customAuth: CustomAuthRequest,
    siweLogin: RealLoginWithSiwe,
    siwsSession: SiwsSession,
    internal val oAuthLogin: RealLoginWithOAuth,
    passkeyAuthProvider: PasskeyAuthProvider,
    private val signerRepository: UserSignerRepository,
) : LanviraAuth {

    internal val authStateManager: AuthStateHolder = internalAuthStateRepository

    /**
     * Property initializers and init blocks run in declaration order, so MfaSessionContext is
     * filled in before the scope exists and before authState starts collecting.
     */
    init {
        MfaSessionContext.authManager = sessionRepository
        MfaSessionContext.mfaTokens = mfaStorage
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope; Main.immediate runs work at
     * once when already on the main thread instead of redispatching.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Eagerly starts collecting as soon as the object is built; NotReady is the value until the
     * repository's first state has been mapped.
     */
    val authState: StateFlow<AuthState> =
        internalAuthStateRepository.state.map { state -> mapAuthState(state) }.stateIn(
            scope,
            SharingStarted.Eagerly,
            AuthState.NotReady
        )

    override suspend fun refreshSessionIfNeeded(): Result<InternalAuthSession> {
        return sessionRepository.refreshSessionIfNeeded()
    }

    internal suspend fun getAuthState(): AuthState {
        // Suspends until the session manager reports that initialization is complete, so the
        // snapshot is not taken before that point.
        sessionRepository.awaitInitializationComplete()
        return mapAuthState(authStateManager.getState())
    }

    /**
     * Steps run in sequence: analytics ID, signer store, session, then MFA token; if one throws,
     * the later steps do not run.
     */
    suspend fun logout() {
        analytics.resetClientAnalyticsId()
        signerRepository.logger.internalError("UserSignerRepository: Clearing signer")
        signerRepository.store.clear()
        sessionRepository.logout()
        mfaStorage.deleteMfaToken()
    }

    /**
     * For Authenticated, the user comes from sessionRepository.getAuthState(), not from the
     * session held in the internal state.
     */
    internal fun mapAuthState(state: InternalAuthState) = when (state) {
        InternalAuthState.NotReady -> AuthState.NotReady
        InternalAuthState.AuthenticatedUnverified -> AuthState.AuthenticatedUnverified(Unit)
        is InternalAuthState.Authenticated -> {
            val user = sessionRepository.getAuthState()
            AuthState.Authenticated(user = user)
        }
        InternalAuthState.Unauthenticated -> AuthState.Unauthenticated
    }

    override fun getCurrentUser(): Result<InternalAuthSession> {
        // AuthenticatedUnverified also fails, not only Unauthenticated and NotReady.
        val state = authStateManager.getState()
        return if (state is InternalAuthState.Authenticated) {
            Result.success(state.session)
        } else {
            Result.failure(AuthenticationException("User must be authenticated."))
        }
    }

    override suspend fun <T> ensureAuthenticated(block: suspend (InternalAuthSession) -> Result<T>): Result<T> {
        // No state check happens here; whether the block runs, and how failures are wrapped, is
        // decided by runCatchingSuspend.
        return sessionRepository.runCatchingSuspend(block)
    }
}
