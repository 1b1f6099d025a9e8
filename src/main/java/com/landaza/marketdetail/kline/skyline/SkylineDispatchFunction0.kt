/*
 * Packs many unrelated zero-argument callbacks into one class: a receiver and an integer id are
 * captured at construction, and each call of invoke casts the receiver to the type that id expects
 * and runs that id's body. Ids 0 to 28 each have their own body, and every other id builds a
 * ComponentHost from a BaseTradeComponentFragment. Some bodies perform a side effect and return
 * Unit, while others return a value such as a view model, a view binding, a text watcher or a
 * coroutine context. The class keeps no state beyond its two fields, so every invoke repeats its
 * work. A receiver of the wrong class for its id fails with ClassCastException at the cast.
 */
package com.landaza.marketdetail.kline.skyline

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.gestures.p_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import biometric.BiometricPrefs
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.datepicker.KitPeriodView
import com.velnenor.android.uikit.datepicker.TimePickerView
import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow
import com.landaza.finance.base.extensions.AsyncCalHelper
import com.landaza.finance.trade.BaseTradeComponentFragment
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView
import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView
import com.landaza.growth.referral.DispatchingFunction0
import com.landaza.hybrid.activity.AsterWebviewActivity
import com.landaza.marketdetail.kline.controller.DeferredAction
import com.landaza.marketdetail.kline.dialog.viewmodel.FuturesKlineAccountViewModel
import com.landaza.mid.inapp_review.InAppReviewBottomSheet
import com.landaza.settings.FeedbackActivity
import com.landaza.settings.SettingBiometricActivity
import com.landaza.settings.dialog.BiometricEnrollGuideDialog
import com.landaza.shield.R
import com.landaza.shield.bean.ShieldTradingFeeType
import com.landaza.shield.dialog.ShieldSelectTradingFeeTypeDialogFragment
import com.landaza.shield.trade.ShieldChartFragment
import com.landaza.shield.trade.ShieldSymbolDataFragment
import com.landaza.spot.classic.base.dialog.SpotAssetOptionsDialogFragment
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment
import com.landaza.spot.classic.trade.component.SpotSymbolComponent
import com.landaza.spot.grid.WeldaNiaGuideActivity
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment
import com.landaza.spot.grid.trade.component.WeldaNiaPlaceOrderComponent
import com.landaza.trade.sdk.preferences.optionlist.PreferencesOptionListFragment
import com.landaza.util.ext.rotateViewIn
import com.landaza.widget.InterceptFrameLayout
import component.host.ComponentHost
import app.selector.DecimalInputWatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob
import app.lifecycle.BaseComponent
import app.lifecycle.ExtendLifecycleOwner
import okio.Path
import okio.Path.Companion.toPath
import app.trade.binding.TradeOrderBinding
import binding.ShieldSymbolDataBinding
import app.position.RecyclerContainerBinding
import app.settings2.StorageManager
import textwatcher.ValueHolder
import app.ui.inflate.TpslPanel

/**
 * Shared [Function0] whose body is chosen by [invocationId]; [self] is the captured receiver.
 */
class SkylineDispatchFunction0(
    val self: Any,
    val invocationId: Int
) : () -> Any? {

    /**
     * The result is typed Any? whatever the branch, so callers must cast it to what their id
     * produces; nothing is cached, so each call runs the branch again from the start.
     */
    override fun invoke(): Any? {
        return when (invocationId) {
            0 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so this id must run while the fragment is attached.
                val fragment = self as BaseSkylineFragment
                val activity = fragment.requireActivity()
                // The provider is keyed on the activity's ViewModelStore, so every fragment of
                // that activity that asks gets the same FuturesKlineAccountViewModel until the
                // store is cleared; only the first request creates it, through the default factory
                // and creation extras.
                ViewModelProvider(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras
                )[FuturesKlineAccountViewModel::class.java]
            }

            1 -> {
                val plugins = self as SkylinefKlinePlugin
                // The channel is nullable: with no channel nothing is sent and the branch still
                // returns Unit. The method call carries no arguments.
                plugins.flavorHandler.channel?.invokeMethod("deleteCurrentSelectedDrawing", null)
                Unit
            }

            2 -> {
                val sheet = self as InAppReviewBottomSheet
                sheet.dismissDialog()
                Unit
            }

            3 -> {
                // The star projection accepts a list of any element type; the result is its size
                // as a boxed Int, which is 0 for an empty list.
                val list = self as ArrayList<*>
                list.size
            }

            4 -> {
                val activity = self as FeedbackActivity
                activity.finish()
                Unit
            }

            5 -> {
                val activity = self as SettingBiometricActivity
                StorageManager.getInstance()
                // The stored flag and the switch are both set to off, so the screen matches the
                // preference, and the security switch is then enabled again.
                BiometricPrefs.setBiometricEnabled(false)
                activity.setSwitchChecked(false)
                // binding is lateinit: it throws if the activity has not built it when this runs.
                activity.binding.settingSecuritySwitch.isEnabled = true
                Unit
            }

            6 -> {
                val f = self as ShieldSelectTradingFeeTypeDialogFragment
                // The match is exact and case-sensitive: "PROFIT" gives PROFIT, while "profit",
                // any other string, a missing key or null arguments all give FLAT.
                if (f.arguments?.getString("key_fee_type") == "PROFIT")
                    ShieldTradingFeeType.PROFIT
                else
                    ShieldTradingFeeType.FLAT
            }

            7 -> {
                val f = self as ShieldChartFragment
                // The layout is inflated with no parent and attachToRoot false, so the tree comes
                // back detached, for the caller to place.
                val view = f.layoutInflater.inflate(R.layout.shield_fragment_trade_kline, null, false)
                // Id of the view being looked up, reported if it is missing.
                var missingId = R.id.fl_kline_dragger
                // run is inline, so return@bind leaves only this block and falls through to the
                // throw below, while the plain return of the binding leaves invoke itself. A null
                // lookup takes the first path; a non-null view of the wrong class throws
                // ClassCastException at its cast instead.
                run bind@{
                    val klineDragger = t1_2.u(missingId, view) as FrameLayout? ?: return@bind
                    missingId = R.id.kline_view
                    val klineView = t1_2.u(missingId, view) as InterceptFrameLayout? ?: return@bind
                    missingId = R.id.rvKlinePeriod
                    val klinePeriodList = t1_2.u(missingId, view) as RecyclerView? ?: return@bind
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return RecyclerContainerBinding(
                        view as LinearLayout, klineDragger, klineView, klinePeriodList
                    )
                }
                // For example, if the dragger lookup succeeded but kline_view came back null,
                // missingId still holds R.id.kline_view, so the message names that resource in
                // Android's package:type/name form.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            8 -> {
                val f = self as ShieldSymbolDataFragment
                val view = f.layoutInflater.inflate(R.layout.shield_fragment_symbol_data, null, false)
                // Id of the view being looked up, reported if it is missing.
                var missingId = R.id.barrierBelowVolume
                run bind@{
                    // Results that are not kept still act as presence checks. Of the eighteen
                    // lookups, only nine text views reach the binding, yet a missing Barrier,
                    // title, divider or Group throws just like any other.
                    t1_2.u(missingId, view) as Barrier? ?: return@bind
                    missingId = R.id.tvTitle24hHigh
                    t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvTitle24hLow
                    t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvTitle24hVol
                    t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvTitleFundingCountdown
                    val titleFundingCountdown = t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvTitleLastPrice
                    t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvTitleLongOi
                    t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvTitleShortOi
                    t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvValue24hHigh
                    val value24hHigh = t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvValue24hLow
                    val value24hLow = t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvValue24hVol
                    val value24hVol = t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvValueFundingFee
                    val valueFundingFee = t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvValueFundingFeeCountdown
                    val valueFundingFeeCountdown = t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvValueFundingFeeDivider
                    t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvValueLastPrice
                    val valueLastPrice = t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvValueLongOi
                    val valueLongOi = t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.tvValueShortOi
                    val valueShortOi = t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = R.id.volumeGroup
                    t1_2.u(missingId, view) as Group? ?: return@bind
                    // The binding holds a ConstraintLayout root, then the funding countdown title,
                    // then the eight value text views, in lookup order.
                    return ShieldSymbolDataBinding(
                        view as ConstraintLayout,
                        titleFundingCountdown, value24hHigh, value24hLow, value24hVol, valueFundingFee,
                        valueFundingFeeCountdown, valueLastPrice, valueLongOi, valueShortOi
                    )
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            9 -> {
                val f = self as SpotAssetOptionsDialogFragment
                // A new factory bound to this fragment is built on every call.
                SpotAssetOptionsDialogFragment.SpotAssetOptionsViewModelFactory(f)
            }

            10 -> {
                val f = self as OpenOrderFragment
                // A new receiver tied to this fragment is built on every call.
                OpenOrderFragment.CategoryReceiver(f)
            }

            11 -> {
                val view = self as View
                view.rotateViewIn()
                Unit
            }

            12 -> {
                val component = self as SpotSymbolComponent
                component.rootView
            }

            13 -> {
                val activity = self as WeldaNiaGuideActivity
                // Steps back one page. The index is decremented first, so updateGuidePage receives
                // the new value: with currentPosition at 2, it calls updateGuidePage(1).
                activity.currentPosition--
                activity.updateGuidePage(activity.currentPosition)
                Unit
            }

            14 -> {
                val f = self as WeldaNiaHistoryFragment
                // Fragment.getContext returns null while the fragment is not attached, so callers
                // must handle a null result.
                f.context
            }

            15 -> {
                val popup = self as KitToolTipPopupWindow
                popup.dismiss()
                Unit
            }

            16 -> {
                val component = self as WeldaNiaPlaceOrderComponent
                val b = component.binding
                // The investment mode dialog closed: its arrow turns back. With no binding nothing turns.
                b?.modeArrow?.rotateViewIn()
                Unit
            }

            17 -> {
                val f = self as PreferencesOptionListFragment
                // As in branch 14, the result is null when the fragment is detached.
                f.context
            }

            18 -> {
                val handle = self as p_2<*>
                handle.requireOffset()
            }

            19 -> {
                val panel = self as TpslPanel
                // The calculation and its completion action are both built around the same panel,
                // then handed to AsyncCalHelper.runAsyncCal along with the panel's host.
                val calculation = DispatchingFunction0(panel, 22)
                val onCalculated = DeferredAction(panel, 18)
                AsyncCalHelper.runAsyncCal(panel.host, calculation, onCalculated)
                Unit
            }

            20 -> {
                val f = self as AsterWebviewActivity
                f.JsBridgeHandler()
            }

            21 -> {
                val kitPeriodView = self as KitPeriodView
                // findViewById gives null when layoutPeriod is absent, and the nullable cast
                // passes that null on; a view of another class throws ClassCastException.
                kitPeriodView.periodView.findViewById<View>(com.velnenor.android.uikit.R.id.layoutPeriod) as LinearLayout?
            }

            22 -> {
                val timePickerView = self as TimePickerView
                val config = timePickerView.config
                // The picker's dismiss callback tells the listener its owner gave the config.
                config?.dismissListener?.onDismiss()
                Unit
            }

            23 -> {
                val d = self as BiometricEnrollGuideDialog
                val view = d.layoutInflater
                    .inflate(com.landaza.settings.R.layout.dialog_biometric_enroll_guide, null, false)
                // Id of the view being looked up, reported if it is missing.
                var missingId = com.landaza.settings.R.id.btnCancel
                // This is the stepwise lookup of branch 7 over five views; a null at any step
                // leaves the block with missingId naming that view.
                run bind@{
                    val cancelButton = t1_2.u(missingId, view) as AsterButton? ?: return@bind
                    missingId = com.landaza.settings.R.id.btnConfirm
                    val confirmButton = t1_2.u(missingId, view) as AsterButton? ?: return@bind
                    missingId = com.landaza.settings.R.id.ivClose
                    val closeIcon = t1_2.u(missingId, view) as ImageView? ?: return@bind
                    missingId = com.landaza.settings.R.id.tvContent
                    val contentText = t1_2.u(missingId, view) as TextView? ?: return@bind
                    missingId = com.landaza.settings.R.id.tvTitle
                    val titleText = t1_2.u(missingId, view) as TextView? ?: return@bind
                    // The root must be a LinearLayout; the two buttons, the close icon and the two
                    // text views go into the binding in lookup order.
                    return TradeOrderBinding(
                        view as LinearLayout, cancelButton, confirmButton, closeIcon, contentText, titleText
                    )
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            24 -> {
                val component = self as BaseComponent
                // A fresh ExtendLifecycleOwner wrapping the component is built on each call.
                ExtendLifecycleOwner(component)
            }

            25 -> {
                val tpslView = self as FutureTradeTPSLView
                // The watcher is registered on the edit text and also returned, so the caller
                // holds the very instance that receives text changes; addTextChangedListener adds
                // rather than replaces, so invoking this id twice attaches a second watcher.
                val dIWatcher = ValueHolder(0)
                tpslView.editText.addTextChangedListener(dIWatcher)
                dIWatcher
            }

            26 -> {
                val advanceView = self as FuturesAdvanceTPSLView
                // The watcher is only constructed over the trailing input's edit text; this branch
                // does not register it as a listener.
                DecimalInputWatcher(advanceView.binding.trailingInput.editText, 2)
            }

            27 -> {
                val engine = self as io.ktor.client.engine.HttpClientEngineBase
                // A SupervisorJob with no parent (ktor's SilentSupervisor, whose handler drops what it
                // gets): one failing child does not cancel its siblings, and no outer job can cancel
                // this context.
                // Adding context elements with + replaces earlier elements that share a key, so
                // each key appears once in the result.
                io.ktor.util.SilentSupervisor(null) + engine.dispatcher +
                    CoroutineName("ktor-okhttp-context")
            }

            28 -> {
                // The provider's result must be a String, or the cast throws ClassCastException;
                // okio's toPath then parses it into a Path.
                val pathProvider = self as io.lanvira.analytics.persistence.PreferencesPathProvider
                (pathProvider.invoke() as String).toPath()
            }

            else -> {
                // This is the fallback for every id outside 0 to 28, negative ones included, and
                // the receiver must then be a BaseTradeComponentFragment.
                val fragment = self as BaseTradeComponentFragment
                // createComponent runs before createComponentSlots, and both run anew on each
                // call.
                val component = fragment.createComponent()
                // The cast is unchecked: map keys and values are not verified here, so a wrong
                // entry type surfaces only where an entry is used.
                @Suppress("UNCHECKED_CAST")
                val slots = fragment.createComponentSlots() as Map<Int, component.host.Component>
                ComponentHost(fragment, slots, component, false)
            }
        }
    }
}
