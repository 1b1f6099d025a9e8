/*
 * Keeps the shortcut list, edit flag and editing list in MutableStateFlows, each also exposed as a
 * read-only StateFlow, and routes feature taps. Creation reads the saved id list under
 * "feature_hub_shortcuts" from the key-value store, or FeatureItem.DEFAULT_SHORTCUT_IDS when
 * nothing is stored, and maps ids to items. saveShortcuts compares the new ids with
 * currentShortcuts for tracking, writes them under the same key and then leaves edit mode.
 * onFeatureClick is static and needs only a Context.
 */
package com.landaza.launcher.dex.feature.featurehub

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.landaza.base.track.AppEventTracker
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem
import com.landaza.launcher.dex.feature.featurehub.model.RouteType
import com.landaza.util.tradenavigation.TradeSubTab
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import app.promo.MessageFlows
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.locator.ImplementationResolver
import app.locator.ProgressDialogs
import app.prefs.types.StorageHelper
import router.RouteBuilder
import app.settings2.StorageManager

/**
 * ViewModel managing the Feature Hub shortcuts grid.
 * Handles loading from storage, default shortcuts, edit mode, and navigation.
 */
class FeatureHubViewModel : ViewModel() {

    companion object {

        /**
         * Handles feature click: logs tracking event and navigates based on route type.
         */
        @JvmStatic
        fun onFeatureClick(context: Context, item: FeatureItem, index: Int, isFromShortcuts: Boolean) {
            // The tap is logged before routing, so it is recorded even when the route type or
            // featureId matches no branch below.
            AppEventTracker.logEvent(
                "feature_hub",
                "navigation_feature_clicked",
                FeatureTapTracker(item, index, isFromShortcuts)
            )

            // The when covers NATIVE, NATIVE_JUMP and WEBVIEW; NATIVE opens item.routeTarget as a
            // router path with no extra params.
            when (item.routeType) {
                RouteType.NATIVE -> {
                    val route = RouteBuilder()
                    route.path(item.routeTarget)
                    route.start(context)
                }
                // All four jump targets open /dex/main and differ in bundle_tag and in what is
                // sent first: spot and perpetual dispatch a JUMP intent with isBuy true as Primary
                // or Secondary, shield emits a sub tab and grid emits "grid"; any other featureId
                // does nothing.
                RouteType.NATIVE_JUMP -> {
                    if (item.featureId == FeatureItem.SPOT.featureId) {
                        val jumpType = TradeSynchronizationIntent.TradeSynchronizationType.JUMP
                        val synchronizationIntent = jumpType.buildParam("isBuy" to true)
                        TradeSyncIntentBus.dispatch(TradeSynchronizationIntent.PrimaryIntent(synchronizationIntent))
                        val route = RouteBuilder()
                        route.path("/dex/main")
                        route.param("bundle_tag", "spot")
                        route.start(context)
                    } else if (item.featureId == FeatureItem.SHIELD.featureId) {
                        TradeSyncIntentBus.subTabs.tryEmit(TradeSubTab.Shield)
                        val route = RouteBuilder()
                        route.path("/dex/main")
                        route.param("bundle_tag", "futures")
                        route.start(context)
                    } else if (item.featureId == FeatureItem.PERPETUAL.featureId) {
                        val jumpType = TradeSynchronizationIntent.TradeSynchronizationType.JUMP
                        val synchronizationIntent = jumpType.buildParam("isBuy" to true)
                        TradeSyncIntentBus.dispatch(TradeSynchronizationIntent.SecondaryIntent(synchronizationIntent))
                        val route = RouteBuilder()
                        route.path("/dex/main")
                        route.param("bundle_tag", "futures")
                        route.start(context)
                    } else if (item.featureId == FeatureItem.GRID.featureId) {
                        MessageFlows.mutableMessages.tryEmit("grid")
                        val route = RouteBuilder()
                        route.path("/dex/main")
                        route.param("bundle_tag", "grid")
                        route.start(context)
                    }
                }
                RouteType.WEBVIEW -> {
                    // An empty routeTarget shows a short toast; a non-empty one still opens
                    // nothing when ImplementationResolver.resolve returns null.
                    if (item.routeTarget.isNotEmpty()) {
                        val opener = ImplementationResolver.resolve(context)
                        if (opener != null) {
                            // The URL alone: every other argument at its default (mask 508).
                            ProgressDialogs.ProgressDialogDefaults.showWithDefaults(opener, context, item.routeTarget, false, null, null, 508)
                        }
                    } else {
                        Toast.makeText(context, "Coming soon", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * The backing flows are public alongside the read-only views; shortcuts starts empty and is
     * filled in init, which runs before any outside code can read it.
     */
    val mutableShortcuts = MutableStateFlow<List<FeatureItem>>(emptyList())
    val shortcuts: StateFlow<List<FeatureItem>> = mutableShortcuts.asStateFlow()

    val mutableEditMode = MutableStateFlow(false)
    @JvmField
    val editMode: StateFlow<Boolean> = mutableEditMode.asStateFlow()

    val mutableEditingItems = MutableStateFlow<List<FeatureItem>>(emptyList())
    val editingItems: StateFlow<List<FeatureItem>> = mutableEditingItems.asStateFlow()

    /**
     * saveShortcuts reads this baseline but never assigns it, and it starts empty; as a public
     * field it can be set from outside, and while it stays empty every saved id is reported as
     * added.
     */
    @JvmField
    var currentShortcuts: List<String> = emptyList()

    /**
     * The stored value is cast to a nullable list, so a missing entry falls back to the defaults;
     * ids that FeatureItem.fromId maps to null are dropped by mapNotNull.
     */
    init {
        val initializer = StorageManager.Initializer.getInstance()
        var ids = StorageHelper.getBean(
            initializer.kvStore,
            "feature_hub_shortcuts",
            ShortcutIdsTypeToken().type
        ) as List<String>?
        if (ids == null) {
            ids = FeatureItem.DEFAULT_SHORTCUT_IDS
        }
        mutableShortcuts.value = ids.mapNotNull { FeatureItem.fromId(it) }
    }

    /**
     * Worked case: before [a, b] and items [b, a] give added and removed empty with idList !=
     * before, so reordered is true; items [a, c] give added [c], removed [b] and reordered false.
     */
    fun saveShortcuts(currentItems: ArrayList<FeatureItem>) {
        val idList = ArrayList<String>(currentItems.map { it.featureId })
        val before = currentShortcuts

        val beforeSet = before.toSet()
        val afterSet = idList.toSet()
        val added = idList.filter { it !in beforeSet }
        val removed = before.filter { it !in afterSet }
        val reordered = added.isEmpty() && removed.isEmpty() && idList != before

        AppEventTracker.logEvent(
            "feature_hub",
            "navigation_shortcuts_saved",
            ShortcutReorderTracker(idList, ArrayList(added), ArrayList(removed), reordered)
        )

        val initializer = StorageManager.Initializer.getInstance()
        // The ids keep the order of currentItems, so the next init rebuilds the shortcuts in this
        // order.
        StorageHelper.setBean(initializer.kvStore, "feature_hub_shortcuts", idList)

        // State is published only after logging and storage; leaving edit mode also clears
        // editingItems, so the next edit session starts from an empty list.
        mutableShortcuts.value = currentItems
        mutableEditMode.value = false
        mutableEditingItems.value = emptyList()
    }
}
