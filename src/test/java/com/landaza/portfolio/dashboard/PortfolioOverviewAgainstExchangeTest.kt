package com.landaza.portfolio.dashboard

import android.os.Looper
import androidx.compose.foundation.gestures.snapping.h_2
import androidx.lifecycle.SavedStateHandle
import app.domain.UrlBuilder
import app.portfolio2.PortfolioViewModel
import app.network.auth.CredentialsProvider
import app.prefs.types.SecureStore
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.data.datacentral.DataCentral
import com.landaza.data.beans.DexLineChartDateEnum
import com.landaza.dexaccount.account.AccountApi
import com.landaza.dexaccount.account.NonceType
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.launcher.startup.init.net.NetworkInitializer
import com.landaza.network.NetworkClient
import com.teltevo.Aquarius
import dispatch.ConnectionService
import exchangeserver.ExchangeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import testsupport.TestProcess
import java.math.BigDecimal
import java.math.BigInteger

/** The Assets tab's overview against the exchange servers' replacement: the logged-in user's balances, valued in USDT. */
@RunWith(RobolectricTestRunner::class)
class PortfolioOverviewAgainstExchangeTest {
    private lateinit var server: ExchangeServer
    private var oldKey = ""

    @Before
    fun start() {
        com.google.firebase.e_2.f(RuntimeEnvironment.getApplication())
        h_2.b = CredentialsProvider()
        server = ExchangeServer().start()
        oldKey = UrlBuilder.currentKey()
        StorageManager.getInstance().kvStore.putString("mainNodeKey", server.baseUrl)
        UrlBuilder.setHost(StorageManager.getInstance().kvStore.getString("mainNodeKey", ""))
        Aquarius.configure(NetworkInitializer.createAquariusClient(RuntimeEnvironment.getApplication()))
        NetworkClient.instance = NetworkClient()
    }

    @After
    fun stop() {
        // logged out again, with no wallet connection, for the tests that share this sandbox
        (DataCentral.getService(ConnectionService::class.java, true) as ConnectionService?)?.setValue(null)
        SessionStateHolder.mutableState.value = LoginState(false)
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
        StorageManager.getInstance().kvStore.putString("mainNodeKey", "")
        NetworkClient.instance = null
        TestProcess.reset()
        UrlBuilder.setHost(oldKey)
        server.shutdown()
    }

    private fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun theOverviewShowsTheLoggedInSpotBalances() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_4321L))
        val address = "0x" + Keys.getAddress(key)
        server.exchange.deposit(server.exchange.userByAddress(address), "USDT", BigDecimal("1000"))
        server.exchange.deposit(server.exchange.userByAddress(address), "BTC", BigDecimal("0.5"))
        val nonce = AccountApi.getNonce(address, NonceType.LOGIN, false).blockingFirst().result.nonce
        val sig = Sign.signPrefixedMessage("${address}_You are signing into Example Exchange $nonce".toByteArray(), key)
        DexAccountViewModel(SavedStateHandle()).submitLogin(address, Numeric.toHexString(sig.r + sig.s + sig.v), "", "1", null)
        settle { UserPrefs.getToken(StorageManager.getInstance()).isNotEmpty() }

        // as DexPortfolioFragment.requestLineChartAndBalance asks: the overview with its account and airdrop parts
        val viewModel = PortfolioViewModel()
        viewModel.loadOverview(DexLineChartDateEnum.H24.type, true)
        settle { viewModel.overviewData.value != null }
        // 1000 USDT and 0.5 BTC at the market's 60000
        val overview = viewModel.overviewData.value!!
        assertEquals(0, BigDecimal("31000").compareTo(BigDecimal(overview.spotBalance)))
        assertEquals(0, BigDecimal("31000").compareTo(BigDecimal(overview.spotFreeBalance)))
    }
}
