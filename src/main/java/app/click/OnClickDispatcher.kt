/*
 * Routes clicks for many screens through one View.OnClickListener: each instance holds a target
 * object and an action id, and onClick picks a branch by that id, casts the target to the type the
 * branch expects, and then shows a dialog, navigates, updates view state or dismisses the target.
 * The target and id must be paired when the listener is built, because a mismatched pair fails the
 * cast with ClassCastException only when the view is clicked. Ids 0 to 27 have their own branches,
 * and every other id falls to the filter-reset branch. Instances share no state; all state lives
 * in the targets.
 */
package app.click

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.g0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.foundation.layout.u0_2
import androidx.compose.foundation.lazy.layout.d_2
import androidx.compose.ui.graphics.o0_2
import androidx.compose.ui.node.w_2
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.h_2
import com.brivadex.qrscan.QrScanActivity
import com.velnenor.android.uikit.dialogs.Align
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.dialogs.TIPSize
import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.track.AppEventTracker
import com.landaza.base.widget.AsterDatePicker
import com.landaza.common.R as CommonR
import com.landaza.common.widget.dialog.BigAlertDialog
import com.landaza.dexasset.deposit.viewmodel.CallbackAdapter
import com.landaza.finance.R as FinanceR
import com.landaza.finance.bean.TabPageBean
import com.landaza.finance.highrisk.DispatchRunnable
import com.landaza.finance.highrisk.HighRiskAgreementDialogFragment
import com.landaza.finance.highrisk.HighRiskLazyHolder
import com.landaza.finance.repository.IHighRiskRepoExpose
import com.landaza.finance.widgets.TwapSelectTimeView
import com.landaza.finance.widgets.dialogs.BottomItemsSelectSheetDialog
import com.landaza.finance.widgets.dialogs.FutureCancelAllOrderDialogFragment
import com.landaza.futures.common.R
import com.landaza.futures.common.coolingperiod.CoolingPeriodDialogListener
import com.landaza.futures.common.coolingperiod.CoolingPeriodSettingActivity
import com.landaza.futures.common.dialog.BaseAdjustPositionMarginDialogFragment
import com.landaza.futures.common.dialog.FutureTutorialDialogFragment
import com.landaza.futures.common.history.RangeCursor
import com.landaza.futures.common.position.dialog.FutureCloseProfitFragment
import app.spot.adapter.ConfirmDialogListener
import com.landaza.futures.common.share.FutureShareActivity
import com.landaza.futures.common.share.PositionShareMapper
import com.landaza.futures.history.PositionHistoryDetailActivity
import com.landaza.futures.history.WindowStyleUtils
import com.landaza.futures.history.shield.FutureShieldHistoryActivity
import com.landaza.futures.history.shield.ShieldBiFunction
import com.landaza.futures.position.dialog.AdjustUmPositionMarginDialog
import com.landaza.futures.position.share.PositionShareFragment
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment
import com.landaza.growth.referral.ReferralAdjustRateDialogFragment
import com.landaza.growth.referral.ReferralHistoryActivity
import com.landaza.growth.referral.ThunkDispatcher
import com.landaza.launcher.activities.main.SettingAboutActivity
import com.landaza.launcher.dialogs.UpgradeDialog
import com.landaza.marketdetail.R as MarketDetailR
import com.landaza.marketdetail.activityland.LandMarketActivity
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.header.futures.view.FuturesMarketDetailHeaderFragment
import com.landaza.marketdetail.kline.setting.IndexSettingActivity
import com.landaza.settings.SettingFragment
import com.landaza.settings.dialog.BiometricEnrollGuideDialog
import com.landaza.spot.classic.base.BaseFilterDialogFragment
import com.landaza.spot.classic.dialog.DorraNixAgreementDialog
import com.landaza.spot.classic.funds.balance.SpotTokenBalanceActivity
import com.landaza.spot.classic.funds.balance.dialog.DorraNixSubscribeConfirmDialog
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.filter.FilterDialogFragment
import com.landaza.spot.classic.orders.pairchooser.PairChooserFragment.Companion.From
import com.landaza.spot.classic.orders.tradehistory.TradeHistoryFilterDialogFragment
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment
import com.landaza.trade.sdk.dialog.DialogResultViewModel
import com.landaza.trade.sdk.dialog.SecondaryConfirmDialog
import com.landaza.trade.sdk.preferences.ActionBarFragment
import com.landaza.util.AppInstallChecker
import app.futures.trade.PositionShareViewModel
import app.futures.positionhistory.FutureHistoryPagerAdapter
import app.ui.dialog.OkDialog
import analytics.TrackingProvider
import router.RouteBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableError
import io.reactivex.internal.operators.completable.CompletableObserveOn
import io.reactivex.internal.operators.completable.CompletableSubscribeOn
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

// Shared click listener: the action id selects which handler runs against the captured target.
class OnClickDispatcher(
    val target: Any?,
    val actionId: Int,
) : View.OnClickListener {

    /**
     * The view argument is used only by the branch for id 18, as the tracked view, and by the
     * branch for id 20, to find which type row was tapped.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val self = target as SpotTokenBalanceActivity
                // The agreement dialog is shown only when both isFirst and isDataEnd are false; if
                // either one is true, the subscribe confirmation is shown instead.
                if (!self.isFirst && !self.isDataEnd) {
                    val dialog = DorraNixAgreementDialog()
                    dialog.contentView = w_2(self)
                    dialog.show(self.supportFragmentManager, null)
                } else {
                    // The confirmation dialog reads the asset, the amount and the symbol from its
                    // arguments under these keys, so the keys must stay in step with that dialog.
                    val args = Bundle().apply {
                        putString("bundle_base_asset", self.assetName)
                        putString("bundle_num", self.amount)
                        putString("bundle_symbol", self.asset2)
                    }
                    val confirm = DorraNixSubscribeConfirmDialog().apply {
                        arguments = args
                        confirmListener = SpotTokenBalanceActivity.FinishOnConfirmListener(self)
                    }
                    confirm.show(self.supportFragmentManager, null)
                }
            }
            1 -> {
                val self = target as HighRiskAgreementDialogFragment
                // If the lazy provider yields null or some other type, the safe cast gives null
                // and loadRisk becomes a CompletableError. That error then goes to the error
                // callback below instead of making a request.
                val repo = HighRiskLazyHolder.lazyProvider.value as IHighRiskRepoExpose?
                val loadRisk = repo?.fetchRiskInfo()
                    ?.flatMapCompletable(o0_2(g0_2(12)) as io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource>)
                    ?: CompletableError(IllegalStateException("Can not generate request."))

                val scheduler = Schedulers.io()
                // Schedulers.io() is not expected to be null. This check throws
                // NullPointerException with the given message if it ever is.
                ObjectHelper.requireNonNull(scheduler, "scheduler is null")
                // The request is subscribed on the IO scheduler and observed on the main thread.
                // In CallbackCompletableObserver, the first argument receives any error and the
                // second runs on completion, so DispatchRunnable(self, 0) runs on the main thread
                // only after a successful load.
                CompletableObserveOn(CompletableSubscribeOn(loadRisk, scheduler), AndroidSchedulers.mainThread())
                    .subscribe(
                        CallbackCompletableObserver(
                            CallbackAdapter(1, u0_2(13)),
                            DispatchRunnable(self, 0),
                        )
                    )
            }
            2 -> {
                val self = target as CoolingPeriodSettingActivity
                val start = self.periodBean.startTime
                val end = self.periodBean.endTime
                val current = start to end
                // The branch returns early unless both times are set. For example, a startTime of
                // 0L with an endTime of 1700000000000L makes takeIf yield null, so no dialog is
                // built.
                current.takeIf { it.first != 0L && it.second != 0L } ?: return
                // If the binding is null or has no text, the message is formatted with an empty
                // string.
                val text1 = self.binding?.textOne?.text ?: ""
                val fragment = OkDialog(
                    self,
                    self.getString(R.string.futures_cooling_off_period_confirm_v2, text1),
                    -1,
                    TIPSize.MEDIUM,
                )
                fragment.setHeaderText(self.getString(CommonR.string.futures_cooling_off_period))
                fragment.setButtonOrientation(BtnOrientation.HORIZONTAL)
                fragment.setButtonTexts(
                    self.getString(CommonR.string.confirm),
                    self.getString(CommonR.string.cancel),
                )
                // The dialog gets its header, its horizontal buttons and its confirm and cancel
                // labels before the listener is set. The listener holds both the dialog and the
                // activity.
                fragment.setListener(CoolingPeriodDialogListener(fragment, self))
            }
            3 -> {
                val self = target as BaseAdjustPositionMarginDialogFragment
                // Toggle between the two adjust types, 1001 and 1002
                val newType = if (self.adjustType == 1001) 1002 else 1001
                self.adjustType = newType
                if (newType == 1002) {
                    // Reducing: the removable margin of the isolated position is worked out.
                    (self as AdjustUmPositionMarginDialog).updateIsolatedMaxAmount()
                }
                // resetViews runs after the type and the max amount are updated, so the views are
                // drawn from the new values.
                self.resetViews()
            }
            4 -> {
                val self = target as FutureTutorialDialogFragment
                self.dismissAllowingStateLoss()
            }
            5 -> {
                val self = target as FutureCloseProfitFragment
                // The strings come from getStringOrEmpty, so a lookup that finds nothing gives an
                // empty string rather than a crash.
                val dialog = OkDialog(
                    self.getContext(),
                    getStringOrEmpty(R.string.future_close_position_estimated_pnl_tips),
                    -1, TIPSize.NONE,
                )
                dialog.setHeaderText(getStringOrEmpty(FinanceR.string.estimated_pnl))
                dialog.setButtonTexts(
                    getStringOrEmpty(CommonR.string.earn_tip_ok),
                    getStringOrEmpty(CommonR.string.cancel),
                )
                dialog.setCloseButtonVisible(true)
                dialog.setCancelButtonVisible(true)
                dialog.setMessageAlign(Align.START)
                dialog.setListener(ConfirmDialogListener(dialog))
            }
            6 -> {
                val self = target as FutureShareActivity
                self.finish()
            }
            7 -> {
                val self = target as PositionHistoryDetailActivity
                val symbol = self.positionBean.symbol
                // The event is logged before the share sheet opens, with the current screen name
                // and the position symbol in its payload.
                AppEventTracker.logEvent(
                    self.getScreenName(),
                    "perpetual_position_history_share_clicked",
                    q0_2(7, self, symbol),
                )
                val shareViewModel = self.orderViewModel
                // The share data is built from the same positionBean that was logged. Setting
                // shareTemplate to null keeps a template from an earlier share from being carried
                // into this one.
                shareViewModel.shareData = PositionShareMapper.toShareData(self.positionBean)
                shareViewModel.shareTemplate = null
                PositionShareFragment().show(self.supportFragmentManager, "PositionShareFragment")
            }
            8 -> {
                val self = target as FutureShieldHistoryActivity
                // The default range is the last seven days, ending now. It is used as is when no
                // RangeCursor tab fragment is found.
                var defaultStart = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }
                var defaultEnd = Calendar.getInstance()
                // Both !! operators throw NullPointerException if the binding is null. The tab
                // index must also be a valid index into getTabItems(true), or the lookup below
                // throws.
                val currentPosition = self.binding!!.tabLayout.currentItem
                val pagerAdapter = self.binding!!.viewPager.getAdapter() as? FutureHistoryPagerAdapter
                val tabFragment = pagerAdapter?.findFragmentByTag(
                    (WindowStyleUtils.getTabItems(true)[currentPosition] as TabPageBean).tag
                ) as? RangeCursor
                val update = tabFragment
                if (update != null) {
                    // When the current tab's fragment implements RangeCursor, its getSize and
                    // getCursor values, read as epoch milliseconds, replace the seven-day
                    // defaults.
                    defaultStart = Calendar.getInstance().apply { time = Date(update.getSize()) }
                }
                if (update != null) {
                    defaultEnd = Calendar.getInstance().apply { time = Date(update.getCursor()) }
                }
                val datePicker = AsterDatePicker.Factory.createDefault(
                    self.getString(CommonR.string.select_start_date),
                    self.getString(CommonR.string.select_end_date),
                    defaultStart.timeInMillis,
                    defaultEnd.timeInMillis,
                ).apply {
                    // The callback is given the tab index and the cursor fragment, which may be
                    // null, as they were when the picker opened, so a range chosen later applies
                    // to that tab.
                    onRangeSelected = ShieldBiFunction(self, currentPosition, update) as (Date, Date) -> Unit
                }
                datePicker.show(self.supportFragmentManager, "AsterDatePicker")
            }
            9 -> {
                val self = target as ChangeMarginTypeDialogFragment
                // Because isolated is set to true just before this check, the label below always
                // takes the isolated-mode string.
                self.isolated = true
                self.updateModeSelection()
                self.binding?.labelText?.text = if (self.isolated) self.getString(FinanceR.string.change_margin_mode_isolated_str) else self.getString(FinanceR.string.change_margin_mode_cross_str)
                // The switch's checked state is passed through unchanged, and false is used when
                // the binding or the switch is missing.
                self.updateSwitchState(self.binding?.switchView?.isChecked == true)
            }
            10 -> {
                val self = target as ReferralAdjustRateDialogFragment
                self.dismissAllowingStateLoss()
            }
            11 -> {
                val self = target as ReferralHistoryActivity
                // The picker opens on the range already held in the view model, in epoch
                // milliseconds.
                val defaultStart = Calendar.getInstance().apply { time = Date(self.viewModel.startTime) }
                val defaultEnd = Calendar.getInstance().apply { time = Date(self.viewModel.endTime) }
                val datePicker = AsterDatePicker.Factory.createDefault(
                    self.getString(CommonR.string.select_start_date),
                    self.getString(CommonR.string.select_end_date),
                    defaultStart.timeInMillis,
                    defaultEnd.timeInMillis,
                ).apply { onRangeSelected = h_2(self, 4) as (Date, Date) -> Unit }
                datePicker.show(self.supportFragmentManager, "AsterDatePicker")
            }
            12 -> {
                val self = target as SettingAboutActivity
                val discordPackage = "com.discord"
                // Only the install check picks the path; the URL is the same either way.
                val installed = AppInstallChecker.isAppInstalled(self, discordPackage)
                val url = self.discordUrl
                if (installed) {
                    try {
                        // The URL is first handed to any app that can view it. Any exception from
                        // startActivity, such as ActivityNotFoundException, falls back to openUrl.
                        self.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        self.openUrl(url)
                    }
                } else {
                    self.openUrl(url)
                }
            }
            13 -> {
                val self = target as LandMarketActivity
                self.finish()
            }
            14 -> {
                val self = target as FuturesMarketDetailHeaderFragment<*, *>
                val options = arrayListOf(
                    self.getString(CommonR.string.last_price),
                    self.getString(CommonR.string.future_mark_price),
                    self.getString(MarketDetailR.string.market_detail_index_price),
                )
                // The current price type is turned into display text with the fragment's context.
                // If the target or its data is null, current is null.
                val current = (self.callbackTarget as KlineComponentViewModel?)
                    ?.priceTypeData?.value?.getString(self.requireContext())
                // indexOf returns -1 when current is null or not among the options, and takeIf
                // maps -1 to null, so nothing is preselected. For example, if current equals the
                // mark-price text, preselect is 1.
                val preselect = options.indexOf(current).takeIf { it >= 0 }
                // The dialog gets its own copy of the titles, while the selection callback works
                // with the original options list.
                val titles = ArrayList<String>(options)
                val dialog = BottomItemsSelectSheetDialog.BottomItemsSelectSheetDialogFactory.create(
                    titles,
                    self.getString(CommonR.string.select_price),
                    preselect,
                    onItemSelected = d_2(8, options, self)::invoke,
                )
                // The dialog is shown on the parent fragment manager, and nothing is shown if that
                // manager is null.
                self.getParentFragmentManager()?.let { dialog.show(it, "selectPriceType") }
            }
            15 -> {
                val self = target as IndexSettingActivity
                val builder = RouteBuilder()
                builder.setPath("/marketsDetail/klineIndicatorEditActivity")
                builder.withString("stubIndicator", "KDJ")
                // The route opens the indicator edit screen with the extra stubIndicator set to
                // "KDJ".
                builder.navigate(self)
            }
            16 -> {
                val self = target as SettingFragment
                val builder = androidx.appcompat.widget.c.l("/dex/settingBiometric")
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                builder.navigate(self.requireContext())
            }
            17 -> {
                val self = target as TradeHistoryFilterDialogFragment
                self.showPairChooser(From.TradeHistory)
            }
            18 -> {
                val self = target as SpotOpenOrderFragment
                // The isAdded check keeps getString and getChildFragmentManager from running on a
                // detached fragment, since both fail there.
                if (self.isAdded()) {
                    val finalMessage = self.getString(CommonR.string.alert_cancel_all_open_orders)
                    FutureCancelAllOrderDialogFragment().apply {
                        arguments = Bundle().apply { putCharSequence("KEY_TITLE", finalMessage) }
                        onNegativeAction = ThunkDispatcher(self, 22)
                    }.show(self.getChildFragmentManager(), "FutureCancelAllOrderDialogFragment")
                }
                // The tracking event below is sent whether or not the fragment is added.
                val pageUrl = self.displayTitle
                val event = TrackingProvider.create(AppContextHolder.getAppContext()).getCache()
                event.setViewId(view)
                event.addProperty("oop", "module")
                event.addProperty(pageUrl, "\$url")
                event.send()
            }
            19 -> {
                val self = target as KitToolTipPopupWindow
                self.dismiss()
            }
            20 -> {
                val self = target as FilterDialogFragment
                // The tapped view's position in typeViews selects the matching entry in
                // typeOptions. For a view that is not in the list, indexOfFirst gives -1 and
                // getOrNull(-1) gives null, so no type is selected.
                val type = self.typeOptions.getOrNull(self.typeViews.indexOfFirst { it == view }) as Filter.Type?
                if (type != null) {
                    self.onTypeSelected(type)
                }
            }
            21 -> {
                val self = target as SecondaryConfirmDialog
                // The dialog is dismissed before the result is published. If the fragment has no
                // activity, no result is published.
                self.dismissAllowingStateLoss()
                self.getActivity()?.let { activity ->
                    val viewModel = ViewModelProvider(
                        activity.viewModelStore,
                        activity.defaultViewModelProviderFactory,
                        activity.defaultViewModelCreationExtras,
                    ).get(DialogResultViewModel::class.java)
                    // Setting confirmed to true is the signal that observers of this
                    // activity-scoped view model receive.
                    viewModel.confirmed.value = true
                }
            }
            22 -> {
                val self = target as BiometricEnrollGuideDialog
                self.dismissAllowingStateLoss()
                // The OK action (contextMenuHandler) runs after the dismiss, and a null one is skipped.
                self.contextMenuHandler?.invoke()
            }
            23 -> {
                val self = target as ActionBarFragment
                // The back press goes through the dispatcher, so any registered back callbacks run
                // before the default behaviour. Nothing happens when there is no activity.
                self.getActivity()?.onBackPressedDispatcher?.onBackPressed()
            }
            24 -> {
                val self = target as UpgradeDialog
                self.dismiss()
            }
            25 -> {
                val self = target as QrScanActivity
                // The permission result comes back to the activity's onRequestPermissionsResult
                // with request code 0.
                ActivityCompat.requestPermissions(self, arrayOf("android.permission.CAMERA"), 0)
            }
            26 -> {
                val self = target as BigAlertDialog
                self.dismiss()
            }
            27 -> {
                val self = target as TwapSelectTimeView
                // A maxDuration of 0 or less is ignored, so the button has no effect until a
                // positive maximum is set.
                self.maxDuration.takeIf { it > 0L }?.let {
                    self.updateSelectedTime(it, TwapSelectTimeView.TimeSelectSource.MAX_BUTTON)
                }
            }
            else -> {
                // Every id outside 0 to 27, including negative ids, reaches this branch, so its
                // target must be a BaseFilterDialogFragment.
                val self = target as BaseFilterDialogFragment
                // The filters are reset before onReset is called, so that callback sees the
                // cleared state, and the dialog is dismissed last.
                self.getViewModel().resetFilters()
                self.getViewModel().onReset?.invoke()
                self.dismiss()
            }
        }
    }
}
