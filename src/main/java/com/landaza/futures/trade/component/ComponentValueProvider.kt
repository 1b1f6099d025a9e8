/*
 * Maps a branch number to one zero-argument action on a target object, returning a value or Unit.
 * Each branch casts target to the type it expects, so a mismatched target and branch fails with
 * ClassCastException when invoked, not when constructed. Some branches read a value such as a
 * context, an intent extra, a tab index, a view model, a factory or a dispatcher. Others run side
 * effects on the target and yield Unit. Numbers 0 to 28 select their own cases, and any other
 * number falls to the header-building branch.
 */
package com.landaza.futures.trade.component

import androidx.lifecycle.ViewModelProvider
import binding.ItemBinder
import biometric.BiometricPrefs
import com.velnenor.android.uikit.datepicker.TimePickerView
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment
import com.landaza.grid.perp.PerpGridContainerFragment
import com.landaza.grid.perp.trade.kline.KlineFragmentHost
import com.landaza.market.activities.search.MarketSearchActivity
import com.landaza.market.activities.spot.exchange.AsterMarketSpotParentFragment
import com.landaza.marketdetail.R
import com.landaza.marketdetail.activity.UMMarketDetailActivity
import com.landaza.marketdetail.activity.content.MarketDetailTopTabController
import com.landaza.marketdetail.kline.setting.DoubleClickSettingFragment
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.pricealert.AllPriceAlertsActivity
import com.landaza.mid.inapp_review.InAppReviewBottomSheet
import com.landaza.notification.PushSettingsActivity
import com.landaza.settings.SettingBiometricActivity
import com.landaza.spot.classic.funds.history.redemption.RedemptionHistoryFragment
import com.landaza.spot.classic.funds.history.redemption.RedemptionHistoryViewModel
import com.landaza.spot.classic.trade.component.SpotSymbolComponent
import com.landaza.spot.classic.trade.funds.SpotFundsFragment
import com.landaza.spot.grid.WeldaNiaGuideActivity
import com.landaza.spot.grid.running.WeldaNiaEditDialog
import com.landaza.spot.grid.trade.component.WeldaNiaTradeSymbolComponent
import com.landaza.util.AppConfig
import app.core2.NotificationPermissionHelper
import feedback.FeedbackPerformer
import geometry.PackedPoint
import weldania.adapter.WeldaNiaRunningDetailAdapter
import io.ktor.http.HeadersBuilder
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.sentry.android.core.b1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import app.lifecycle.FragmentHost
import app.lifecycle.ExtendLifecycleObserver
import app.lifecycle.ExtendLifecycleOwner
import app.ui.inflate.TpslPanel
import picker.TimeWheel
import position.PositionMapper
import app.recycler2.LoadMoreAdapter
import app.kline2.DoubleClickTypeItem
import app.settings2.StorageManager
import app.trade.view.HedgeModeTradePanel
import app.vip.provider.VipProviderLocator

/** Value providers of several screens, selected by [branch]. */
class ComponentValueProvider(
    private val target: Any,
    private val branch: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val target = target
        return when (branch) {
            0 -> (target as UmTradeSymbolComponent).context

            1 -> (target as PerpGridContainerFragment).let { fragment ->
                KlineFragmentHost(fragment.childFragmentManager)
            }

            // A missing intent and a missing extra both give an empty string rather than null.
            2 -> (target as MarketSearchActivity).intent?.getStringExtra("bundle_asset_name") ?: ""

            // Price sorting is toggled only when sortToggler is set, and the branch yields Unit
            // either way.
            3 -> (target as AsterMarketSpotParentFragment).run {
                sortToggler?.toggle(this, "price")
                Unit
            }

            // Unlike branch 2, a missing extra returns null here.
            4 -> (target as UMMarketDetailActivity).intent.getStringExtra("symbol")

            5 -> (target as MarketDetailTopTabController).tabLayout.currentItem

            // A new adapter is built on every call, and the fragment itself receives its item
            // clicks.
            6 -> (target as DoubleClickSettingFragment).let { fragment ->
                LoadMoreAdapter<DoubleClickTypeItem>(
                    fragment.requireContext(),
                    R.layout.item_doubleclick_setting,
                    false,
                    androidx.compose.foundation.layout.u0_2(22),
                    ItemBinder(5)
                ).apply {
                    clickListener = fragment
                }
            }

            // The cross line is cleared, candles are pushed, then the chart moves to the end
            // before it is marked ready. Calls on a null channel are skipped, but isReady is still
            // set.
            7 -> (target as BaseSkylineFragment).run {
                plugin.flavorHandler.channel?.invokeMethod("dismissCrossLine",null)
                plugin.candleHandler.channel?.invokeMethod("setCandles", candles)
                plugin.candleHandler.channel?.invokeMethod("moveToEnd",null)
                chartViewModel.isReady = true
                Unit
            }

            8 -> (target as AllPriceAlertsActivity).run {
                onBackPressedDispatcher.onBackPressed()
            }

            // The fix callback runs before the review state resets, and a null callback is
            // skipped.
            9 -> (target as InAppReviewBottomSheet).run {
                onFixClicked?.invoke()
                resetReviewState()
                Unit
            }

            10 -> (target as PushSettingsActivity).let {
                NotificationPermissionHelper.requestPostNotifications(it, it.permissionLauncher)
                Unit
            }

            // Biometric login is turned off in preferences and on the switch, then the switch is
            // enabled again for input. The debug log is written only when debugging is enabled,
            // and binding!! throws if the binding is null.
            11 -> (target as SettingBiometricActivity).run {
                if (AppConfig.debugEnabled) {
                    b1_2.c(screenName, "用户取消录入指纹引导弹窗")
                }
                StorageManager.getInstance()
                BiometricPrefs.setBiometricEnabled(false)
                setSwitchChecked(false)
                binding!!.biometricSwitch.isEnabled = true
            }

            // Resolves the view model from this fragment's own store, so repeated calls return the
            // same instance while that store lives.
            12 -> (target as RedemptionHistoryFragment).run {
                ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                    .get(RedemptionHistoryViewModel::class.java)
            }

            13 -> (target as SpotSymbolComponent).rootView

            // Null when the fragment has no activity or no VIP data is found.
            14 -> (target as SpotFundsFragment).activity?.let {
                VipProviderLocator.findVipData()?.createOpenOrderPanel(it)
            }

            15 -> (target as WeldaNiaGuideActivity).run {
                // currentPosition is incremented before the update, so a position of 2 becomes 3
                // and page 3 is shown.
                updateGuidePage(++currentPosition)
                Unit
            }

            16 -> (target as WeldaNiaEditDialog).run {
                // After dismissing, the reference is cleared so a later tooltip is not tied to
                // this window. A null window is skipped.
                toolTipWindow?.dismiss()
                toolTipWindow = null
            }

            17 -> (target as WeldaNiaTradeSymbolComponent).context

            18 -> {
                (target as FeedbackPerformer).perform(9)
                Unit
            }

            19 -> (target as com.valtatix.appkit.ui.components.internal.commons.inputs.j_2).run {
                // b runs first, then c is updated to a new state with an empty string that carries
                // over the old state's b.
                b.invoke()
            c.update { oldState ->
                com.valtatix.appkit.ui.components.internal.commons.inputs.f_2("", oldState.b)
            } }

            20 -> (target as TpslPanel).run {
                val priceState = host.orderInput
                // equals is used because NaN == NaN is false, while Double.equals treats NaN as
                // equal to itself. A missing input or a NaN price gives "".
                if (priceState != null && !priceState.value.equals(Double.NaN)) {
                    host.orderInput?.value?.toString() ?: ""
                } else ""
            }

            21 -> (target as WeldaNiaRunningDetailAdapter).headerModels.completedGrid.openGrid

            22 -> (target as FuturesAdvanceTPSLFragment).getPricePrecision()

            23 -> (target as TimePickerView).run {
                // The selected date string is parsed with the shared wheel format and passed to
                // the date filter. A null filter skips the report.
                val date = TimeWheel.dateFormat.parse(pickerListener?.selectedDateString)
                config.dateFilter?.onDateChanged(date)
                Unit
            }

            // Needs an attached activity. With no activity or application, the branch throws
            // IllegalStateException instead of returning null.
            24 -> (target as FragmentHost).activity?.application?.let {
                ViewModelProvider.AndroidViewModelFactory.getInstance(it)
            } ?: throw IllegalStateException("ViewModel can be accessed only when Component is attached")

            25 -> (target as HedgeModeTradePanel).run {
                refreshLongSize()
                refreshShortSize()
                refreshSlpViews()
                Unit
            }

            // 9205357640488583168L marks an unspecified position
            26 -> (target as PositionMapper).run {
                // Returns the mapped value only when the packed point is neither that marker nor
                // unresolved, and null otherwise.
                if ((positionState.value as PackedPoint).packedValue != 9205357640488583168L &&
                    !PackedPoint.isUnresolved((positionState.value as PackedPoint).packedValue)
                ) mapper.map((positionState.value as PackedPoint).packedValue) else null
            }

            27 -> (target as ExtendLifecycleOwner).run {
                // Each call wraps the owner in a new observer.
                ExtendLifecycleObserver(this)
            }

            28 -> {
                // The engine is only type-checked, and the result is always the IO dispatcher.
                target as OkHttpEngine
                Dispatchers.IO
            }

            else -> (target as io.ktor.http.content.d_2).run {
                // The original headers are copied first and Content-Encoding is appended last, so
                // the result holds what the copy step added plus that one entry.
                val builder = HeadersBuilder(0)
                val originHeaders = a.headers
                val filter = androidx.compose.ui.text.e0_2(10)
                originHeaders.forEach(androidx.compose.foundation.lazy.grid.g_2(7, builder, filter) as (String, List<String>) -> Unit)
                builder.append("Content-Encoding", c.name)
                builder.build()
            }
        }
    }
}
