package com.landaza.marketdetail.kline.controller

import android.content.IntentFilter
import androidx.appcompat.widget.j_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.launcher.activities.share.SharePageActionRouter
import com.landaza.marketdetail.component.KlineComponentFragment
import com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog
import com.landaza.marketdetail.kline.dialog.KlineHeightChangeDialog
import com.landaza.marketdetail.kline.dialog.KlineIntervalSettingDialog
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel
import com.landaza.marketdetail.kline.vm.KlineSettingsRegistry
import com.landaza.util.flow.collectIn
import kotlinx.coroutines.Job
import broadcast.LocalBroadcastRegistry as LocalBroadcasts

/**
 * Lifecycle-aware setup/teardown: registers the floating-view broadcast receiver and
 * the setting/interval collectors in onCreate, and releases them in onDestroy.
 */
class KLineSetupObserver(
    private val controller: KLineController,
    private val fragmentHost: KlineComponentFragment.KlineHost,
) : DefaultLifecycleObserver {

    /**
     * Lives only between onResume and onPause; it is recreated on each resume.
     */
    private var heightChangeJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Resolve Activity and wire BroadcastReceiver callbacks via Dispatchers
        val activity = fragmentHost.getHostActivity()
        val tradeDispatcher = LambdaDispatcher(controller, 29)
        val userClickDispatcher = OpenOrderActionDispatcher(controller, 24)
        val orderHistoryDispatcher = SharePageActionRouter(controller, 7)
        val receiver = KlineBroadcastReceiver(
            tradeDispatcher,
            userClickDispatcher,
            orderHistoryDispatcher,
        )
        // Only these three actions reach the receiver; other local broadcasts, including
        // order-history clicks, are not delivered to it.
        val intentFilter = IntentFilter().apply {
            addAction("com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_FLOATING_VIEW_INFO_CHANGED")
            addAction("com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_KLINE_GESTURE")
            addAction("com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_CROSSLINE_DISMISS")
        }
        LocalBroadcasts.getInstance(activity).registerReceiver(receiver, intentFilter)
        // Kept on the controller so onDestroy unregisters this same receiver instance.
        controller.depthController = receiver

        // Load setting type and observe data changes via collectTypeChanges
        val type = AbstractSettingViewModel.loadType()
        controller.updateTopEmbedView(false)
        val oldSettingType = controller.settingType
        controller.settingType = type
        // The fragment is told only when the loaded type differs from the previous one, and only
        // if it implements SettingTypeListener.
        if (type != oldSettingType) {
            // Notify the fragment of the new setting type
            val klineFragment = controller.getKlineFragment()
            if (klineFragment is SettingTypeListener) {
                klineFragment.onSettingTypeChanged(type)
            }
        }
        // Tied to the lifecycle scope but also cancelled explicitly in onDestroy. Kind 1 applies a
        // changed setting type to the controller and its kline fragment.
        controller.dataJob = AbstractSettingViewModel.registerTypeChangeListener(
            owner,
            KlineOptionCallback(controller, 1),
        )

        // Observe portrait interval dialog events
        controller.flowJob = KlineIntervalSettingDialog.selectionEvents.collectIn(
            scope = owner.lifecycle.coroutineScope,
            tag = "KLineController",
            action = KLineIntervalDialogEventHandler(controller)::handle,
        )
    }

    /**
     * Also clears the shared holderModels registry and resets j_2.b, so that state does not carry
     * over to the next creation.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        controller.depthController?.let {
            LocalBroadcasts.getInstance(fragmentHost.getHostActivity()).unregisterReceiver(it)
        }
        controller.dataJob?.cancel()
        KlineSettingsRegistry.entries.clear()
        j_2.b = false
        controller.flowJob?.cancel()
        super.onDestroy(owner)
    }

    /**
     * Height-change events are not applied while paused; onResume subscribes again.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        val more = controller.provider?.getChildFragmentManager()
            ?.findFragmentByTag(controller.extraSettingDialogTag) as? KlineExtraSettingDialog
        more?.dismissAllowingStateLoss()
        // Cancel height change collector when paused
        heightChangeJob?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Load custom options, sorted by TypeOptionItem order
        controller.customOptions = KLineController.KLineControllerPrefs.loadPreferredOptions()
            .sortedWith(TypeOptionComparator(TypeOptionItem.values()))

        // Compute non-custom options from all KLine params, sorted by TypeOptionItem order
        val allParams = TypeOptionItem.allKLineParams()
        // Remaining options are all KLine params minus the custom ones, sorted the same way; if
        // customOptions is null, every param remains.
        val remaining = allParams.toMutableList().apply {
            controller.customOptions?.let { removeAll(it) }
        }.sortedWith(TypeOptionComparator(TypeOptionItem.values()))
        controller.selectedOptions = remaining

        // Refresh options after resume
        controller.typeView?.bindTypes = controller.customOptions

        // Refresh the more view
        controller.updateMoreView(KLineController.KLineControllerPrefs.loadSavedInterval())

        // If currently on depth page, ensure KLine selection cleared and depth view selected
        val isDepthVisible = controller.provider?.getChildFragmentManager()
            ?.findFragmentByTag("com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_DEPTH")
            ?.isVisible == true
        // On the depth page the KLine selection is cleared. Otherwise the saved interval is
        // reselected only when it differs, which avoids a redundant selectType.
        if (isDepthVisible) {
            controller.typeView?.resetSelection()
            controller.typeView?.setDepthViewSelected(true)
        } else {
            // Re-apply kline selection from saved state
            val intervalSelected = KLineController.KLineControllerPrefs.loadSavedInterval()
            if (controller.currentType != intervalSelected) {
                controller.selectType(intervalSelected)
            }
        }

        // Collect height-change progress
        heightChangeJob = KlineHeightChangeDialog.progressEvents.collectIn(
            scope = owner.lifecycleScope,
            tag = "KLineController",
            action = KLineHeightResizer(controller)::resize,
        )

        controller.getDrawLineViewModel()?.resetEditable()
    }

}
