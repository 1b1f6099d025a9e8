/*
 * Header component of the futures trade screen covering funding rate, hedge mode, leverage and the
 * cross label. onViewCreated binds the layout, wires the clicks and starts loading funding rates
 * and history for the current symbol. onAttached then connects the order state, account, trade and
 * funding view models and two DataCentral blocks to dispatcher callbacks, keyed by a kind number,
 * that update the header. Wherever getTradeState()!! is used, panelState must be a
 * FutureOrderViewModel. onEnter cancels the funding countdown.
 */
package com.landaza.futures.trade.component

import com.data.datacentral.DataCentral
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.compose.animation.g0_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.binding2.FundingRateBinding
import app.block.MultiAssetMarginDataBlock
import clicks.click
import com.landaza.base.ext.ViewExt
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.CommonTracer
import com.landaza.base.track.JsonTracker
import com.landaza.futures.R
import com.landaza.futures.common.activity.FutureTermActivity
import com.landaza.futures.common.trade.component.TradeComponentAction
import com.landaza.futures.common.trade.component.TradeComponentBase
import com.landaza.futures.common.trade.component.TradeFooterUpdater
import com.landaza.futures.common.trade.component.TradeInfoCallback
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import viewmodel.createViewModel
import app.utils.AdjustLeverageDialogLauncher
import app.lifecycle2.LifecycleObservers
import app.trade.FutureOrderViewModel
import app.kline.AlnoNorNavigator
import app.futures.data.FuturePositionModeDataBlock
import app.futures.trade.FundingViewModel
import app.futures.trade.FutureAccountViewModel

class TradeHeaderComponent : TradeComponentBase(2) {

    override fun getLayoutId(): Int = R.layout.um_component_trade_header

    @JvmField
    val klineViewModel: ViewModelLazy<FutureAccountViewModel> =
        createViewModel(this, FutureAccountViewModel::class) {
            (activity ?: this).viewModelStore
        }

    @JvmField
    val tradeViewModel: ViewModelLazy<FutureTradeViewModel> =
        createViewModel(this, FutureTradeViewModel::class) {
            (activity ?: this).viewModelStore
        }

    @JvmField
    val configViewModel: ViewModelLazy<FundingViewModel> =
        createViewModel(this, FundingViewModel::class) {
            (activity ?: this).viewModelStore
        }

    @JvmField
    var binding: FundingRateBinding? = null

    /**
     * If binding fails, the failure is passed to g0_2.m under the given key and binding stays
     * null, so every binding?. step below is skipped without an exception.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = runCatching {
            FundingRateBinding.bind(view)
        }.recover {
            g0_2.m(
                FundingRateBinding::class.java.canonicalName,
                " : ",
                it.message,
                JsonTracker.instance,
                "key_lib_viewbinding_bind_fail"
            )
            null
        }.getOrNull()

        binding?.apply {

            multiMarginText.apply {
                click(TradeHeaderAction(this@TradeHeaderComponent, 0))
                visibility = View.GONE
            }
            // Both loads read the symbol of the current order state, so panelState has to be set
            // before the view is created.
            getConfigViewModel().loadFundingRates(getTradeState()!!.symbol)
            getConfigViewModel().loadFundingHistory(getTradeState()!!.symbol)

            // Both hedge mode texts open the leverage dialog only after checkLoginAllowed returns
            // true.
            hedgeModeOpenText.click {
                if (checkLoginAllowed()) {
                    showMarginDialog()
                }
            }

            hedgeModeCloseText.click {
                if (checkLoginAllowed()) {
                    showMarginDialog()
                }
            }

            crossLayout.click(TradeComponentAction(this@TradeHeaderComponent, 1))

            infoText.setOnClickListener {
                FutureTermActivity.Launcher.start(context)
            }

            multiMarginText.click(LambdaDispatcher(this@TradeHeaderComponent, 15))
        }
        // The initial leverage text is the number 20 followed by the leverage_unit string, and the
        // cross text starts as the generic cross label.
        binding?.leverageText?.text =
            "${20}${ViewExt.getStringOrEmpty(com.landaza.futures.common.R.string.leverage_unit)}"
        binding?.crossText?.text = ViewExt.getStringOrEmpty(com.landaza.common.R.string._cross)
    }

    fun getKlineViewModel(): FutureAccountViewModel {
        return klineViewModel.value
    }

    fun getConfigViewModel(): FundingViewModel {
        return configViewModel.value
    }

    /** The order state whose pair is the header's selection (i1_2 kind 26 reads it from here). */
    fun sourceModel(): FutureOrderViewModel = getTradeState()!!

    /** The funding block that i1_2 kind 26 keeps on the selected pair. */
    fun targetModel(): FundingViewModel = getConfigViewModel()

    /**
     * Returns null whenever panelState is absent or of another type.
     */
    fun getTradeState(): FutureOrderViewModel? {
        return panelState as? FutureOrderViewModel
    }


    /**
     * Returns true only when navigateToLoginIfNeeded returns true and the order state allows
     * login. When login is not allowed, the terms screen opens, an open-account trigger is traced
     * and false is returned; when navigateToLoginIfNeeded returns false, nothing else runs.
     */
    fun checkLoginAllowed(): Boolean {
        if (LoginManager.navigateToLoginIfNeeded(context)) {
            if (getTradeState()!!.loginAllowed) {
                return true
            } else {

                FutureTermActivity.Launcher.start(context)

                // The terms open the futures account: traced as its trigger.
                CommonTracer.OPEN_ACCOUNT.reportTrigger(
                    CommonTracer.EventParams("", "", CommonTracer.Source.um_trading)
                )
            }
        }

        return false
    }

    /**
     * Does nothing when there is no host fragment manager. The last trade pair is read separately
     * for alnoNor and for the isIsolated check.
     */
    fun showMarginDialog() {
        // The margin asset falls back to an empty string when the order state has no market pair.
        getHostFragmentManager()?.let {
            AdjustLeverageDialogLauncher.showAdjustLeverageDialogWithDefaults(
                it,
                AlnoNorNavigator.getLastAlnoNor(),
                getTradeState()!!.marketPair?.getMarginAsset().orEmpty(),
                getKlineViewModel().isIsolated(AlnoNorNavigator.getLastAlnoNor()),
                getKlineViewModel(),
                false,
                96
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onAttached() {

        // Every order-state stream below needs panelState to be a FutureOrderViewModel at attach
        // time; the lambdas build a fresh dispatcher for each emitted value.
        observeLiveData(getTradeState()!!.tradeBalance, TradeFooterUpdater(this,0))

        observeLiveData(getTradeState()!!.positionMode, { TradeInfoCallback(this,0).invoke(it) })

        observeLiveData(getTradeState()!!.fundingState, { TradeComponentAction(this,0).invoke(it) })

        observeLiveData(getKlineViewModel().positions, { MarginLeverageUpdater(this, 0).invoke(it) })
        observeLiveData(getTradeState()!!.orderInfo,{ OpenOrderActionDispatcher(this,7).invoke(it) })

        observeLiveData(getTradeState()!!.loginState, { ComponentDispatcher(this,1).invoke(it) })

        observeLiveData(getKlineViewModel().leverages, { MarginLeverageUpdater(this, 1).invoke(it) })

        // Each block is observed only when DataCentral returns one; the multi-asset margin block
        // drives TradeHeaderAction kind 1, which toggles the multi-margin label.
        DataCentral.getBlock(MultiAssetMarginDataBlock::class.java, true)?.let {
            observeBlock(it, TradeHeaderAction(this,1))
        }
        DataCentral.getBlock(FuturePositionModeDataBlock::class.java, true)?.let {
            observeBlock(it, TradeFooterUpdater(this,1))
        }

        // tradeInfo is cast to LiveData<Any?> so that the generic observe helper accepts it.
        @Suppress("UNCHECKED_CAST")
        LifecycleObservers.observe(this, tradeViewModel.value.tradeInfo as androidx.lifecycle.LiveData<Any?>, { TradeInfoCallback(this, 1).invoke(it) })
        // The funding streams are observed directly with this component as lifecycle owner and
        // receive the loads started in onViewCreated.
        getConfigViewModel().fundingRates.observe(this, Observer({ TradeComponentAction(this,2).invoke(it) }))

        getConfigViewModel().fundingHistory.observe(this, Observer({ CallbackDispatcher(this,1).invoke(it) }))
    }

    /**
     * Nothing is cancelled when binding failed; the timer field is also set to null, so
     * timerHelper keeps no reference to the cancelled timer.
     */
    override fun onEnter() {
        binding?.let {
            // stop the funding countdown timer
            val fundingRateView = it.fundingRateView
            val countdown = fundingRateView.timerHelper
            countdown.timer?.cancel()
            countdown.timer = null
        }
    }


}
