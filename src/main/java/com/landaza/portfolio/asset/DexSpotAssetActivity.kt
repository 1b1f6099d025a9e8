/*
 * Shows the spot funds screen in the same way as the perpetual one, adding DexSpotFundsFragment
 * under its tag and toasting fund status events. It also holds a FutureAccountViewModel scoped to
 * this activity. After launching event collection, initData hands the activity to that view model
 * for lifecycle observation.
 */
package com.landaza.portfolio.asset

import a.TheRouterServiceProvideInjecter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import binding.SecondaryCardBinding
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.ViewExt
import com.landaza.portfolio.R
import com.landaza.portfolio.asset.spotfunds.DexSpotFundsFragment
import com.therouter.inject.DebugOnlyKt
import app.events.FundStatusEventBus
import app.futures.trade.FutureAccountViewModel
import kotlinx.coroutines.launch
import app.log.LoganLogger
import app.binding3.ToolbarLayoutBinding
import java.util.concurrent.CancellationException
import com.velnenor.android.uikit.R as UikitR
import com.landaza.common.R as CommonR

class DexSpotAssetActivity : BaseAppActivity() {
    /**
     * Set only when both the container and the toolbar are found during getCustomContentView;
     * otherwise that method throws before returning.
     */
    private var binding: SecondaryCardBinding? = null
    /**
     * Created lazily on first access, which is the observeLifecycle call in initData.
     */
    private val viewModel: FutureAccountViewModel by viewModels()

    override fun getTag2(): String = "DexSpotAssetActivity"
    override fun getLayoutId() = R.layout.wallet_activity_spot_asset_layout

    override fun getStatusBarColor(): Int = android.R.color.transparent
    override fun hasToolbar2(): Boolean = true
    fun hasBackButton(): Boolean = true

    override fun getCustomContentView(): View? {
        val view = layoutInflater.inflate(R.layout.wallet_activity_spot_asset_layout, null, false)
        // The error message names the id whose lookup returned null: the container if its lookup
        // fails, otherwise the toolbar.
        var missingId = R.id.dexSpotAssetLayout
        if (t1_2.u<View>(missingId, view) != null) {
            missingId = R.id.toolbar
            val toolbarView = t1_2.u<View>(missingId, view)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarLayoutBinding.bind(toolbarView)
                val rootLayout = view as ConstraintLayout
                binding = SecondaryCardBinding(rootLayout, toolbarBinding)
                return rootLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("CommitTransaction")
    override fun initViews(savedInstanceState: Bundle?) {
        // Reflective autowired injection when the router's generated injector is not active
        if (!TheRouterServiceProvideInjecter.asm) {
            // Every pair whose type this activity is an instance of has its method invoked with a
            // null receiver and the activity as argument.
            for ((type, method) in DebugOnlyKt.c) {
                if (type.isInstance(this)) {
                    method.invoke(null, this)
                }
            }
        }

        binding?.root?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Left, right and bottom padding come from the system bars while the top stays
                // zero, so a 24px status bar adds no padding but a 48px gesture bar adds 48px at
                // the bottom.
                v.setPadding(
                    systemBarsInsets.left,
                    0,
                    systemBarsInsets.right,
                    systemBarsInsets.bottom,
                )
                insets
            }
        }

        setTitle(ViewExt.getStringOrEmpty(CommonR.string.spot_account))
        binding?.content?.rootView?.setBackgroundColor(
            getColor(UikitR.color.color_bg1)
        )
        window.navigationBarColor = Color.TRANSPARENT
        if (supportFragmentManager.findFragmentByTag("DexSpotFundsFragment") == null) {
            // allowStateLoss lets this commit run even after state is saved; the added fragment
            // would then be missing if the activity is later restored from that state.
            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.dexSpotAssetLayout, DexSpotFundsFragment(), "DexSpotFundsFragment")
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            try {
                FundStatusEventBus.events.collect(
                    DexSpotAssetFundStatusCollector(this@DexSpotAssetActivity)
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancellation on destroy is not logged as a failure.
                throw e
            } catch (e: Throwable) {
                LoganLogger.logNonFatal("DexSpotAssetActivity", e)
            }
        }

        // launch returns at once, so this runs without waiting for event collection, which only
        // ends on cancellation or error.
        viewModel.observeLifecycle(this)
    }
}
