package com.landaza.futures.preference

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.core.p1_2
import androidx.compose.foundation.h0_2
import androidx.compose.foundation.i1_2
import androidx.compose.foundation.text.d_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import java.util.concurrent.CancellationException

import app.action.ClickAction
import app.futures.data.FuturePositionModeDataBlock
import trademode.FutureTradeModeViewModel
import app.log.LoganLogger
import app.trading.TradingSignalBus
import app.ui.window.WindowStyle
import com.velnenor.android.uikit.R
import com.landaza.base.activity.BaseAppActivity
import component.ComponentHost

import kotlinx.coroutines.launch

class FutureTradeModeSettingActivity : BaseAppActivity() {
    private val tag = "FutureTradeModeSettingActivity"

    private val viewModel: Lazy<FutureTradeModeViewModel> = viewModels()

    /**
     * Null means the mode is not known yet; true is hedge (dual-side) mode. It is passed straight to
     * PositionModeDialog as isHedgeMode.
     */
    val tradeModeState = mutableStateOf<Boolean?>(null)

    /**
     * The hedge click's page step (p1_2 kind 25), run before updateTradeMode(true). Its first-commit
     * body is lost and nothing in the tree tells it; it writes no state, as modeLiveData (h0_2 kind
     * 28) checks the hedge row once the server answers.
     */
    fun activateHedgeModePage() {
    }

    override fun hasToolbar2(): Boolean = false

    /**
     * Zero means no layout resource; the content is a ComposeView set in initViews.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getTag2(): String {
        return tag
    }

    override fun getScreenName(): String = "future_trade_mode_setting_screen"

    override fun onPreInit() {
        // The provider is keyed on this activity's viewModelStore, so the same ComponentHost is
        // returned for the activity's lifetime.
        val tradeModeBlock = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ComponentHost::class.java].getDataBlock(FuturePositionModeDataBlock::class.java)
        tradeModeBlock?.observe(this) { mode -> h0_2(this@FutureTradeModeSettingActivity, 28).invoke(mode)
        }
    }
    override fun initViews(savedInstanceState: Bundle?) {
        WindowStyle.setStatusBarColor(
            this.window,
            getColor(R.color.color_bg1),
            null
        )
        WindowStyle.applyShortEdgesCutoutMode(this.window)
        setContentView(
            ComposeView(this).apply {
                // The composition is released only when the view tree's lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    PositionModeDialog(
                        isHedgeMode = tradeModeState.value,
                        onBack = { i1_2(this@FutureTradeModeSettingActivity, 25).invoke() },
                        // back to one-way, as the hedge row's click (p1_2 kind 25) leaves it
                        onOneWayClick = { if (tradeModeState.value != false) getViewModel().updateTradeMode(false) },
                        onHedgeClick = { p1_2(this@FutureTradeModeSettingActivity, 25).invoke() }
                    )
                }
            }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        getViewModel().load()
        observeLiveData(getViewModel().modeLiveData) { h0_2(this@FutureTradeModeSettingActivity, 28).invoke(it)
        }

        observeLiveData(getViewModel().messageLiveData) {
        }
        // a refused change is reported on this screen (d_2 kind 27)
        observeLiveData(getViewModel().error) { d_2(this@FutureTradeModeSettingActivity, 27).invoke(it) }

        // ClickAction's activity kind: true hides the loading, anything else finishes the screen.
        observeLiveData(getViewModel().actionLiveData) { ClickAction(this, 1).invoke(it) }

        // The collection ends with this lifecycle. Any event on the bus finishes the activity.
        lifecycle.coroutineScope.launch {
            try {
                TradingSignalBus.publicEnableTradingEvents.collect {
                    finish()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                LoganLogger.logNonFatal(tag, e)
            }
        }
    }

    fun getViewModel(): FutureTradeModeViewModel {
        return viewModel.value
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
