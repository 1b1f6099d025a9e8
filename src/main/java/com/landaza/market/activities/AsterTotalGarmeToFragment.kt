/*
 * A bottom sheet that shows a Compose header for one market entry and sends the item the user
 * picks either to a caller-supplied callback or to a trading screen. Factory.newInstance puts the
 * entry's name into the arguments and attaches the listener. The entry is read back lazily when
 * the view is first composed. Each click goes through handleItemClick, which picks a route from
 * the entry kind and the item's type and then closes the sheet.
 */
package com.landaza.market.activities

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import ui.callback.FragmentCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.market.R
import com.landaza.market.api.bean.MarketEntry
import com.landaza.util.tradenavigation.TradeSubTab
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import dagger.hilt.android.AndroidEntryPoint
import futures.navigation.SessionProvider
import app.garmeto.ResultCallback
import app.shield.ShieldNavigatorProvider
import app.vip.provider.VipProviderLocator

@AndroidEntryPoint
class AsterTotalGarmeToFragment : Hilt_AsterTotalGarmeToFragment(), FragmentCallback {
    override fun getTheme() = R.style.Theme_AsterMarketBottomSheet

    /**
     * Opens the sheet fully expanded at screen height, and skipCollapsed makes a downward drag
     * hide it rather than stop at a shorter height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isHideable = true
        behavior.isFitToContents = false
        behavior.peekHeight =
            resources.displayMetrics.heightPixels
        dialog.setOnShowListener(TransparentBottomSheetListener(dialog))
        return dialog
    }

    /**
     * The entry named in the arguments (MarketFunction0 kind 1); missing arguments or an unknown
     * name fall back to Home.
     */
    private val entry by lazy { MarketFunction0(this, 1).invoke() as MarketEntry }
    /**
     * Set only through newInstance; when null, picked items take the navigation routes instead.
     */
    var listener: ResultCallback? = null

    companion object Factory {
        private const val BUNDLE_FROM = "bundle_from"
        fun newInstance(
            entry: MarketEntry,
            listener: ResultCallback?
        ): AsterTotalGarmeToFragment {
            val fragment = AsterTotalGarmeToFragment()
            val args = Bundle()
            args.putString(BUNDLE_FROM, entry.name)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Does nothing if the fragment is already added, and an IllegalStateException from show (for
     * example, after the manager saved its state) is swallowed, so the sheet then simply does not
     * appear.
     */
    override fun showFragment(manager: FragmentManager) {
        if (!isAdded) {
            try {
                show(manager, "AsterTotalGarmeToFragment")
            } catch (_: IllegalStateException) {

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            MarketEntryHeader(
                marketEntry = entry,
                onItemClick = { handleItemClick(it) },
                onBackClick = { dismissAllowingStateLoss() }
            )
        }
        return composeView
    }
    /**
     * Whatever route is taken, including a null item or an unmatched type, the sheet is dismissed
     * at the end.
     */
    private fun handleItemClick(item: Any?) {
        val cb = listener
        // For callback entries with a listener, navigation is skipped entirely and the item goes
        // straight back to the caller.
        if (entry.isSymbolCallbackEntry && cb != null) {
            // The callback takes a non-null result; a null item reaches no one.
            if (item != null) cb.onResult(item)
        } else {
            when (item) {
                is FutureMarketPair -> {
                    // If no futures navigator is available, nothing opens but the sheet still
                    // closes.
                    SessionProvider.futureTradeNavigator()?.showPage(requireActivity(), item.symbol)
                }

                is MarketPair -> {
                    VipProviderLocator.findVipData()?.session
                        ?.openMarketDetail(item.symbol, TradeSynchronizationIntent.MarketDetailFrom.Normal)
                }

                is ShieldMarketPair -> {
                    // Shield pairs still prefer the listener even when the entry is not a callback
                    // entry.
                    val callback = listener
                    if (callback != null) {
                        callback.onResult(item)
                    } else {
                        // A null symbol is logged as an empty string; "btc" would be logged as
                        // "BTC".
                        AppEventTracker.logEvent("Markets", "shield_trading_viewed") {
                            putString("symbol", item.symbol?.uppercase().orEmpty())
                        }
                        ShieldNavigatorProvider.getNavigator().setAccountId(item.symbol)
                        TradeSyncIntentBus.subTabs.tryEmit(TradeSubTab.Shield)
                    }
                }
                else -> Unit
            }
        }
        dismissAllowingStateLoss()
    }

}
