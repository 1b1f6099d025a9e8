/*
 * Runs the funds-change push end to end under Robolectric. A JSON "fc" object is parsed into
 * WsFutureAccountBean, its fundsChangeEventInfo goes through FundStatusChangeEventFactory, and
 * CoinToastHelper shows a toast whose text is read back from ShadowToast. The tests pin how
 * status, eventType and accountType are read and which text each combination produces.
 */
package app.core2

import android.os.Looper
import app.events.FundStatusChangeEvent
import app.events.FundStatusChangeEventFactory
import com.landaza.dex.common.AccountType
import com.landaza.futures.common.bean.WsFutureAccountBean
import com.landaza.util.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The deposit/withdrawal toast from the account stream's funds-change push: the push read with the
 * app's Gson, made an event as FutureAccountViewModel.FundsChangeHandler does, shown as the fund
 * status collectors show it (isSdkDirect = isProcessing).
 */
@RunWith(RobolectricTestRunner::class)
class FundArrivalToastTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Wraps the given fields in an "fc" object, the shape the push carries them in; the non-null
     * assertion fails the test if Gson leaves fundsChangeEventInfo null.
     */
    private fun eventOf(fc: String): FundStatusChangeEvent {
        val ws = JsonUtils.GSON.fromJson("""{"fc":$fc}""", WsFutureAccountBean::class.java)
        return FundStatusChangeEventFactory.toFundStatusChangeEvent(ws.fundsChangeEventInfo!!)
    }

    private fun toastOf(event: FundStatusChangeEvent): String {
        CoinToastHelper.showCoinTransferToast(context, event.asset, event.amount, event.isSuccess,
            event.isDeposit, event.chainName, event.isProcessing)
        // Idling the main looper runs whatever the helper queued there, so the latest toast is the
        // one just shown rather than an earlier one.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast().toString()
    }

    @Test
    fun aCompletedDepositShowsWhatArrivedAndWhere() {
        val event = eventOf("""{"asset":"USDT","amount":"25.5","status":"SUCCESS","accountType":"spot",
            "eventType":"SPOT_DEPOSIT","chainName":"BSC","txId":"0xab","chainId":56}""")
        assertEquals(AccountType.Spot, event.accountType)
        // chainId arrives in the JSON as the number 56 and the event holds it as the string "56".
        assertEquals("56", event.chainId)
        val text = toastOf(event)
        assertTrue(text, text.contains("USDT deposit successful"))
        assertTrue(text, text.contains("25.5 USDT has arrived via BSC."))
    }

    // Anything but SUCCESS is still in progress; only the two deposit kinds are deposits; an
    // unknown account falls back to perpetual.
    @Test
    fun otherPushesShowTheProcessingTexts() {
        val withdrawal = eventOf("""{"asset":"BTC","amount":"0.1","status":"PROCESSING","accountType":"margin",
            "eventType":"FUTURE_WITHDRAW","chainName":"Bitcoin"}""")
        assertEquals(AccountType.Perpetual, withdrawal.accountType)
        val text = toastOf(withdrawal)
        assertTrue(text, text.contains("BTC withdrawal processing"))
        assertTrue(text, text.contains("Your BTC withdrawal is being processed."))

        // This push has no accountType at all, and a SUCCESS withdrawal switches from the
        // processing text to the sent text.
        val sent = toastOf(eventOf("""{"asset":"ETH","amount":"2","status":"SUCCESS","eventType":"FUTURE_WITHDRAW","chainName":"Arbitrum"}"""))
        assertTrue(sent, sent.contains("2 ETH has been sent via Arbitrum."))

        // PENDING is treated like PROCESSING because it is not SUCCESS, and FUTURE_DEPOSIT counts
        // as one of the deposit kinds.
        val pending = toastOf(eventOf("""{"asset":"SOL","amount":"3","status":"PENDING","eventType":"FUTURE_DEPOSIT"}"""))
        assertTrue(pending, pending.contains("Your SOL deposit is being processed."))
    }
}
