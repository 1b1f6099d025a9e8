package com.landaza.marketdetail.kline.dialog.viewmodel

import android.os.Looper
import app.settings2.StorageManager
import com.landaza.marketdetail.repo.BooleanPrefWriter
import com.landaza.trade.sdk.viewmodels.SpotOpenOrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import testsupport.ExchangeLoginRule
import testsupport.settleRounds
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration

/** The k-line's open-orders layer against the exchange servers' replacement: a refresh fetches the user's open orders. */
@RunWith(RobolectricTestRunner::class)
class KlineOpenOrdersAgainstExchangeTest {
    @get:Rule
    val node = ExchangeLoginRule()

    // the order list is published at most once a 300 ms window: the main looper is run with its clock moved on
    private fun settle(done: () -> Boolean) = settleRounds(3000, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun aRefreshFetchesTheUsersOpenOrdersAndKeepsThemShown() {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_7612L))
        val user = node.server.exchange.userByAddress("0x" + Keys.getAddress(key))
        node.server.exchange.deposit(user, "USDT", BigDecimal("1000"))
        node.login(key)
        // signed in as the login stores it (the k-line asks for orders only then)
        val store = StorageManager.getInstance().kvStore
        store.putString("userId", "u1")
        store.putString("token", "t1")
        try {
            val order = node.server.exchange.place(user, "BTCUSDT", "BUY", "LIMIT", "50000", "0.001", null, "GTC", null)

            // the spot open-order list the k-line screen's provider hands it
            val orders = SpotOpenOrderViewModel()
            val model = KlineOpenOrderViewModel()
            model.openOrderActions = orders
            model.setSymbol("BTCUSDT", "BTC/USDT", "spot")
            BooleanPrefWriter(true).run()

            // a refresh (a placed order's success) fetches the open orders; the next one shows them
            model.forceRefreshOpenOrdersIfNeeded()
            settle { orders.openOrders.value.orEmpty().isNotEmpty() }
            model.forceRefreshOpenOrdersIfNeeded()
            settle { model.openOrders.value.isNotEmpty() }
            assertEquals(listOf(order.orderId.toString()), orders.openOrders.value.orEmpty().map { it.orderId })
            assertEquals(listOf(order.orderId.toString()), model.openOrders.value.map { it.id })
        } finally {
            store.putString("userId", "")
            store.putString("token", "")
        }
    }
}
