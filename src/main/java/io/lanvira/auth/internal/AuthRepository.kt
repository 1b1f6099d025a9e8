package io.lanvira.auth.internal

import auth.session2.AuthSessionResponse
import io.lanvira.auth.AuthCredential
import io.lanvira.auth.AuthIdentity
import io.lanvira.auth.ContactUpdateRequest
import io.lanvira.auth.LoginMethod2
import io.lanvira.auth.RefreshUserResult
import io.lanvira.auth.passkey.RegistrationOptions
import io.lanvira.network.ApiResult

/**
 * The auth API calls the auth manager makes: authenticate, refresh, link, unlink, update and
 * logout. [RealAuthRepository] runs them against the Lanvira API.
 */
internal interface AuthRepository {
    suspend fun authenticate(credential: AuthCredential): ApiResult<AuthSessionResponse>

    suspend fun authenticatePasskey(credential: AuthCredential.PasskeyAuthentication): ApiResult<String>

    suspend fun refreshSession(
        accessToken: String,
        refreshToken: String,
        loginMethod: LoginMethod
    ): ApiResult<AuthSessionResponse>

    suspend fun refreshUser(userToken: String): ApiResult<RefreshUserResult>

    suspend fun linkAccount(loginMethod: LoginMethod2, accessToken: String): ApiResult<InternalLanviraUser>

    suspend fun unlink(authIdentity: AuthIdentity, token: String): ApiResult<InternalLanviraUser>

    suspend fun update(request: ContactUpdateRequest, accessToken: String): ApiResult<InternalLanviraUser>

    suspend fun logoutSession(accessToken: String): ApiResult<Unit>

    suspend fun generatePasskeyLinkOptions(relyingParty: String, authToken: String): ApiResult<RegistrationOptions>

    suspend fun generatePasskeySignupOptions(): ApiResult<RegistrationOptions>
}

/** [AuthRepository] under the short name the service graph uses. */
internal typealias s_2 = AuthRepository
