package com.landaza.launcher.startup.init.net

import app.domain.UrlBuilder
import app.runtime.AppGlobals
import app.settings2.StorageManager
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DomainFailoverInterceptorTest {
    // Calls to the API host whose connection times out, as OkHttp hands them to the interceptor.
    private val client = OkHttpClient.Builder()
        .addInterceptor(DomainFailoverInterceptor())
        .addInterceptor(Interceptor { throw SocketTimeoutException("timeout") })
        .build()

    private fun timeOut() {
        val call = client.newCall(Request.Builder().url("http://${UrlBuilder.getApiHost()}/api").build())
        assertThrows(SocketTimeoutException::class.java) { call.execute() }
    }

    // The third timeout in a row ends the run; with switching stored off it reads the switch and
    // does not re-probe, and the timeout still reaches the caller.
    @Test
    fun thirdTimeoutInARowEndsTheRunWithSwitchingOff() {
        StorageManager.getInstance().kvStore.putBoolean("networkSwitchKey", false)
        AppGlobals.requestCounter.set(0)
        AppGlobals.lastTimestamp = 0L
        timeOut()
        timeOut()
        assertEquals(2, AppGlobals.requestCounter.get())
        timeOut()
        assertEquals(0, AppGlobals.requestCounter.get())
        assertTrue(AppGlobals.lastTimestamp > 0L)
    }
}
