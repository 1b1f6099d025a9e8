/*
 * Shows the grid symbol bar: the last price and 24-hour change of the current pair, a symbol
 * switch control and a warning group. onViewCreated binds the layout, wires the two click targets
 * and attaches the lazily built helper to the announcement container and owner. onAttached keeps
 * the bar current by rendering pairLiveData updates and reacting to login and session changes.
 * Pair data and the initialized flag are read from panelState, which must be a WeldaNiaTradeState.
 */
package com.landaza.spot.grid.trade.component

import android.os.Bundle
import android.view.View
import androidx.compose.animation.g0_2
import androidx.lifecycle.coroutineScope
import click.onClick
import com.landaza.base.ext.setVisible
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.JsonTracker
import com.landaza.data.beans.MarketPair
import com.landaza.finance.widgets.slide.SlideMessageViewHelper
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.spot.R
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.landaza.spot.grid.trade.WeldaNiaTradeState
import com.landaza.util.AppConfig
import spot.binding.PriceWarningBinding
import app.format.FormatUtils
import io.sentry.android.core.b1_2
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.log.LoganLogger
import finance.trade.panels.TrackedPanel
import session2.ClearOnLogoutDataBlock
import app.state.SessionStateHolder
import app.trade.ui3.TradeViewModelBase
import com.landaza.base.R as BaseR

class WeldaNiaTradeSymbolComponent : TrackedPanel() {

    var binding: PriceWarningBinding? = null
    private val layoutId: Int = R.layout.spot_view_grid_symbol_bar
    /**
     * Built only when value is first read, which happens in onViewCreated, where it is cast to
     * FragmentViewModelHelper.
     */
    val helper = lazy(AirdropSwitchAction(this, 21))

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A bind failure leaves binding null, so the click wiring, renderPair and updateLoginGroup
        // do nothing for this view.
        binding = runCatching { PriceWarningBinding.bind(view) }.getOrElse { e ->
            // Reports the failed binding and continues without a view
            g0_2.m(PriceWarningBinding::class.java.canonicalName, " : ", e.message, JsonTracker.instance, "key_lib_viewbinding_bind_fail")
            null
        }
        binding?.run {
            switchSymbolLayer.onClick(PerpGridAccountCallback2(this@WeldaNiaTradeSymbolComponent, 28))
            warningLayer.onClick(WeldaNiaTradeAction(this@WeldaNiaTradeSymbolComponent, 1))
        }
        (helper.value as SlideMessageViewHelper.FragmentViewModelHelper).announcementContainer = binding?.containerView
        // Without a fragment or activity the helper keeps its container but is never bound.
        val owner = fragment ?: activity ?: return
        val vm = helper.value as SlideMessageViewHelper.FragmentViewModelHelper
        vm.bind(owner, this)
    }

    override fun onBindData() {
        val pair = viewModel8.pairLiveData.value
        renderPair(pair)
    }

    /**
     * Throws IllegalArgumentException whenever panelState is not a WeldaNiaTradeState.
     */
    val viewModel8: WeldaNiaTradeState
        get() = panelState as? WeldaNiaTradeState ?: throw IllegalArgumentException("Required value was null.")

    fun renderPair(pair: MarketPair?) {
        val binding = binding ?: return
        if (pair == null) return
        val lastPriceText = binding.lastPriceText
        val priceChangeTextView = binding.upAndDownText
        // Throws when the panel is not bound to the grid trade state
        viewModel8
        val tradeViewModelBase = TradeViewModelBase.getInstance()
        // Rendering stops when no color source is available yet.
        val colorHelper = tradeViewModelBase.value ?: return
        var change24h = pair.changePercent + "%"
        val close = pair.close
        val open = pair.open
        // Close and open are compared as doubles. Close "101.5" and open "100" give 1, so both
        // texts use the increasing color and a change of "2.3" shows as "+2.3%". A value that does
        // not parse yields Int.MAX_VALUE, which takes the neutral branch.
        val comparisonResult = try {
            val difference = close.toDouble() - open.toDouble()
            if (difference > 0) 1 else if (difference < 0) -1 else 0
        } catch (e: Exception) {
            val message = StringBuilder().append("compare ").append(close).append(" ").append(open).toString()
            val detail = e.toString()
            if (AppConfig.isDebug) {
                b1_2.c(message, detail)
            }
            Int.MAX_VALUE
        }
        val priceColor: Int
        val changeColor: Int
        when (comparisonResult) {
            -1 -> {
                priceColor = colorHelper.getDecreasingTextColor()
                changeColor = priceColor
            }
            1 -> {
                priceColor = colorHelper.getIncreasingTextColor()
                changeColor = priceColor
                change24h = "+$change24h"
            }
            else -> {
                priceColor = context.getColor(BaseR.color.color_opt_ct)
                changeColor = priceColor
            }
        }
        priceChangeTextView.setTextColor(changeColor)
        priceChangeTextView.text = change24h
        lastPriceText.setTextColor(priceColor)
        // The digit count comes from getMagnitudeOr, called with 8 and the pair's tick size, and
        // close is formatted to that many fixed digits.
        lastPriceText.text = FormatUtils.formatFixedDigits(pair.close, FormatUtils.getMagnitudeOr(8, pair.tickSize), false)
    }

    override fun onAttached() {
        super.onAttached()
        observeLiveData(viewModel8.pairLiveData) { renderPair(it) }
        viewModel.find(ClearOnLogoutDataBlock::class.java)?.let { block ->
            observeBlock(block, SwitchLambda(this, 19)::invoke)
        }
        // Collection runs in the owner's lifecycle coroutine scope, and any failure is logged
        // under TAG instead of propagating.
        owner?.lifecycle?.coroutineScope?.launch {
            try {
                // Makes sure the login state holder is initialized before observing the session
                LoginManager.userIdAndToken
                // drop(1) skips the first value the flow emits, so updateLoginGroup runs only for
                // later session changes.
                SessionStateHolder.state.drop(1).collect(WeldaNiaTradeSymbolComponentCollector(this@WeldaNiaTradeSymbolComponent))
            } catch (t: Throwable) {
                LoganLogger.logNonFatal(TAG, t)
            }
        }
    }

    fun updateLoginGroup() {
        // When logged out, the warning is hidden. When logged in, it shows only while the grid
        // state is not yet initialized.
        if (LoginManager.isLoggedOut()) {
            binding?.warningGroup?.visibility = View.GONE
        } else {
            binding?.warningGroup?.setVisible(!(panelState as? WeldaNiaTradeState)!!.initialized)
        }
    }

    companion object {
        private const val TAG = "WeldaNiaTradeSymbolComponent"
    }
}
