/*
 * Footer component of the futures trade screen: it binds a tabbed pager layout by hand and reacts
 * to position-clearing results. onViewCreated looks up each required child view, builds
 * TabPagerBinding2 from them and wires the history and first-icon clicks. getViewPager returns the
 * bound pager, or null until that binding exists. onAttached first runs the base class's work,
 * then observes the clear-position result and error streams of the account view model. Each view
 * model is taken from the activity's store when the component has an activity, so other components
 * in the same activity share those instances.
 */
package com.landaza.futures.trade.component

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import clicks.click
import com.landaza.base.ext.ViewExt
import com.landaza.finance.bean.TradeKlineSwitchBean
import com.landaza.futures.common.R
import com.landaza.futures.common.trade.component.TradeFooterComponent
import com.landaza.futures.features.bots.UmTradeBotsViewModel
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.futures.features.twap.TwapViewModel
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.widget.tablayout.XTabLayout
import viewmodel.createViewModel
import app.json.ServiceFactory
import app.ui.binding.TabPagerBinding2
import click.onClick
import app.futures.trade.FutureAccountViewModel

class FutureBalanceComponent : TradeFooterComponent() {

    /**
     * Resolved lazily; the store lambda uses the activity's ViewModelStore when there is one and
     * otherwise this component's own store, and the three view models below follow the same
     * pattern.
     */
    @JvmField
    val futureTradeViewModel: ViewModelLazy<FutureTradeViewModel> =
        createViewModel(this, FutureTradeViewModel::class) {
            (activity ?: this).viewModelStore
        }

    @JvmField
    val twapViewModel: ViewModelLazy<TwapViewModel> =
        createViewModel(this, TwapViewModel::class) { (activity ?: this).viewModelStore }

    @JvmField
    val botsViewModel: ViewModelLazy<UmTradeBotsViewModel> =
        createViewModel(this, UmTradeBotsViewModel::class) { (activity ?: this).viewModelStore }

    @JvmField
    val klineViewModel: ViewModelLazy<FutureAccountViewModel> =
        createViewModel(this, FutureAccountViewModel::class) {
            (activity ?: this).viewModelStore
        }

    @JvmField
    val lazyState = lazy(ServiceFactory(this))

    /**
     * Each lookup stores its id in missingId first, so when any t1_2.u call returns null the
     * labeled break leaves the one-pass do-while and the exception below names exactly that view.
     * The barrier and the warning icon are only checked for presence and are not kept.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // id of the view being looked up; reported if it is missing
        var missingId = R.id.barrier_bottom_control
        bind@ do {
            if (t1_2.u<Barrier>(missingId, view) == null) break@bind
            missingId = R.id.cl_trade_footer_service_status
            val clTradeFooterServiceStatus = t1_2.u<ConstraintLayout>(missingId, view) ?: break@bind
            missingId = R.id.ivFutureTradeSort
            val ivFutureTradeSort = t1_2.u<ImageView>(missingId, view) ?: break@bind
            missingId = R.id.ivHistory
            val ivHistory = t1_2.u<ImageView>(missingId, view) ?: break@bind
            missingId = R.id.iv_service_status_close
            val ivServiceStatusClose = t1_2.u<ImageView>(missingId, view) ?: break@bind
            missingId = R.id.iv_service_status_warning
            if (t1_2.u<ImageView>(missingId, view) == null) break@bind
            missingId = R.id.layout_list_tab
            val layoutListTab = t1_2.u<ConstraintLayout>(missingId, view) ?: break@bind
            missingId = R.id.tb_futures_balance
            val tbFuturesBalance = t1_2.u<XTabLayout>(missingId, view) ?: break@bind
            missingId = R.id.tv_service_status
            val tvServiceStatus = t1_2.u<TextView>(missingId, view) ?: break@bind
            missingId = R.id.vp_futures_balance
            val vpFuturesBalance = t1_2.u<ViewPager2>(missingId, view) ?: break@bind

            // The root view is cast to LinearLayout, so a root of any other type fails here with a
            // ClassCastException instead of the missing-view message.
            binding = TabPagerBinding2(
                view as LinearLayout,
                clTradeFooterServiceStatus,
                ivFutureTradeSort,
                ivHistory,
                ivServiceStatusClose,
                layoutListTab,
                tbFuturesBalance,
                tvServiceStatus,
                vpFuturesBalance
            )
            ivHistory.click(OpenOrderActionDispatcher(this, 6))
            binding?.let {
                it.firstIcon.onClick(ComponentDispatcher(this, 0))
            }
            // the tab layout and the page's height may have arrived before the view was bound: they are applied now
            tabLayoutBlock?.value?.let { androidx.compose.animation.core.u1_2(this, 27).invoke(it) }
            (panelState as? app.kline.KlineExpandedViewModel)?.selectedIndex?.value?.let { androidx.compose.foundation.y_2(this, 23).invoke(it) }
            // Returning here is what skips the throw; only a break out of the loop reaches it.
            return
        } while (false)
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getViewPager() = binding?.viewPager

    /**
     * Only isFutureChecked is read from the switch model.
     */
    override fun onKlineSwitch(model: TradeKlineSwitchBean) = model.isFutureChecked

    fun getKlineViewModel(): FutureAccountViewModel =
        klineViewModel.value

    /**
     * super.onAttached runs before the two observers are registered; the account view model is
     * created here on first access if nothing touched it earlier.
     */
    override fun onAttached() {
        super.onAttached()
        observeLiveData(getKlineViewModel().clearPositionResult, { CallbackDispatcher(this, 0).invoke(it) })
        observeLiveData(getKlineViewModel().clearPositionError, { LambdaDispatcher(this, 14).invoke(it) })
    }
}
