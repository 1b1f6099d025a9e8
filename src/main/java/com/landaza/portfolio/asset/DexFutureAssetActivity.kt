/*
 * Shows the perpetual funds screen. getCustomContentView inflates the layout and builds the
 * binding. initViews injects fields, pads for the system bars and adds PortfolioPerpFundsFragment
 * once. initData turns fund status events into toasts for as long as the activity's lifecycle
 * scope lives. The binding is set only when both required views are found, so later steps reach it
 * through safe calls.
 */
package com.landaza.portfolio.asset

import a.TheRouterServiceProvideInjecter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import binding.CardBinding
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.ViewExt
import com.landaza.portfolio.R
import com.therouter.inject.DebugOnlyKt
import dagger.hilt.android.AndroidEntryPoint
import app.events.FundStatusEventBus
import kotlinx.coroutines.launch
import app.log.LoganLogger
import app.binding3.ToolbarLayoutBinding
import java.util.concurrent.CancellationException
import com.velnenor.android.uikit.R as UikitR
import com.landaza.common.R as CommonR

@AndroidEntryPoint(BaseAppActivity::class)
class DexFutureAssetActivity : Hilt_DexFutureAssetActivity() {
    /**
     * Null until getCustomContentView finds both required views.
     */
    private var binding: CardBinding? = null

    override fun getTag2(): String = "DexFutureAssetActivity"
    override fun getLayoutId() = R.layout.wallet_activity_future_asset_layout

    override fun getStatusBarColor(): Int = android.R.color.transparent
    override fun hasToolbar2(): Boolean = true

    fun hasBackButton(): Boolean = true

    override fun getCustomContentView(): View? {
        val view = layoutInflater.inflate(R.layout.wallet_activity_future_asset_layout, null, false)
        // missingId holds whichever id was checked last. If the container lookup returns null, the
        // error names the container; if only the toolbar lookup does, it names the toolbar.
        var missingId = R.id.dexFutureAssetLayout
        if (t1_2.u<View>(missingId, view) != null) {
            missingId = R.id.toolbar
            val toolbarView = t1_2.u<View>(missingId, view)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarLayoutBinding.bind(toolbarView)
                val rootLayout = view as ConstraintLayout
                binding = CardBinding(rootLayout, toolbarBinding)
                return rootLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Reflective autowired injection when the router's generated injector is not active
        if (!TheRouterServiceProvideInjecter.asm) {
            // Each pair whose type matches this activity has its method called statically, with
            // the activity as its argument.
            for ((type, method) in DebugOnlyKt.c) {
                if (type.isInstance(this)) {
                    method.invoke(null, this)
                }
            }
        }

        binding?.root?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Top padding stays zero so content sits under the transparent status bar, while
                // the sides and bottom follow the system bars; for example, a 48px navigation bar
                // gives 48px of bottom padding.
                v.setPadding(
                    systemBarsInsets.left,
                    0,
                    systemBarsInsets.right,
                    systemBarsInsets.bottom
                )
                insets
            }
        }

        setTitle(ViewExt.getStringOrEmpty(CommonR.string.dex_future_wallet))
        binding?.content?.rootView?.setBackgroundColor(
            getColor(UikitR.color.color_bg1)
        )
        window.navigationBarColor = Color.TRANSPARENT
        // The tag check keeps a recreated activity from adding a second fragment on top of the one
        // the fragment manager restored.
        if (supportFragmentManager.findFragmentByTag("PortfolioPerpFundsFragment") == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                add(
                    R.id.dexFutureAssetLayout,
                    PortfolioPerpFundsFragment(),
                    "PortfolioPerpFundsFragment"
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 监听只针对当前页面
        lifecycleScope.launch {
            // Cancellation is rethrown so the coroutine ends normally when the scope is cancelled;
            // any other failure is logged and stops collecting for the rest of this screen's life.
            try {
                FundStatusEventBus.events.collect(
                    DexFutureAssetFundStatusCollector(this@DexFutureAssetActivity)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                LoganLogger.logNonFatal("DexFutureAssetActivity", e)
            }
        }
    }
}
