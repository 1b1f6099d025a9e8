/*
 * Hosts a Compose favourites list inside a fragment layout and wires it to the fragment's view
 * model, the source type and a load callback. initViews sets up the ComposeView, and item clicks
 * are forwarded to a ComponentDispatcher. onViewReady fills favoriteNames with
 * asset-code-to-logo-URL pairs, either at once from AssetLogoDataBlock or later through its
 * observer. favoriteListener turns load events into loading, finish and toast actions, but only
 * while the fragment is still attached. onResume registers FutureMarketDataBlock with
 * ServiceLocator each time the screen comes back.
 */
package com.landaza.market.activities.future.item

import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.u0_2
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.callbacks5.AssetLogoDataBlock
import callback3.LoadCallback
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.fragment.BaseAppV2Fragment
import com.landaza.common.R
import com.landaza.data.beans.CurrencyRate
import com.landaza.futures.trade.component.ComponentDispatcher
import com.landaza.market.R as MarketR
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.util.ApplicationHolder
import app.settings2.StorageManager
import error.ErrorReporter
import app.currency.FutureMarketDataBlock
import kotlinx.coroutines.FlowPreview
import locator.ServiceLocator
import app.core2.ColorStyleViewModel
import app.viewmodel.obtainViewModel

/**
 * 收藏列表 Fragment
 */
open class AsterFuturesMarketFavFragment : BaseAppV2Fragment() {
    /**
     * Uses the runtime class name, so a subclass of this open class logs under its own name
     * through getLogName.
     */
    private val TAG = this.javaClass.simpleName

    init {
        StorageManager.getInstance()
        CurrencyRate()
    }

    // ViewModel
    private val viewModel by viewModels<MarketFavoritesViewModel>()

    // 来源参数
    private val source by lazy {
        // Falls back to "perp" (futures) when no arguments were given or the key is absent.
        arguments?.getString("source") ?: "perp"
    }

    /**
     * Keyed by asset code, valued by logo URL; a repeated asset code overwrites the earlier URL.
     */
    val favoriteNames = mutableMapOf<String, String>()


    final override fun getScreenName(): String {
        return "app_screen_view_markets"
    }


    final override val displayTitle: String get() {
        return u0_2.m("/markets/markets?at=futures&pm=", "fav")
    }

    final override fun getLayoutId(): Int {
        return MarketR.layout.market_compose_container
    }

    final override fun initViews(view: View, savedInstanceState: Bundle?) {
        val composeView = view.findViewById<ComposeView>(MarketR.id.composeContainer)
        // Disposing on view tree destruction ties the composition to the fragment's view, so it is
        // rebuilt when the view is recreated from the back stack.
        composeView.setViewCompositionStrategy(
            androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            FavoriteListScreen(
                model = viewModel,
                type = source,
                adapter = favoriteListener,
                onItemClick = { ComponentDispatcher(this@AsterFuturesMarketFavFragment, 11).invoke(it) },
            )
        }
        view.context.getColor(UikitR.color.Color_PrimaryText)
        view.context.getString(R.string.format_vol)
    }

    final override fun getLogName(): String {
        return TAG
    }

    final override fun onViewReady() {
        val application = ApplicationHolder.getApplication()
        // Creates the shared ColorStyleViewModel only once; later fragments reuse the existing
        // instance.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }

        // The non-null assertion relies on the assignment just above having filled the instance.
        ColorStyleViewModel.instance!!.observe(this) {
        }

        this.obtainViewModel().getCurrencyRates().observe(this) {
        }

        // 先嘗試同步取得一次
        val assetLogoDataBlock = ServiceLocator.get(AssetLogoDataBlock::class.java)
        // An empty logo list counts the same as a missing one, so both fall through to the
        // observer branch.
        val logoMap =
            if (assetLogoDataBlock != null && !assetLogoDataBlock.value.isNullOrEmpty()) {
                assetLogoDataBlock.value
            } else {
                null
            }
        if (logoMap != null) {
            logoMap.forEach { item ->
                favoriteNames[item.assetCode] = item.logoUrl
            }
        } else {
            // When the block itself is null, no observer is registered and favoriteNames stays
            // empty; otherwise the observer ignores empty emissions and reads the block's current
            // value rather than the callback argument.
            assetLogoDataBlock?.observe(this) {
                if (assetLogoDataBlock.value.isNullOrEmpty()) {
                    return@observe
                }
                assetLogoDataBlock.value?.forEach { item ->
                    favoriteNames[item.assetCode] = item.logoUrl
                }

            }
        }
    }

    @FlowPreview
    final override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Every callback returns early once the fragment is detached, being removed or has no context,
     * so hideLoading, finishView and showToast never run against a fragment that is leaving its
     * host.
     */
    private val favoriteListener = object : LoadCallback {

        override fun onStart() {
            if (isDetached || isRemoving || context == null) return
            hideLoading()
        }

        override fun onComplete() {
            if (isDetached || isRemoving || context == null) return
            finishView()
            showToast(getResources().getString(R.string.removed_from_favourtes))
        }

        override fun onError(throwable: Throwable?) {
            if (isDetached || isRemoving || context == null) return
            finishView()
            // A non-null throwable is sent to ErrorReporter instead of a toast; only a null error
            // shows the generic failure message.
            if (throwable != null) {
                ErrorReporter.report(this@AsterFuturesMarketFavFragment, throwable)
            } else {
                showToast(getResources().getString(R.string.failed))
            }
        }
    }

    final override fun isTrackingEnabled(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        ServiceLocator.register(FutureMarketDataBlock::class.java);
    }


    /**
     * 显示拖拽类型选择器
     */
    private fun showDropTypeSelector() {
        // The child manager scopes the selector to this fragment, and the fixed tag identifies it
        // within that manager.
        val fragmentManager = childFragmentManager

        val fragment = FavoriteDropTypeFragment.newInstance(null)
        fragment.setListener(object : FavoriteDropTypeFragment.FavoriteDropTypeListener {
            // CACHE shows the cache-mode message; any other type shows the real-time update
            // message.
            override fun onFavoriteDropTypeSelect(type: FavoriteDropType) {
                showToast(
                    if (type == FavoriteDropType.CACHE)
                        "已切换为缓存模式"
                    else
                        "已切换为实时更新模式"
                )
            }
        })
        fragment.show(fragmentManager, "favorite_drop_type_selector")
    }

    final override fun getProductType(): String? {
        return "future"
    }

}
