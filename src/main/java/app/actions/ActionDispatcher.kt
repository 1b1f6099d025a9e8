/*
 * Implements Function0 so that each instance acts as a zero-argument lambda whose body is picked
 * by caseIndex: cases 0 to 28, plus an else branch for every other value. Each branch casts target
 * to the one type it expects, so pairing an index with the wrong target throws ClassCastException
 * only when invoke runs. The branches do unrelated work, such as inflating and binding layouts,
 * reading intent extras or fragment arguments, going back, starting a background request, clearing
 * caches, or building derived flows. The instance keeps no state beyond its two constructor
 * values, so every call runs its branch again from scratch.
 */
package app.actions

import android.os.Environment
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ui.binding.FragmentContainerBinding
import app.chart.data.PullToExpandChartDataBlock
import app.chart.data.TradeKlineSwitchDataBlock
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.animateArrowUp
import com.landaza.dexaccount.emaillogin.DexEmailLoginActivity
import com.landaza.dexaccount.emaillogin.DexEmailVerifyCodeInputFragment
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.dexasset.withdraw.WithdrawObserver
import com.landaza.finance.bean.PullToExpandChartBean
import com.landaza.finance.bean.TradeKlineSwitchBean
import com.landaza.futures.R
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.funds.positions.FutureFundsPositionFragment
import com.landaza.futures.common.history.OpenOrderPriceResolver
import com.landaza.futures.features.hotfeatures.FuturesTradeHotFeaturesDialog
import com.landaza.futures.features.tpsl.FutureOrderStrategyDetailsActivity
import com.landaza.futures.features.twap.TwapDetailAndPositionFragment
import com.landaza.futures.features.twap.UmHistoryTwapOrderFragment
import com.landaza.futures.history.FutureHistoryActivity
import com.landaza.futures.position.dialog.FutureConfirmTradeDialogFragment
import com.landaza.futures.preference.FutureOrderConfirmationActivity
import com.landaza.futures.preference.FuturePreferenceActivity
import com.landaza.futures.trade.FutureTradeFragment
import com.landaza.futures.trade.component.UmTradeSymbolComponent
import com.landaza.launcher.activities.main.SettingAboutActivity
import com.landaza.launcher.activities.share.ScreenShotActivityWithoutSingleTask
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.market.activities.future.AsterFuturesMarketParentFragment
import com.landaza.market.activities.future.item.AsterFuturesMarketFavFragment
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import com.landaza.market.api.bean.MarketEntry
import com.landaza.marketdetail.header.futures.view.FuturesMarketDetailHeaderFragment
import com.landaza.marketdetail.header.trade.TradeMarketDetailHeaderViewModel
import com.landaza.marketdetail.header.trade.view.TradeMarketDetailHeaderFragment
import com.landaza.util.FileUtils
import com.landaza.widget.indicator.IndexPageIndicator
import app.binding2.IndexPageBannerBinding
import app.futures.trade.FuturesOrderConfirmViewModel
import schedulers.IoScheduler
import java.lang.reflect.Modifier
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import locator.ServiceLocator
import mainthread.MainScheduler
import market.findByName
import futures.FutureMarketPairRegistryHolder
import futures.navigation.SessionProvider
import app.trade.FutureOrderViewModel

/**
 * Shared lambda body: [caseIndex] selects which action runs against [target].
 */
class ActionDispatcher(val target: Any?, val caseIndex: Int) : Function0<Any?> {
    /**
     * The when expression is the return value, so a branch ending in Unit gives the caller Unit,
     * and a branch that ends with a safe call on a null gives null.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val viewModel = target as StateViewModel
                val api = SessionProvider.current()?.balanceProvider
                // With no current session or no balanceProvider the chain stops and nothing is
                // subscribed. The request runs on the io scheduler and DataObserver receives the
                // result (the funding fee notify range it stores) on the main thread.
                api?.getFundingFeeNotifyRange()?.subscribeOn(IoScheduler.io())?.observeOn(MainScheduler.mainThread())?.subscribeWith(
                    DataObserver(viewModel)
                )
            }
            // Reads the current value of the state held in x on the selection state; nothing is
            // written.
            1 -> (target as TextFieldSelectionState).x.value
            2 -> {
                androidx.compose.ui.node.n_2.a(target as androidx.compose.material.ripple.a_2)
                Unit
            }
            // Any exception from loadClass or getMethod, such as a missing class or method, is not
            // caught here and reaches the caller of invoke.
            3 -> {
                // Checks that the window extensions expose getSupportedWindowFeatures with the expected return type
                val loader = (target as androidx.window.layout.g_2).a
                val clLComp = loader.loadClass("androidx.window.extensions.layout.WindowLayoutComponent")
                val windowLayMethod = clLComp.getMethod("getSupportedWindowFeatures")
                // The return type is compared against the class loaded through the same loader, so
                // a class with the same name from another loader would not match.
                if (Modifier.isPublic(windowLayMethod.modifiers) &&
                    windowLayMethod.returnType == loader.loadClass(
                        "androidx.window.extensions.layout.SupportedWindowFeatures"
                    )
                ) {
                    true
                } else {
                    false
                }
            }
            4 -> {
                val activity = target as DexEmailLoginActivity
                // The layout is inflated with no parent and is not attached, so the caller must
                // add the root view to a hierarchy itself.
                val view = activity.layoutInflater.inflate(
                    com.landaza.dexaccount.R.layout.dex_activity_login_by_email, null, false
                ) ?: throw NullPointerException("rootView")
                // The binding requires a FragmentContainerView as the layout root; any other root
                // type throws ClassCastException.
                FragmentContainerBinding(view as FragmentContainerView)
            }
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this case must run while the fragment is attached to its activity.
            5 -> {
                (target as DexEmailVerifyCodeInputFragment).requireActivity().finish()
            }
            6 -> WithdrawObserver(target as DexWithdrawActivity, 0)
            7 -> {
                target as FutureFundsPositionFragment
                target.refreshPositions()
                Unit
            }
            // Gives null only if the view has no context; otherwise it gives the resolved color
            // int for the selected wallet-switcher text.
            8 -> (target as AppCompatTextView).context?.getColor(com.landaza.common.R.color.text_color_wallet_switcher_selected)
            9 -> {
                (target as TextView).animateArrowUp()
                Unit
            }
            10 -> {
                // Binds the hot features dialog views, failing with the id of the first missing view
                val view = (target as FuturesTradeHotFeaturesDialog).layoutInflater
                    .inflate(R.layout.futures_dialog_trade_hot_features, null, false)
                // missingId is set before each lookup, so if a view is missing it still holds that
                // view's id. For example, if bt_next is found but bt_previous is not, the error
                // names bt_previous.
                var missingId = R.id.bt_next
                val nextButton = t1_2.u(missingId, view) as AsterButton?
                if (nextButton != null) {
                    missingId = R.id.bt_previous
                    val previousButton = t1_2.u(missingId, view) as AsterButton?
                    if (previousButton != null) {
                        missingId = R.id.indicator_hot_features
                        val indicator = t1_2.u(missingId, view) as IndexPageIndicator?
                        if (indicator != null) {
                            missingId = R.id.iv_close
                            val closeIcon = t1_2.u(missingId, view) as ImageView?
                            if (closeIcon != null) {
                                missingId = R.id.tv_title
                                // The title view is only checked for presence; it is not passed
                                // into the binding.
                                if ((t1_2.u(missingId, view) as TextView?) != null) {
                                    missingId = R.id.vp_hot_features
                                    val pager = t1_2.u(missingId, view) as ViewPager2?
                                    if (pager != null) {
                                        return IndexPageBannerBinding(
                                            view as ConstraintLayout, nextButton, previousButton, indicator,
                                            closeIcon, pager
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package:id/entry form, so the message says which
                // view is missing, not just its number.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            11 -> {
                val activity = target as FutureOrderStrategyDetailsActivity
                // COIN gives the shared formatter and QUOTE_ASSET gives the activity's trade
                // history, so callers get different types depending on the unit. Any other enum
                // value throws NoWhenBranchMatchedException.
                when (activity.contractUnitType) {
                    FutureContractUnitType.COIN -> OpenOrderPriceResolver.formatter
                    FutureContractUnitType.QUOTE_ASSET -> activity.tradeHistory
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Gives null if the fragment's view is not created yet or has already been destroyed,
            // or if the layout has no recyclerView id.
            12 -> (target as TwapDetailAndPositionFragment).getView()?.findViewById<RecyclerView>(R.id.recyclerView)
            13 -> (target as UmHistoryTwapOrderFragment).binding.contentView
            // Gives null when the launching intent carries no type extra.
            14 -> (target as FutureHistoryActivity).getIntent().getStringExtra("type")
            15 -> FutureMarketPairRegistryHolder.registry.findPair((target as FutureConfirmTradeDialogFragment).dialogBean.symbol)
            // Going through the dispatcher lets any registered back callbacks run first; with none
            // enabled, the activity's default back handling runs.
            16 -> {
                (target as FutureOrderConfirmationActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            17 -> {
                (target as FuturePreferenceActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            18 -> {
                val activity = target as AppCompatActivity
                // viewModels only returns a Lazy; the view model is not created until the caller
                // reads its value.
                activity.viewModels<FuturesOrderConfirmViewModel>()
            }
            19 -> {
                val tradeStateHolder: FutureOrderViewModel = (target as FutureTradeFragment).tradeStateHolder
                // A null expandedDefault counts as expanded by default, and a null expanded counts
                // as collapsed. Only an explicit false or an explicit true stops the check here.
                if (tradeStateHolder.expandedDefault.value != false && tradeStateHolder.expanded.value != true) {
                    val simpleDataBlock = ServiceLocator.get(TradeKlineSwitchDataBlock::class.java)
                    val tradeKlineSwitchBean = simpleDataBlock?.value as TradeKlineSwitchBean?

                    if (simpleDataBlock == null || tradeKlineSwitchBean == null || tradeKlineSwitchBean.isFutureChecked) {
                        val simpleDataBlock2 = ServiceLocator.get(PullToExpandChartDataBlock::class.java)
                        val pullToExpandChartBean = simpleDataBlock2?.value as PullToExpandChartBean?
                        simpleDataBlock2 != null && pullToExpandChartBean != null && pullToExpandChartBean.isEnabled
                    } else false
                } else false
            }
            20 -> {
                (target as UmTradeSymbolComponent).secondaryViewModel.setVisible(true)
                Unit
            }
            21 -> {
                val settingAboutActivity = target as SettingAboutActivity
                // The internal cache is always cleared; the external cache is cleared only when
                // external storage reports the mounted state.
                val cacheDir = settingAboutActivity.cacheDir
                FileUtils.deleteRecursively(cacheDir)
                if (Environment.getExternalStorageState() == "mounted") {
                    FileUtils.deleteRecursively(settingAboutActivity.externalCacheDir)
                }
                // The cache size is shown again after deletion so the label reflects what is left.
                // A null binding throws NullPointerException here.
                SettingAboutActivity.showCacheSize(settingAboutActivity, settingAboutActivity.binding!!.valueText)
                Unit
            }
            22 -> (target as ScreenShotActivityWithoutSingleTask).launcherActivityScreenShotBinding.shareContainer
            23 -> {
                (target as DexMainActivity).switchTab(2)
                Unit
            }
            24 -> {
                val parentFragment = target as AsterFuturesMarketParentFragment
                val bundle = parentFragment.getArguments()
                if (bundle != null) {
                    val valAsterFutures = bundle.getString("bundle_from")
                    if (valAsterFutures != null) {
                        // A bundle_from argument is resolved by name; a missing bundle or a
                        // missing key falls back to MarketEntry.Home.
                        findByName(valAsterFutures)
                    } else {
                        MarketEntry.Home
                    }
                } else {
                    MarketEntry.Home
                }
            }
            25 -> {
                val asterFuturesMarketFav = target as AsterFuturesMarketFavFragment
                val bundle2 = asterFuturesMarketFav.arguments
                if (bundle2 != null) {
                    val valAsterFuturesMarketFav = bundle2.getString("type")
                    if (valAsterFuturesMarketFav != null) {
                        // Gives the type argument, or all when there are no arguments or no type
                        // key.
                        valAsterFuturesMarketFav
                    } else "all"
                } else "all"
            }
            26 -> {
                val asterFuturesMarket = target as AsterFuturesMarketFragment
                // Same lookup as case 24, but here the elvis also covers the findByName result, so
                // if findByName returns null this case gives MarketEntry.Home where case 24 would
                // give null.
                asterFuturesMarket.getArguments()?.getString("bundle_from")?.let { findByName(it) } ?: MarketEntry.Home
            }
            27 -> {
                val dExchangeFuturesMarketDetailView = target as FuturesMarketDetailHeaderFragment<*, *>
                // getString throws IllegalStateException if the fragment is not attached to a
                // context.
                val placeholder = dExchangeFuturesMarketDetailView.getString(com.landaza.common.R.string.placeholder)
                placeholder
            }
            28 -> {
                val tradeMarketDetailHeaderVM = target as TradeMarketDetailHeaderViewModel
                // The returned flow is cold and is not collected here. distinctUntilChanged drops
                // repeats, so two pairs with the same base asset in a row, such as BTC against two
                // quote assets, emit BTC only once.
                tradeMarketDetailHeaderVM.marketPair.map { it?.baseAsset }.distinctUntilChanged()
            }
            else -> {
                // Every index not matched above, including negative values, ends up here. This
                // case gives null when either callbackTarget or its marketPairData is null.
                val headerFragment = (target as TradeMarketDetailHeaderFragment)
                headerFragment.callbackTarget?.marketPairData?.let {
                    androidx.lifecycle.w0_2.b(it, androidx.compose.foundation.g0_2(16))
                }
            }
        }
    }
}
