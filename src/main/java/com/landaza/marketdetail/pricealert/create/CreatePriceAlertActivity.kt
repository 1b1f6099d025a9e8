/*
 * Shows the price alert creation sheet as a full-screen Compose screen. The market symbol and type
 * come from the launch intent. They prime the view model with that market, or with a blank form if
 * no symbol is given. The screen then logs a view event and renders CreateAlertBottomSheet bound
 * to the view model. Tapping the symbol opens a picker dialog, and the pair chosen there goes back
 * into the same view model.
 */
package com.landaza.marketdetail.pricealert.create

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.garmeto.ProviderLocator
import app.theme2.AsterTheme
import com.landaza.base.track.AppEventTracker
import com.landaza.grid.perp.trade.kline.KlineActionHandler
import com.landaza.market.api.bean.MarketEntry
import com.landaza.marketdetail.pricealert.model.AlertMarketKind

class CreatePriceAlertActivity : Hilt_CreatePriceAlertActivity() {

    override fun getTag2(): String = "CreatePriceAlertActivity"

    val viewModel: CreateAlertViewModel by viewModels()

    /**
     * No layout resource is used, because the content is set with Compose in initViews.
     */
    override fun getLayoutId(): Int = 0
    override fun hasToolbar2(): Boolean = false
    override fun getScreenName(): String = "price_alert_create_screen"
    override fun initData(savedInstanceState: Bundle?) = Unit

    override fun initViews(savedInstanceState: Bundle?) {
        val symbol = intent?.getStringExtra(EXTRA_SYMBOL).orEmpty()
        // Any market type other than exactly "SPOT" is treated as PERP, including a missing extra.
        val kind = if (intent?.getStringExtra(EXTRA_MARKET_TYPE) == MARKET_TYPE_SPOT) {
            AlertMarketKind.SPOT
        } else {
            AlertMarketKind.PERP
        }
        // An empty or absent symbol resets the form instead of selecting a market.
        if (symbol.isNotEmpty()) viewModel.selectMarket(symbol, kind) else viewModel.reset()

        viewModel.source = "market_page"

        // The symbol and market kind are passed to the event only when a symbol came in; otherwise
        // both are null.
        AppEventTracker.logEvent(
            "price_alert",
            "price_alert_create_viewed",
            KlineActionHandler(
                "market_page",
                1,
                symbol.takeIf { it.isNotEmpty() },
                kind.takeIf { symbol.isNotEmpty() },
            ),
        )

        setContent {
            AsterTheme(false) {
                // The screen is the alert sheet itself; closing it or saving ends the activity.
                CreateAlertBottomSheet(
                    state = viewModel,
                    onSymbolClick = ::openSymbolPicker,
                    onDismiss = { finish() },
                    onDone = { finish() },
                )
            }
        }
    }

    fun openSymbolPicker() {
        // If no provider is found for this activity, the picker is not shown and nothing else
        // happens.
        val provider = ProviderLocator.findProvider(this) ?: return
        // The picker hands back the chosen spot or futures pair; the form takes its market.
        val dlg = provider.createDialog(MarketEntry.AlertPicker) { item ->
            viewModel.applyLiveMarket(item)
        }
        dlg.show(supportFragmentManager, "alert_symbol_picker")
    }

    companion object {
        /**
         * These are the intent extra keys read in initViews, so callers must launch the activity
         * with these same names.
         */
        private const val EXTRA_SYMBOL = "symbol"
        private const val EXTRA_MARKET_TYPE = "marketType"
        private const val MARKET_TYPE_SPOT = "SPOT"

    }
}
