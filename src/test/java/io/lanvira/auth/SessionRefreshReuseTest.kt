package io.lanvira.auth

import auth.session2.AuthSessionResponse
import auth.session2.AuthSessionResponseTokens
import auth.session2.SessionUpdateAction
import io.lanvira.auth.internal.AuthRepository
import io.lanvira.auth.internal.LoginMethod
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.network.ApiResult
import kotlinx.coroutines.runBlocking
import testsupport.ktorResponseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import renrarex.LanviraLoggerImpl

class SessionRefreshReuseTest {
    // The auth server's refresh endpoint: answers in turn, counting calls.
    private class Server(vararg val answers: ApiResult<AuthSessionResponse>) : AuthRepository by unused() {
        var calls = 0
        override suspend fun refreshSession(accessToken: String, refreshToken: String, loginMethod: LoginMethod) =
            answers[calls++]
    }

    private fun issued(token: String, refresh: String) = ApiResult.Success(
        AuthSessionResponse(null, SessionUpdateAction.Set(AuthSessionResponseTokens(token, refresh, null)), LoginMethod.Email)
    )

    private fun refresh(service: RealAuthRefreshService) = runBlocking {
        service.refreshSession("at-1", "rt-1", LoginMethod.Email)
    }

    private fun service(server: Server) = RealAuthRefreshService(server, LanviraLoggerImpl(LanviraLogLevel.NONE, "app"))

    // Callers holding the same expired tokens share one refresh: a second refresh with them
    // returns the tokens already issued instead of spending the refresh token again.
    @Test
    fun theSameTokensAreRefreshedOnce() {
        val server = Server(issued("at-2", "rt-2"), issued("at-3", "rt-3"))
        val service = service(server)
        val first = refresh(service)
        assertSame(first, refresh(service))
        assertEquals(1, server.calls)
    }

    // An answer without new tokens (Ignore, or the same pair) and a transient failure are not
    // kept, so the next caller asks again; a rejection (401) is kept for the same tokens.
    @Test
    fun onlyNewTokensAndRejectionsAreReused() {
        val unchanged = Server(issued("at-1", "rt-1"), issued("at-1", "rt-1"))
        service(unchanged).let { refresh(it); refresh(it) }
        assertEquals(2, unchanged.calls)

        val ignored = ApiResult.Success(AuthSessionResponse(null, SessionUpdateAction.Ignore("at-9", null), LoginMethod.Email))
        val ignoring = Server(ignored, ignored)
        service(ignoring).let { refresh(it); refresh(it) }
        assertEquals(2, ignoring.calls)

        val down = ApiResult.ApiError.GenericError(IllegalStateException("timeout"), "Something went wrong")
        val flaky = Server(down, issued("at-2", "rt-2"))
        service(flaky).let { refresh(it); refresh(it) }
        assertEquals(2, flaky.calls)

        val rejected = ApiResult.ApiError.HttpError(401, null, ktorResponseException(401), "Unauthorized")
        val rejecting = Server(rejected, issued("at-2", "rt-2"))
        service(rejecting).let { refresh(it); assertSame(rejected, refresh(it)) }
        assertEquals(1, rejecting.calls)
    }

    private companion object {
        fun unused(): AuthRepository = java.lang.reflect.Proxy.newProxyInstance(
            AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as AuthRepository
    }
}
