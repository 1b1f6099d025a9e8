/*
 * Adapts the trade info component to spot and margin pairs. The activity-scoped trade view model's
 * countdown state gates tab switching, and each of its emissions is forwarded to a dialog helper.
 * The loading flag of an info view model owned by the parent fragment re-triggers tab widget
 * updates. Tab clicks become analytics events, and tab resets run only beneath a
 * MarketDetailContentFragment.
 */
package com.landaza.marketdetail.component.bottominfo.component

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.TrackingProvider
import com.landaza.base.ext.AppContextHolder
import com.landaza.data.beans.MarketPair
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.marketdetail.activity.content.MarketDetailContentFragment
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.info.SpotDorraNixViewModel
import com.landaza.marketdetail.utils.MarginTabUtils
import com.landaza.util.ext.JsonExt
import app.core3.AppConfig
import org.json.JSONObject
import app.callbacks2.FinanceTradeViewModel
import app.marketdetail.MarketDetailTabsFragment
import java.util.Locale

class SpotAndMarginMDTradeInfoComponentFragment : FinanceMDTradeInfoComponentFragment<KlineComponentViewModel, BottomInfoViewModel, MarketPair>() {

    /**
     * This view model is owned by the parent fragment, not this one, and requireParentFragment
     * throws when there is no parent.
     */
    private val infoViewModel by viewModels<SpotDorraNixViewModel>(ownerProducer = { requireParentFragment() })
    private val tradeVM by activityViewModels<FinanceTradeViewModel>()

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        tradeVM.stateLiveData.observe(this, ::showTradeDialog)
    }

    fun onFlagChanged(flag: Boolean?) {
        val handler = getViewModel()?.tradeTypeHandler as? MarketDetailTabsFragment
        if (handler != null) {
            // a spot handler needs a non-null flag
            flag!!
        }
        super.updateTabWidgets()
    }

    override fun updateTabWidgets() {
        // Each loading emission goes through onFlagChanged, which ends in the base
        // updateTabWidgets.
        infoViewModel?.loadingLiveData?.observe(this) {
            onFlagChanged(it)
        }
        val pair = getCurrentPair2() as? MarketPair
        if (pair != null && infoViewModel != null) {
            pair.isEtf
            pair.baseAsset
        }
        super.updateTabWidgets()
    }

    override fun onTabClick(
        positionInAdapter: Int,
        item: View
    ) {
        // Maps the tab position to a tracking id. Positions outside 0 to 3 yield null, so the
        // method returns without sending anything.
        val clickId = when (positionInAdapter) {
            0 -> "orderbook"
            1 -> "trades"
            // Position 2 gives moneyflow only when the handler is a MarketDetailTabsFragment and
            // either the language code is Chinese or the margin tab applies; every other case
            // gives info.
            2 -> {
                if (getViewModel()?.tradeTypeHandler is MarketDetailTabsFragment) {
                    // This is a non-safe cast that throws if the current pair is null or not a
                    // MarketPair.
                    val pair = getCurrentPair2() as MarketPair
                    if (AppConfig.languageCode == Locale.SIMPLIFIED_CHINESE.language
                        || AppConfig.languageCode == Locale.TRADITIONAL_CHINESE.language
                        || AppConfig.languageCode == Locale.CHINESE.language
                        || MarginTabUtils.shouldShowMarginTab(pair)
                    ) "moneyflow" else "info"
                } else "info"
            }

            3 -> "info"
            else -> null
        } ?: return
        val event = TrackingProvider.create(AppContextHolder.application2()).cache
        val obj = JSONObject()
        // The escaped dollar sign makes the literal key $url, which holds the display title.
        obj.put("\$url", displayTitle)
        @Suppress("UNCHECKED_CAST")
        event.properties.putAll(JsonExt.toMap(obj) as Map<String, Any>)
        event.setViewId(item)
        event.send()
    }

    override fun isTabSwitchAllowed(): Boolean {
        val value = tradeVM.stateLiveData.value
        return value is CountdownViewModel.CountdownState.Finished
    }

    override fun resetTabs() {
        // Walks up the parent chain, starting with this fragment, and calls the base reset only if
        // a MarketDetailContentFragment is found.
        var fragment: Fragment? = this
        var marketDetailContentFragment: MarketDetailContentFragment? = null
        while (fragment != null) {
            if (fragment is MarketDetailContentFragment) {
                marketDetailContentFragment = fragment
                break
            } else {
                fragment = fragment.parentFragment
            }
        }
        marketDetailContentFragment?.let {
            super.resetTabs()
        }
    }

    private fun showTradeDialog(value: Any?) {
        PositionDialogLambda(this, 18).invoke(value)
    }
}
