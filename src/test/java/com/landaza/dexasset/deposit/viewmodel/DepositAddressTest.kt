/*
 * Points the app's base URL, HTTP client and credentials at a local MockWebServer before each test
 * and makes Rx schedulers run inline, then puts the saved values back and shuts the server down
 * after. Each test queues one JSON answer, builds DexDepositViewModel over a fresh
 * SavedStateHandle and calls fetchDepositAddress for chain 56. With the schedulers inline, the
 * callback and resultState can be checked as soon as the call returns.
 */
package com.landaza.dexasset.deposit.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.o0_2
import androidx.compose.foundation.gestures.snapping.h_2
import app.domain.UrlBuilder
import app.network.auth.CredentialsProvider
import com.teltevo.Aquarius
import com.teltevo.HttpClientConfig
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The deposit screen's address: DexDepositViewModel.fetchDepositAddress asks the exchange for the
 * deposit address of the selected network (its chain id) through the app's HTTP client, and hands
 * the address on; an empty answer ends as a failed result without an address.
 */
@RunWith(RobolectricTestRunner::class)
class DepositAddressTest {
    private val server = MockWebServer()
    /**
     * These hold the values that start replaces, so stop can put them back; the client and
     * credentials are read when the test object is built, before start swaps them.
     */
    private var oldBase = ""
    private val oldClient = Aquarius.client
    private val oldCredentials = h_2.b

    @Before
    fun start() {
        server.start()
        oldBase = UrlBuilder.baseUrl
        UrlBuilder.baseUrl = server.url("/").toString().trimEnd('/')
        // the client and the signed-out credentials BaseApplication installs at start
        Aquarius.configure(HttpClientConfig().apply { baseUrl = UrlBuilder.baseUrl + "/" })
        com.landaza.network.NetworkClient.instance = com.landaza.network.NetworkClient()
        h_2.b = CredentialsProvider()
        // Trampoline runs work sent to the io and main-thread schedulers on the calling thread, so
        // nothing is still pending when the asserts run.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        com.landaza.network.NetworkClient.instance = null
        // reset() puts the default scheduler handlers back for the next test.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        Aquarius.client = oldClient
        h_2.b = oldCredentials
        UrlBuilder.baseUrl = oldBase
        server.shutdown()
    }

    @Test
    fun addressOfTheSelectedNetworkIsHandedOn() {
        server.enqueue(MockResponse().setBody("""{"code":"000000","success":true,"data":"0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed"}"""))
        val vm = DexDepositViewModel(o0_2(SavedStateHandle()))
        var shown: String? = null

        vm.fetchDepositAddress(56L) { shown = it }

        assertEquals("0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed", shown)
        // takeRequest gives the recorded request, and the chain id 56L shows up as the query text
        // 56.
        val request = server.takeRequest()
        assertEquals("/bapi/futures/v1/public/future/web3/ae/deposit-address", request.requestUrl!!.encodedPath)
        assertEquals("56", request.requestUrl!!.queryParameter("chainId"))
    }

    @Test
    fun anEmptyAddressFailsTheDeposit() {
        // success is true here, so only the empty data makes this a failure.
        server.enqueue(MockResponse().setBody("""{"code":"000000","success":true,"data":""}"""))
        val vm = DexDepositViewModel(o0_2(SavedStateHandle()))
        var called = false

        vm.fetchDepositAddress(56L) { called = true }

        assertFalse(called)
        assertFalse(vm.resultState.value!!.success)
    }

    @Test
    fun aRefusedRequestFailsTheDepositWithTheServersMessage() {
        server.enqueue(MockResponse().setBody("""{"code":"100001","success":false,"message":"network suspended"}"""))
        val vm = DexDepositViewModel(o0_2(SavedStateHandle()))
        var called = false

        vm.fetchDepositAddress(56L) { called = true }

        assertFalse(called)
        assertFalse(vm.resultState.value!!.success)
        assertEquals("network suspended", vm.resultState.value!!.message)
    }
}
