/*
 * Runs one of two unrelated callbacks, chosen by kind, each with two untyped arguments. Kind 0 is
 * a composable body for the symbol component: from a Composer and a change mask it builds the
 * feature menu and shows it as a list dialog while moreSheetVisible is true, reusing a remembered
 * dismiss callback. Any other kind treats the target as a TradePagerFragment. It drains the
 * fragment's queued view callbacks and then links an OrderBookLayoutHelper between the root layout
 * and the order book layout. Both paths return Unit.
 */
package com.landaza.futures.trade.component

import android.view.View
import androidx.compose.animation.core.z1_2
import androidx.compose.foundation.text.t1_2
import androidx.compose.runtime.Composer
import app.dispatch.FuturesTradeFragment
import app.futures.order.TwapDialogAction
import app.lifecycle.BaseComponent
import app.orderbook.OrderBookLayoutHelper
import resources.StringResources
import com.landaza.base.R as BaseR
import com.landaza.common.R as CommonR
import com.landaza.compose.components.common.ItemGridDialog
import com.landaza.compose.components.common.MenuItem2
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.market.datablocks.FuturePortfolioDataBlock
import com.landaza.finance.R as FinanceR
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.futures.trade.utils.DocsLinkAction
import com.landaza.widget.ConstraintLayoutListenSizeChange
import com.landaza.widget.ExchangeRootLayout
import finance.trade.panels.TradePagerFragment
import locator.ServiceLocator
import app.block.FuturesAccountOpenDataBlock

/**
 * The target must be a UmTradeSymbolComponent when kind is 0 and a TradePagerFragment for any
 * other kind, or the casts in invoke throw ClassCastException.
 */
class SymbolComponentLambda(
    val target: BaseComponent,
    val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // For kind 0, p1 must be a Composer and p2 a Number, or the casts throw.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val component = target as UmTradeSymbolComponent
                // Skip only when the low two bits say nothing changed and the composer allows
                // skipping. Otherwise the dialog is emitted, but only while moreSheetVisible is true.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (component.moreSheetVisible.value) {
                    val title = StringResources.getString(composer, FinanceR.string.finance_features)
                    // The symbol is null when the fragment is not a FuturesTradeFragment, and that
                    // null reaches the fee-rate and info actions.
                    val symbol = (component.fragment as? FuturesTradeFragment)?.currentSymbol()
                    val context = component.context
                    // The futures account's open state, as TwapDialogAction kind 2 hands it to checkLoginThenRun.
                    val preferences = ServiceLocator.find(FuturesAccountOpenDataBlock::class.java)?.value
                    val marketPair = component.marketState.marketPair
                    val favorites = ServiceLocator.find(FuturePortfolioDataBlock::class.java)?.value
                    var isFavorite: Boolean? = null
                    if (favorites != null) {
                        val pairSymbol = component.marketState.marketPair?.symbol ?: ""
                        isFavorite = favorites.contains(MarketFavoriteItem(pairSymbol, "perp"))
                    }
                    val favorite = isFavorite == true
                    val state = component.marketState
                    val baseAsset = state.marketPair?.baseAsset ?: ""
                    val quoteAsset = state.marketPair?.quoteAsset ?: ""
                    // Base and quote are joined without a separator, so BTC and USDT give BTCUSDT,
                    // and a missing pair gives an empty name.
                    val pairName = baseAsset + quoteAsset
                    // The dialog shows the items in list order. Most actions build their helper
                    // only when clicked, but the trading-rules callback object is created each
                    // time this list is built.
                    val list = listOf(
                        MenuItem2(
                            FinanceR.string.future_preference,
                            BaseR.drawable.icon_sliders_simple,
                            { TwapDialogAction(
                                context,
                                2,
                                preferences,
                                marketPair
                            ).invoke() }
                        ),
                        MenuItem2(
                            FinanceR.string.future_trading_rules,
                            BaseR.drawable.icon_rules,
                            androidx.compose.foundation.text.contextmenu.internal.d_2(
                                7,
                                context,
                                pairName
                            )
                        ),
                        MenuItem2(
                            FuturesCommonR.string.future_fee_rate,
                            BaseR.drawable.icon_fee,
                            { androidx.compose.foundation.o0_2(
                                10,
                                symbol,
                                context
                            ).invoke() }
                        ),
                        MenuItem2(
                            FuturesCommonR.string.future_trade_dialog_info_text,
                            BaseR.drawable.icon_info,
                            { androidx.compose.foundation.text.contextmenu.internal.f_2(
                                4,
                                symbol,
                                context
                            ).invoke() }
                        ),
                        MenuItem2(
                            CommonR.string._faq,
                            BaseR.drawable.icon_circle_question,
                            { DocsLinkAction(context, 0).invoke() }
                        )
                    )
                    // remembered dismiss callback, recreated when the component changes
                    composer.L(-938854996)
                    val componentChanged = composer.y(component)
                    var onDismiss = composer.rememberedValue()
                    // A new dismiss callback is built only when componentChanged is true or
                    // nothing is remembered yet. Recompositions for the same component reuse one
                    // instance, so the dialog sees a stable callback.
                    if (componentChanged || onDismiss === Composer.Empty) {
                        onDismiss = androidx.compose.foundation.text.r_2<Unit>(component, 29)
                        composer.updateRememberedValue(onDismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val r = onDismiss as () -> Unit
                    composer.F()
                    // The dialog receives the localized title, the menu list and the remembered
                    // dismiss callback.
                    ItemGridDialog.ListDialog(title, list, r, 0, composer, 0)
                }
            }
            else -> {
                // For other kinds both arguments must be Views, or the casts throw.
                val view = p1 as View
                val childView = p2 as View
                val fragment = target as TradePagerFragment
                // Queued callbacks run against the root view once it exists and are then cleared,
                // so each runs once. With no root view they stay queued for a later call.
                fragment.rootView?.let { root ->
                    val callbacks = fragment.viewCallbacks
                    for (i in callbacks) {
                        i.invoke(root)
                    }
                    callbacks.clear()
                }
                val primaryLayout = fragment.primaryPanel.rootView as? ConstraintLayoutListenSizeChange
                val obView = fragment.orderBookPanel.rootView
                // The order book layout is either the panel root itself or a descendant tagged
                // orderbook. If neither is found, the helper setup is skipped.
                val orderBookLayout = obView as? BaseOrderBookLayout ?: obView?.findViewWithTag<View>("orderbook") as BaseOrderBookLayout?

                if (primaryLayout != null && orderBookLayout != null) {
                    (fragment.rootView as? ExchangeRootLayout)?.let { rootLayout ->
                        val context = orderBookLayout.context

                        // Each height below is a pixel size read from a dimen resource, and
                        // otherHeight sums three of them.
                        val helper = OrderBookLayoutHelper().apply {
                            this.context = context
                            layout = orderBookLayout
                            askHeight = getDimenPixelSize(CommonR.dimen.dp_48)
                            defaultDepth = getDimenPixelSize(CommonR.dimen.dp_17)
                            rowHeight = getDimenPixelSize(CommonR.dimen.dp_18)
                            otherHeight = getDimenPixelSize(CommonR.dimen.dp_16) +
                                    getDimenPixelSize(CommonR.dimen.dp_24) +
                                    getDimenPixelSize(CommonR.dimen.dp_32)
                            heightListener = androidx.compose.foundation.gestures.d_2(3, orderBookLayout, orderBookLayout)
                        }

                        // Every order book height change from the root layout creates a z1_2 over
                        // the helper and invokes it with the new value.
                        rootLayout.setOrderBookHeightChangedListener({ z1_2(helper, 3).invoke(it) })
                        val callback = t1_2(helper, 4)
                        orderBookLayout.localCurrencyAreaCallback = callback
                        // Besides storing the callback on the layout, it is invoked once right
                        // away with the current localCurrencyAreaExtra. The present value is
                        // therefore applied without waiting for a later change.
                        callback.invoke(orderBookLayout.localCurrencyAreaExtra)
                    }
                }
            }
        }
        return Unit
    }
}
