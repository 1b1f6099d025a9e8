/*
 * Runs SwapAsBnbUsdfViewModel.fetchExchangeRate with a fetch function given by the test instead of
 * a network call, with Rx schedulers made inline before each test and reset after. One test checks
 * which token each chain id asks for and the rate stored in the LiveData passed in. The other
 * checks that a failed Single leaves the rate unset and lands in error.
 */
package com.landaza.dexasset.lista

import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The swap screen's exchange rate (SwapAsBnbUsdfViewModel.fetchExchangeRate, behind
 * loadBnbToSnBnbRate / loadSnBnbToBnbRate): BSC mainnet asks the production token, the testnet
 * the test token; the answer for one whole token (in wei) over 1e18 becomes the rate, a failure the view model's error.
 */
@RunWith(RobolectricTestRunner::class)
class SwapRateTest {
    @Before
    fun immediate() {
        // Trampoline lets the Single finish inside fetchExchangeRate, so its LiveData is already
        // set when the call returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun rateIsAskedOfTheTokenOfTheSelectedChain() {
        val vm = SwapAsBnbUsdfViewModel()
        val asked = mutableListOf<Pair<String, Long>>()
        val fetch = { token: String, chain: Long -> asked += token to chain; Single.just(BigInteger("1023456789000000000")) }

        vm.fetchExchangeRate(56L, "0xprod", "0xtest", fetch, vm.bnbToSnBnbRate)
        // 1023456789000000000 over 1e18 is 1.023456789, and BigDecimal equals also compares scale,
        // so the value must keep all 18 decimals.
        assertEquals(BigDecimal("1.023456789000000000"), vm.bnbToSnBnbRate.value)
        vm.fetchExchangeRate(97L, "0xprod", "0xtest", fetch, vm.snBnbToBnbRate)

        assertEquals(listOf("0xprod" to 56L, "0xtest" to 97L), asked)
        assertEquals(BigDecimal("1.023456789000000000"), vm.snBnbToBnbRate.value)
    }

    @Test
    fun aFailedRateRequestBecomesTheError() {
        val vm = SwapAsBnbUsdfViewModel()
        val failure = IOException("rpc down")

        // The same exception object must reach error, which is checked by identity below.
        vm.fetchExchangeRate(56L, "0xprod", "0xtest", { _, _ -> Single.error(failure) }, vm.bnbToSnBnbRate)

        assertNull(vm.bnbToSnBnbRate.value)
        assertTrue(vm.error.value === failure)
    }
}
