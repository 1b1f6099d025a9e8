/*
 * Shows a Compose screen for switching the futures asset mode between single-asset and
 * multi-asset. The current mode lives in modeEnabled, filled from the multi-asset margin data
 * block and read by ModeOptions. setMode starts the change: false goes straight to loadPositions,
 * true first fetches positions. Position and margin results then come back through the view
 * model's LiveData observers. A bus event or the screen's close callback ends the activity with a
 * slide-out exit.
 */
package com.landaza.futures.preference

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.landaza.base.R as BaseR
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.appContext
import com.landaza.base.ext.applySchedulers
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import app.block.MultiAssetMarginDataBlock
import component.ComponentHost
import logging.AppLogger as ErrorLogger
import app.depth.DepthProvider
import kotlinx.coroutines.launch
import serviceloader.ServiceLoader2
import app.ui.dialog.OkDialog
import com.velnenor.android.uikit.dialogs.TIPSize
import positionmodel.FuturePositionViewModel
import app.futures.position.PositionsCallback
import statusbar.StatusBarUtils
import app.trading.TradingSignalBus
import java.util.concurrent.CancellationException

/**
 * 期货 资产模式 设置
 */
class FutureAssetModeActivity : BaseAppActivity() {

    private val logTag = "FutureAssetModeActivity"
    /**
     * Null means the mode is not known yet; it stays null until the data block reports. Because
     * setContent reads it as Compose state, every change recomposes ModeOptions.
     */
    val modeEnabled = mutableStateOf<Boolean?>(null)

    private val viewModel: FuturePositionViewModel
            by viewModels()

    override fun getScreenName(): String {
        return "future_asset_mode_setting_screen"
    }

    override fun getTag2(): String = logTag

    /**
     * Zero because no layout resource is used; initViews sets a ComposeView as the content
     * instead.
     */
    override fun getLayoutId(): Int = 0

    override fun hasToolbar2(): Boolean = false

    override fun initViews(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(
            this.window,
            this.getColor(com.velnenor.android.uikit.R.color.color_bg1),
            null
        )
        StatusBarUtils.setLightStatusBar(this.window)
        setContentView(
            ComposeView(this).apply {
                // Disposes the composition when the activity's view-tree lifecycle is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    // The lambdas, in order, request single-asset mode, refetch the multi-asset
                    // margin, close the screen and request multi-asset mode.
                    ModeOptions(
                        modeEnabled.value,
                        { setMode(false) },
                        { viewModel.fetchMultiAssetMargin() },
                        {
                            (this@FutureAssetModeActivity)
                                .finish()
                        },
                        { setMode(true) },
                    )
                }
            },
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The ComponentHost is scoped to this activity. If getDataBlock returns null, nothing is
        // observed and modeEnabled stays null.
        ViewModelProvider(this)[ComponentHost::class.java]
            .getDataBlock(MultiAssetMarginDataBlock::class.java)
            ?.observe(this) {
                modeEnabled.value = it?.multiAssetsEnabled
            }

        viewModel.multiAsset.observe(this) {
            hideLoading()
            if (it != null) {
                // Without a known position state, the observer does nothing for this emission.
                val hasPositionVal =
                    viewModel.hasPositionLiveData.value ?: return@observe
                // The requested mode is the opposite of what the server reports, so a true
                // joinMargin (the multi-asset mode) leads to a request for false.
                val value = it.joinMargin != true
                // Example: joinMargin true gives value false. If positions exist and modeEnabled
                // is true, the dialog is shown instead. With no positions, setMode(false) runs.
                if (hasPositionVal && (modeEnabled.value != value)) {
                    showPositionModeDialog()
                } else {
                    setMode(value)
                }
            }
        }

        viewModel.positions.observe(this) {
            hideLoading()
            // The refetch feeds the multiAsset observer above again, so the decision is remade
            // after positions load.
            viewModel.fetchMultiAssetMargin()
        }
        viewModel.positionsError.observe(this) {
            // Loading is hidden on failure as well (finishView), balancing the showLoading call in
            // setMode; -10100 (a grid running) gets the multi-asset grid warning, others are reported.
            TwapCallbackDispatcher(this, 10).invoke(it)
        }

        lifecycle.coroutineScope.launch {
            try {
                // Close the screen whenever the bus emits an event.
                TradingSignalBus.publicEnableTradingEvents.collect {
                    finish()
                }
            } catch (error: CancellationException) {
                // Rethrown so that lifecycle cancellation still ends the coroutine. Any other
                // error is logged and ends the collection.
                throw error
            } catch (error: Throwable) {
                ErrorLogger.logNonFatal("FutureAssetModeActivity", error)
            }
        }
    }

    private fun showPositionModeDialog() {
        OkDialog(this, getString(BaseR.string.multi_asset_mode_position), -1, TIPSize.NONE).apply {
            // The dialog only informs the user; neither button changes the mode.
            setListener(DialogCallback(this))
        }.show()
    }

    fun setMode(
        isMultiMode: Boolean,
    ) {
        // Acts only when the requested mode differs from the current one, and null counts as
        // different. For example, null with true fetches positions.
        if (modeEnabled.value != isMultiMode) {
            showLoading()
            if (!isMultiMode) {
                // Posts the join-margin change (false: single-asset mode).
                viewModel.loadPositions(false)
            } else {
                // Query the open positions before switching the mode on.
                val positionViewModel = viewModel
                // The positions subscription is handed to the view model through addDisposable. If
                // fetchPositions returns null, nothing is subscribed.
                ServiceLoader2.load(appContext(), DepthProvider::class.java).getDepth()
                    .fetchPositions()
                    ?.applySchedulers()
                    ?.subscribeWith(PositionsCallback(positionViewModel))
                    ?.let { positionViewModel.addDisposable(it) }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Every finish path, including the bus event, plays the slide-out-right exit with no enter
        // animation.
        overridePendingTransition(
            0,
            BaseR.anim.slide_out_right,
        )
    }

    class DialogCallback(
        private val dialog: OkDialog,
    ) : OkDialog.ButtonListener {
        /**
         * Cancel is a no-op, and OK only dismisses the dialog.
         */
        override fun onCancel() = Unit

        override fun onOk() {
            dialog.dismiss()
        }
    }
}
