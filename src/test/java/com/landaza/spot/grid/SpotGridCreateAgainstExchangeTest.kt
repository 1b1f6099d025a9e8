/*
 * Drives the spot grid screen under Robolectric against the rule's exchange server. The app starts
 * from the splash into the main activity, and a wallet key with 5000 USDT deposited logs in. Each
 * activity the app launches is picked from the application's queue of started intents and built by
 * hand. The main looper runs only through settle, idleFor or idle, so each UI or network answer is
 * awaited by polling a condition. The checks read the form state, the exchange's grid map and the
 * history view model directly.
 */
package com.landaza.spot.grid

import android.os.Looper
import android.view.View
import app.prefs.types.SecureStore
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.spot.R
import com.landaza.spot.grid.agreement.activity.WeldaNiaAgreementActivity
import androidx.recyclerview.widget.RecyclerView
import com.landaza.spot.grid.history.activity.WeldaNiaChooseContractsActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.velnenor.android.uikit.search.KitSearchBar
import com.landaza.spot.grid.history.fragment.WeldaNiaFilterDialogFragment
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment
import com.landaza.spot.grid.trade.WeldaNiaTradeFragment
import com.landaza.spot.grid.trade.dialog.WeldaNiaOrderConfirmDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import router.RouteBuilder
import testsupport.ExchangeNodeRule
import testsupport.logInWallet
import testsupport.withoutCrashes
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import testsupport.settleRounds

/**
 * The spot grid screen (/spot/grid): the first Create asks for the risk agreement, signed on the server; an empty grid
 * count is refused; two grids are then created from the user's free USDT, and once ended they are on the history tab, which
 * the filter's Confirm reloads for the pair and status chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class SpotGridCreateAgainstExchangeTest {
    /**
     * The rule supplies the exchange server, whose users, deposits and grids are read and changed
     * directly below.
     */
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logout() {
        // Session state and the secure store outlive the activities, so each test resets them to
        // logged out, with the token and user id overwritten by empty strings.
        SessionStateHolder.mutableState.value = LoginState(false)
        for (k in listOf("token", "userId")) SecureStore.writeSecure(k, "", StorageManager.getInstance())
    }

    /**
     * Gives settleRounds a budget of 500 and a step that advances the main looper by 50 ms, so
     * posted work and delayed callbacks run between polls of the condition.
     */
    private fun settle(done: () -> Boolean) = settleRounds(500, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Drains the queue of started intents until one targets cls, dropping the intents for other
     * activities on the way; if none matches, the sequence ends at the first null and first
     * throws.
     */
    private fun started(cls: Class<*>) = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .first { it.component?.className == cls.name }

    @Test
    fun theAgreementIsSignedAndTwoGridsCreated() {
        // Starts the app as a user would: the splash, then the main activity from the intent the
        // splash started, then five seconds of looper time for start-up work.
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // A fixed seed gives the same key and address on every run, and the exchange finds the
        // user by that address.
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_5301L))
        val exchange = node.server.exchange
        val user = exchange.userByAddress("0x" + Keys.getAddress(key))
        exchange.deposit(user, "USDT", BigDecimal("5000"))
        logInWallet(key, ::settle)
        withoutCrashes {
            RouteBuilder().path("/spot/grid").navigate(main)
            val screen = Robolectric.buildActivity(WeldaNiaActivity::class.java, started(WeldaNiaActivity::class.java)).setup().get()
            // The screen must host exactly one trade fragment; single throws otherwise.
            val trade = screen.supportFragmentManager.fragments.filterIsInstance<WeldaNiaTradeFragment>().single()
            val form = trade.placeOrderComponent
            // The safe call covers the balance view not being there yet; 5000 USDT is the deposit
            // made before login.
            settle { screen.findViewById<android.widget.TextView>(R.id.tvAvblValue)?.text == "5000 USDT" }
            // the market's rules (exchange info) reach the form, and nothing is toasted on the way
            settle { form.getTradeState().symbolInfo != null }
            assertEquals(listOf("BTCUSDT", null), listOf(form.getTradeState().symbolInfo?.getSymbol(), ShadowToast.getTextOfLatestToast()))
            val fields = form.binding!!
            val button = screen.findViewById<View>(R.id.btnCreate)
            // a tap on Create, past the button's half-second guard against a double tap
            val create = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); button.performClick() }
            // Prices and an amount but no grid count: the first Create still leads to the
            // agreement, and only the second is refused for the missing count.
            fields.lowerPriceInput.editText!!.setText("55000")
            fields.upperPriceInput.editText!!.setText("65000")
            fields.slideEdit.amountInput.editText!!.setText("1000")

            // the first Create: the risk agreement, ticked and submitted
            create()
            // The agreement screen is built from the intent that the first Create queued.
            val agreement = Robolectric.buildActivity(WeldaNiaAgreementActivity::class.java, started(WeldaNiaAgreementActivity::class.java)).setup().get()
            agreement.binding.checkbox.isChecked = true
            agreement.binding.actionButton.performClick()
            // Waits both for the agreement to finish and for the form's state to be initialized,
            // so the next Create runs against a ready form.
            settle { agreement.isFinishing && form.getTradeState().initialized }
            assertEquals(true, user.strategicRiskAgreed)

            // no grid count: refused on the form
            ShadowToast.reset()
            // Toasts were cleared first, so the latest toast can only come from this tap.
            create()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen.getString(R.string.spot_grid_place_order_params_invalid), ShadowToast.getTextOfLatestToast())

            // a grid count typed over a selected one replaces it
            fields.gridCountInput.editText!!.apply { setText("12"); text!!.let { it.replace(0, it.length, "8") } }
            // The replace spans the whole text, so the field must hold 8 alone.
            assertEquals("8", fields.gridCountInput.editText!!.text.toString())

            // Two grids: 10 levels with 1000 USDT, then 8 with 500; every field is typed again
            // because a placed grid clears the form.
            for ((count, amount) in listOf("10" to "1000", "8" to "500")) {
                // a placed grid clears the form
                fields.lowerPriceInput.editText!!.setText("55000")
                fields.upperPriceInput.editText!!.setText("65000")
                fields.gridCountInput.editText!!.setText(count)
                fields.slideEdit.amountInput.editText!!.setText(amount)
                create()
                shadowOf(Looper.getMainLooper()).idle()
                // Create opens the confirm dialog as a fragment of the screen, and its Confirm
                // sends the grid.
                val confirm = screen.supportFragmentManager.fragments.filterIsInstance<WeldaNiaOrderConfirmDialog>().single()
                confirm.requireView().findViewById<View>(R.id.tvConfirm).performClick()
                // the server holds it before the app has its answer, which clears the form
                settle { exchange.grids.values.count { !it.futures && it.initialQuote.compareTo(BigDecimal(amount)) == 0 } == 1 &&
                    fields.lowerPriceInput.editText!!.text.isNullOrEmpty() }
            }
            // Only spot grids; futures grids in the same map are skipped.
            val grids = exchange.grids.values.filter { !it.futures }
            // A grid count of n gives n+1 levels on the server, so 10 and 8 give 11 and 9;
            // trailing zeros are stripped so that 1000.00 reads 1000.
            assertEquals(listOf("BTCUSDT 11 1000", "BTCUSDT 9 500"), grids.map { "${it.symbol} ${it.levels.size} ${it.initialQuote.stripTrailingZeros().toPlainString()}" })

            // ended, both are on the history tab
            for (g in grids) exchange.cancelGrid(user, g.strategyId.toString(), false)
            // Tab 2 is the history tab; false switches to it without smooth scrolling.
            screen.tabLayout!!.setCurrentItem(2, false)
            var history: WeldaNiaHistoryFragment? = null
            settle {
                // The fragment is looked up inside the condition because it may not exist until
                // its tab is shown.
                history = screen.supportFragmentManager.fragments.filterIsInstance<WeldaNiaHistoryFragment>().firstOrNull()
                history?.adapter?.currentList?.size == 2
            }
            // History lists the newest grid first, so the ids are in creation order reversed.
            assertEquals(grids.map { it.strategyId.toString() }.reversed(), history!!.adapter.currentList.map { (it as gridorder.GridOrderDetail).strategyId })

            // the tool bar's filter: a pair typed into the chooser and tapped, a status, then Confirm reloads the list
            fun filter(pair: String, status: Int): List<String?> {
                val page = history!!.historyViewModel
                val refresh = history!!.binding!!.refreshLayout
                settle { refresh.state == RefreshState.None } // the last reload's indicator gone
                // The tool bar's second right icon opens the filter dialog as a child of the
                // history fragment.
                screen.secondRightIcon!!.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                val dialog = history!!.childFragmentManager.fragments.filterIsInstance<WeldaNiaFilterDialogFragment>().single()
                dialog.requireView().findViewById<View>(R.id.appCompatTextViewPair).performClick()
                // The intent is kept so the chooser's result can be handed back by hand.
                val request = started(WeldaNiaChooseContractsActivity::class.java)
                val chooser = Robolectric.buildActivity(WeldaNiaChooseContractsActivity::class.java, request).setup().get()
                chooser.findViewById<KitSearchBar>(R.id.llSearchBar).searchInputEditView.setText(pair)
                val list = chooser.findViewById<RecyclerView>(R.id.recyclerView)
                // Waits until the search leaves one pair and its row is bound.
                settle { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
                list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                // Robolectric does not deliver an activity result by itself, so the chooser's
                // result code and intent are passed to the grid screen.
                shadowOf(screen).receiveResult(request, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
                dialog.requireView().findViewById<View>(status).performClick()
                // The list shown before Confirm; the wait compares by identity to tell the
                // reloaded list from it.
                val shown = page.gridList.value
                dialog.requireView().findViewById<View>(R.id.KitButtonConfirm).performClick()
                // Waits for a new list object, an idle refresh indicator and the adapter showing
                // that list, so the ids returned come from the reload.
                settle { page.gridList.value !== shown && refresh.state == RefreshState.None && history!!.adapter.currentList == page.gridList.value }
                return history!!.adapter.currentList.map { (it as gridorder.GridOrderDetail).strategyId }
            }
            // No grid of the user is on ETH/USDT, so even with every status the list is empty.
            assertEquals(emptyList<String>(), filter("ETH/USDT", R.id.appCompatTextViewStatusAll))
            // Both grids were cancelled, so the Canceled filter on BTC/USDT shows them newest
            // first.
            assertEquals(grids.map { it.strategyId.toString() }.reversed(), filter("BTC/USDT", R.id.appCompatTextViewStatusCanceled))
            // Neither grid expired, so the Expired filter is empty.
            assertEquals(emptyList<String>(), filter("BTC/USDT", R.id.appCompatTextViewStatusExpired))
        }
    }
}
