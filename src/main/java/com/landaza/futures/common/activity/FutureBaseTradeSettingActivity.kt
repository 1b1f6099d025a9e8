/*
 * Abstract base for the position-mode setting screen, which shows two checkbox rows for
 * single-side and dual-side mode. Tapping a row asks the view model to switch mode. The checkboxes
 * follow only the positionSide LiveData, not the taps themselves. A data block supplied by the
 * subclass and fetched from a ComponentHost triggers refreshes. The screen closes whenever the
 * trading signal bus emits an enable-trading event.
 */
package com.landaza.futures.common.activity

import app.ui.binding.CheckBoxPairBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.data.datacentral.SimpleDataBlock
import com.landaza.base.activity.BaseAppActivity
import com.landaza.futures.common.R
import component.ComponentHost
import app.futures.trade.PositionSideViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.log.LoganLogger
import app.ui.window.WindowStyle
import app.trading.TradingSignalBus

/**
 * des：仓位模式设置
 */
abstract class FutureBaseTradeSettingActivity : BaseAppActivity() {

    final override fun onPreInit() {
        // The ComponentHost comes from this activity's own ViewModelStore. If it holds no block
        // for getBlockClass(), the safe call skips observing.
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(ComponentHost::class.java)
            .getDataBlock(getBlockClass())
            ?.observe(this) {
                // The block's Boolean value is ignored; any emission just reloads the position
                // side.
                getViewModel().refreshPositionSide()
            }
    }

    abstract fun getViewModel(): PositionSideViewModel
    abstract fun getBlockClass(): Class<out SimpleDataBlock<Boolean>>

    /**
     * Assigned in getCustomContentView. Later uses are safe calls and do nothing while it is still
     * null.
     */
    var binding: CheckBoxPairBinding? = null
    final override fun getCustomContentView(): View {
        binding = CheckBoxPairBinding.bind(
            layoutInflater.inflate(R.layout.futures_activity_trade_setting, null, false)
        )
        return binding!!.root
    }

    final override fun initViews(savedInstanceState: Bundle?) {
        //状态栏使用卡片背景色
        WindowStyle.setStatusBarColor(
            window,
            getColor(com.landaza.base.R.color.Color_CardBg),
            null
        )
        WindowStyle.applyShortEdgesCutoutMode(window)
        binding?.also {
            setTitle(getString(R.string.future_position_setting_titile))
            // line2 requests dual-side mode (true) and line1 single-side (false). The checkboxes
            // change only once positionSide reports the new state.
            it.line2.setOnClickListener {
                getViewModel().setPositionMode(true)
            }
            it.line1.setOnClickListener {
                getViewModel().setPositionMode(false)
            }
        }
    }

    final override fun initData(savedInstanceState: Bundle?) {
        val viewModel = getViewModel()
        viewModel.refreshPositionSide()
        observeLiveData(viewModel.error) {
            showError(it)
        }
        observeLiveData(viewModel.positionSide) { side ->
            val isDualMode = side?.dualSidePosition
            // A null side or null dualSidePosition counts as single mode: null or false checks cb1
            // only, and true checks cb2 only.
            binding?.cb1?.isChecked = isDualMode != true
            binding?.cb2?.isChecked = isDualMode == true
        }
        observeLiveData(viewModel.loading) {
            if (it) showLoading() else hideLoading()
        }

        //订阅事件回调
        lifecycle.coroutineScope.launch {
            // The CancellationException raised when the lifecycle scope is cancelled is rethrown
            // rather than logged. Any other error ends collection and is logged as non-fatal.
            runCatching {
                TradingSignalBus.publicEnableTradingEvents
                    .collect {
                        // The event's content is not inspected; every emission closes the screen.
                        finish()
                    }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                LoganLogger.logNonFatal("FutureBaseTradeSettingActivity", throwable)
            }
        }
    }

    final override fun getTag2(): String = javaClass.simpleName


    final override fun hasToolbar2(): Boolean = true

    final override fun getLayoutId(): Int {
        return R.layout.futures_activity_trade_setting
    }
}
