/*
 * Checks retryOnFailure with an attempt count and a 1 ms delay: it returns the first success, or a
 * failure once the count runs out.
 */
package com.landaza.grid.repo

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RetryOnFailureTest {
    @Test
    fun retriesUntilSuccessOrAttemptsRunOut() = runBlocking {
        var calls = 0
        // The call fails on attempt 1 and succeeds on attempt 2, so the third attempt is never
        // used.
        val ok = retryOnFailure(3, 1L) { calls++; if (calls < 2) Result.failure(Exception()) else Result.success("placed") }
        assertEquals("placed", ok.getOrNull()); assertEquals(2, calls)

        calls = 0
        val failed = retryOnFailure(3, 1L) { calls++; Result.failure<String>(IllegalStateException()) }
        assertTrue(failed.isFailure); assertEquals(3, calls)

        calls = 0
        retryOnFailure(0, 1L) { calls++; Result.failure<String>(Exception()) }
        assertEquals(1, calls) // the call itself always runs once
    }
}
