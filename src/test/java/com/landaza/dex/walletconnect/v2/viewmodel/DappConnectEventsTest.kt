/*
 * Feeds DappDelegate the wallet kit's callbacks and checks the events two view models emit.
 * Session approval and rejection go through DappChainSelectionViewModel, and request responses go
 * through DappAccountViewModel. Each test subscribes to a view model's events before calling the
 * delegate and collects them into one shared list. It waits for each event before triggering the
 * next, so the list keeps call order.
 */
package com.landaza.dex.walletconnect.v2.viewmodel

import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dex.walletconnect.v2.dapp.DappEvent
import com.valtatix.appkit.client.Modal
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Wallet connect: the wallet kit's answers to a connect proposal reach DappDelegate, and the
 * chain-selection screen's view model turns each into the event the connect screen handles.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DappConnectEventsTest {
    /**
     * A copy-on-write list, because the collector appends from whichever thread emits while
     * awaitEvents reads it from the test thread.
     */
    private val received = CopyOnWriteArrayList<DappEvent>()
    /**
     * Unconfined, so the collect in each test starts at once inside launch and is subscribed
     * before the first delegate call.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun reset() {
        collector.cancel()
        Dispatchers.resetMain()
    }

    /**
     * Polls every 10 ms for up to two minutes and returns whatever has arrived. A missing event
     * then shows up as a failed list comparison instead of a hang.
     */
    private fun awaitEvents(count: Int): List<DappEvent> {
        val until = System.currentTimeMillis() + 120_000
        while (received.size < count && System.currentTimeMillis() < until) Thread.sleep(10)
        return received.toList()
    }

    @Test
    fun approvedAndRejectedSessionsBecomeConnectEvents() {
        val vm = DappChainSelectionViewModel()
        collector.launch { vm.events.collect { received += it } }
        val metadata = Modal.Model.AppMetaData("Trust", "wallet", "https://wallet.test", emptyList())
        val accounts = listOf("eip155:56:0xabc")

        DappDelegate.onSessionApproved(Modal.Model.a_2.b_2("topic-1", metadata, emptyMap(), accounts))
        awaitEvents(1)
        // Null metadata gives the event an empty wallet name.
        DappDelegate.onSessionApproved(Modal.Model.a_2.b_2("topic-2", null, emptyMap(), accounts))
        awaitEvents(2)
        DappDelegate.onSessionRejected(Modal.Model.n_2("topic-3", "user rejected"))

        assertEquals(listOf(
            DappEvent.SessionApproved("topic-1", accounts, "Trust"),
            DappEvent.SessionApproved("topic-2", accounts, ""),
            DappEvent.SessionRejected("user rejected"),
        ), awaitEvents(3))
        // The topic kept is the last approved one; the rejection of topic-3 leaves it unchanged.
        assertEquals("topic-2", DappDelegate.sessionTopic)
    }

    @Test
    fun walletAnswersToARequestBecomeResultsOrPeerErrors() {
        val vm = DappAccountViewModel()
        collector.launch { vm.events.collect { received += it } }

        DappDelegate.onSessionRequestResponse(Modal.Model.s_2("topic", "eip155:56", "personal_sign", Modal.Model.k_2.b_2(7L, "0xsig")))
        awaitEvents(1)
        // The error's code and message are joined as "[4001]:User rejected" in the peer-error
        // event.
        DappDelegate.onSessionRequestResponse(Modal.Model.s_2("topic", "eip155:56", "personal_sign", Modal.Model.k_2.a_2(8L, 4001, "User rejected")))

        assertEquals(listOf(
            DappEvent.RequestSuccess(7L, "personal_sign", "0xsig"),
            DappEvent.RequestPeerError(8L, "[4001]:User rejected"),
        ), awaitEvents(2))
    }
}
