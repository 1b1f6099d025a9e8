package com.landaza.portfolio.dashboard

import app.portfolio2.PortfolioViewModel
import com.data.datacentral.DataCentral
import com.landaza.data.beans.DexLineChartDateEnum
import dispatch.ConnectionService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import testsupport.ExchangeLoginRule
import java.math.BigDecimal
import java.math.BigInteger

/** The Assets tab's overview against the exchange servers' replacement: the logged-in user's balances, valued in USDT. */
@RunWith(RobolectricTestRunner::class)
class PortfolioOverviewAgainstExchangeTest {
    @get:Rule
    val node = ExchangeLoginRule()
    private val server get() = node.server

    @After
    fun stop() {
        // with no wallet connection, for the tests that share this sandbox
        (DataCentral.getService(ConnectionService::class.java, true) as ConnectionService?)?.setValue(null)
    }

    @Test
    fun theOverviewShowsTheLoggedInSpotBalances() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_4321L))
        val address = "0x" + Keys.getAddress(key)
        server.exchange.deposit(server.exchange.userByAddress(address), "USDT", BigDecimal("1000"))
        server.exchange.deposit(server.exchange.userByAddress(address), "BTC", BigDecimal("0.5"))
        node.login(key)

        // as DexPortfolioFragment.requestLineChartAndBalance asks: the overview with its account and airdrop parts
        val viewModel = PortfolioViewModel()
        viewModel.loadOverview(DexLineChartDateEnum.H24.type, true)
        node.settle { viewModel.overviewData.value != null }
        // 1000 USDT and 0.5 BTC at the market's 60000
        val overview = viewModel.overviewData.value!!
        assertEquals(0, BigDecimal("31000").compareTo(BigDecimal(overview.spotBalance)))
        assertEquals(0, BigDecimal("31000").compareTo(BigDecimal(overview.spotFreeBalance)))
    }
}
