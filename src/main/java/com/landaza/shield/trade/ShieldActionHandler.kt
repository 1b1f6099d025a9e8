package com.landaza.shield.trade

import app.position.live.ShieldMarketDataBlock
import app.position.live.ListenKeyDataBlock
import app.position.live.OpenPositionLiveData
import com.landaza.base.fragment.BaseFragment
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.shield.dialog.ShieldDialogLambda
import com.landaza.util.CredentialCheck
import component.ComponentHost
import app.prefs.types.UserPrefs
import app.settings2.StorageManager

/**
 * Callback shared by several screens, selected by [type]:
 * 0 -> countdown tick of ShieldSymbolDataFragment
 * 1 -> listen key check of ListenKeyDataBlock
 * 2 -> Data tab click of ShieldFragment
 * 3 -> data block observers of ShieldPositionFragment
 * else -> market list update of ShieldSymbolFragment
 */
class ShieldActionHandler(
    val target: Any,
    val type: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts target and param to the type its screen passes; any other type fails the
     * cast.
     */
    override fun invoke(param: Any?): Any? {
        return when (type) {
            0 -> {
                val fragment = target as ShieldSymbolDataFragment
                fragment.marketViewModel.getMarketPair()?.let { fragment.fundingViewModel.updateMarketInfo(it) }
                fragment.refreshDataViews()
                // Without a current pair the funding rate is requested with an empty symbol.
                fragment.fundingViewModel.refreshFundingRate(
                    fragment.marketViewModel.getMarketPair()?.symbol ?: ""
                )
                Unit
            }
            1 -> {
                val block = target as ListenKeyDataBlock
                val accessToken = UserPrefs.getToken(StorageManager.getInstance())
                val userId = UserPrefs.getUserId(StorageManager.getInstance())
                val status = if (accessToken.isEmpty() || userId.isEmpty()) {
                    CredentialCheck.Status(false, accessToken, userId)
                } else {
                    CredentialCheck.Status(true, accessToken, userId)
                }
                // Returns a Boolean. Because of short-circuiting, isValid is called only
                // when both the access token and the user id are non-empty.
                status.valid && block.isValid(true)
            }
            2 -> {
                val fragment = target as ShieldFragment
                // Runs on every click, even when the Data tab is already selected: makes sure both
                // child pages exist.
                fragment.showChildFragments()
                val tab = ShieldFragment.ShieldChartDataTab.Data
                if (fragment.currentTab != tab) {
                    fragment.currentTab = tab
                    fragment.updateTabStyles()
                    val transaction = fragment.childFragmentManager.beginTransaction()
                    transaction.show(fragment.symbolDataFragment)
                    transaction.hide(fragment.chartFragment)
                    // Allows the switch even after the fragment state has been saved, accepting
                    // that this tab change may be lost.
                    transaction.commitAllowingStateLoss()
                }
                Unit
            }
            3 -> {
                val fragment: BaseFragment = target as ShieldPositionFragment
                val host = param as ComponentHost
                // Blocks the host does not have are skipped without observing.
                host.findBlock(OpenPositionLiveData::class.java)?.let {
                    fragment.observeDataBlock(it, ShieldDialogLambda(fragment, 2)::invoke)
                }
                host.findBlock(ShieldMarketDataBlock::class.java)?.let {
                    fragment.observeDataBlock(it, SwitchLambda(fragment, 4)::invoke)
                }
                Unit
            }
            else -> {
                val fragment = target as ShieldSymbolFragment
                val list = param as List<*>?
                if (fragment.context != null) {
                    // The list content is not read; a non-null list only triggers a header update
                    // for the current pair, and only while the fragment is attached.
                    if (list != null) {
                        fragment.sharedViewModel.getMarketPair()?.let {
                            fragment.symbolViewModel.updateMarketPair(fragment.requireContext(), it)
                        }
                    }
                }
                Unit
            }
        }
    }
}
