package io.lanvira.network

import testsupport.ktorResponseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkResultUtilsTest {

    // The auth calls (RealLoginWithEmail.sendCode, RealLoginWithSms, RealMfaSms …) hand each API
    // result to the SDK's caller as a Kotlin Result: values pass through, every error becomes a
    // LanviraApiException with the user-facing message and the cause, and only an HTTP error
    // carries the status code and the parsed error body.
    @Test
    fun apiErrorsBecomeLanviraApiExceptionsWithHttpDetailsOnlyForHttpErrors() {
        val ok = NetworkResultUtils.toKotlinResult(ApiResult.Success("sent"))
        assertTrue(ok.isSuccess)
        assertEquals("sent", ok.getOrNull())

        val cause = ktorResponseException(422, "{\"code\":\"x\",\"error\":\"bad\"}")
        val body = LanviraHttpErrorResponse("invalid_code", "Invalid code")
        val http = NetworkResultUtils.toKotlinResult<String>(
            ApiResult.ApiError.HttpError(422, body, cause, "Invalid code")
        ).exceptionOrNull() as LanviraApiException
        assertEquals(422, http.statusCode)
        assertSame(body, http.responseBody)
        assertEquals("Invalid code", http.message)
        assertSame(cause, http.cause)

        val io = IllegalStateException("timeout")
        val generic = NetworkResultUtils.toKotlinResult<String>(
            ApiResult.ApiError.GenericError(io, "Request failed")
        ).exceptionOrNull() as LanviraApiException
        assertNull(generic.statusCode)
        assertNull(generic.responseBody)
        assertEquals("Request failed", generic.message)
        assertSame(io, generic.cause)

        val offline = NetworkResultUtils.toKotlinResult<String>(ApiResult.ApiError.NoNetworkError)
            .exceptionOrNull() as LanviraApiException
        assertNull(offline.statusCode)
        assertEquals("The device is not connected to the internet.", offline.message)
    }
}
