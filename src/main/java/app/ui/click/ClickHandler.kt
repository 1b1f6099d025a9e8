/*
 * One View.OnClickListener type serves many screens. Each instance pairs a target object with an
 * integer code, and onClick casts the target to the type that code expects before running that
 * screen's response. Nothing checks the pairing: a target of the wrong type fails with
 * ClassCastException only when clicked. Codes 0 to 28 are listed explicitly, and any other value
 * goes to the else branch, which expects a DorraNixAgreementDialog. The branches range from
 * dismissing dialogs and opening new ones to navigation and posting results to activity-scoped
 * ViewModels.
 */
package app.ui.click

import androidx.fragment.app.DialogFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.u1_2
import androidx.lifecycle.ViewModelProvider
import app.action.LeverageAgreementObserver
import app.core2.WebDomainResolver
import app.locator.ImplementationResolver
import app.locator.ProgressDialogs
import router.RouteBuilder
import app.services.ServiceRegistry
import com.brivadex.qrscan.QrScanActivity
import com.velnenor.android.uikit.search.KitSearchBar
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.applyIoToMain
import com.landaza.base.dialog.BottomOkDialog
import com.landaza.base.dialog.SelectPhotoDialog
import com.landaza.base.widget.AsterDatePicker
import com.landaza.dexcore.widget.TradeEarnApyTipDialogFragment
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.trade.trace.UserCancel
import com.landaza.finance.widgets.TimeSelectView
import com.landaza.finance.widgets.dialogs.FutureCancelAllOrderDialogFragment
import com.landaza.futures.common.R
import com.landaza.futures.common.coolingperiod.ChooseCoolingPeriodDialogFragment
import com.landaza.futures.common.coolingperiod.CoolingPeriodSettingActivity
import com.landaza.futures.common.dialog.BaseAdjustLeverageDialogFragment
import com.landaza.futures.common.dialog.FutureTipBottomSheetDialog
import com.landaza.futures.common.history.dialog.FuturesBaseTradeAnalysisDateFilterDialog
import com.landaza.futures.common.position.dialog.FuturePnlPriceBasisDialog
import com.landaza.futures.common.widget.FuturePairZoneTypeView
import com.landaza.futures.openorder.UmHistoryOpenOrderFragment
import com.landaza.futures.position.dialog.FutureConfirmTradeDialogFragment
import com.landaza.launcher.activities.main.SettingAboutActivity
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.launcher.dialogs.UpdateGoSettingDialog
import com.landaza.marketdetail.currency.ChooseCurrencyFragment
import com.landaza.marketdetail.info.SpotDorraNixInfoFragment
import com.landaza.marketdetail.kline.dialog.KlineHeightChangeDialog
import com.landaza.marketdetail.kline.setting.IndexSettingActivity
import com.landaza.portfolio.asset.perpfunds.PerpTabFundsFragment
import com.landaza.shield.dialog.ShieldReduceOnlyDialog
import com.landaza.shield.trade.ShieldPositionFragment
import com.landaza.spot.classic.dialog.DorraNixAgreementDialog
import com.landaza.spot.classic.orders.filter.FilterDialogFragment
import com.landaza.spot.grid.trade.dialog.WeldaNiaAssetOptionsDialogFragment
import com.landaza.spot.grid.trade.dialog.WeldaNiaOrderConfirmDialog
import com.landaza.trade.sdk.dialog.DialogResultViewModel
import com.landaza.trade.sdk.dialog.SecondaryConfirmDialog
import com.landaza.trade.sdk.preferences.optionlist.PreferencesOptionListFragment
import com.landaza.util.AppConfig
import com.landaza.util.AppInstallChecker

/**
 * Shared click listener; [action] selects which handler of [target] runs.
 */
class ClickHandler(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    /**
     * The clicked view is passed on only by codes 17, 21 and 25; every other branch ignores it.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> (target as TradeEarnApyTipDialogFragment).dismiss()
            // The selection callback is assigned before show(), so it is in place before the
            // chooser can report a period. The cast to (Int) -> Unit is unchecked for its
            // parameter type, so a mismatch would fail only when the callback is invoked.
            1 -> {
                val activity = target as CoolingPeriodSettingActivity
                ChooseCoolingPeriodDialogFragment().also { o ->
                    o.onPeriodSelected = u1_2(activity, 23) as (Int) -> Unit
                }.show(activity.supportFragmentManager, "choose_cooling_period")
            }
            2 -> (target as BaseAdjustLeverageDialogFragment).onConfirm()
            // FutureTipBottomSheetDialog's button and DorraNixAgreementDialog's close icon.
            3 -> (target as DialogFragment).dismissAllowingStateLoss()
            4 -> {
                val f = target as UmHistoryOpenOrderFragment
                // Passes null as the first argument and the fragment's current history items as
                // the second.
                f.showCancelAllDialog(null, f.historyItems)
            }
            5 -> (target as FuturePnlPriceBasisDialog).selectPriceBasis("lastPrice")
            // The dialog is dismissed first and the listener is told afterwards, with
            // UserCancel.Close. When cancelListener is null, closing sends no callback. The log
            // line is written only when AppConfig.debugEnabled is set.
            6 -> {
                val f = target as FutureConfirmTradeDialogFragment
                if (AppConfig.debugEnabled) Log.d("FutureConfirmTradeDialogFragment", "onCancel")
                f.dismissAllowingStateLoss()
                f.cancelListener?.onUserCancel(UserCancel.Close)
            }
            // Opens the Telegram URL with a VIEW intent only when the Telegram package is
            // installed. openUrl is the fallback both when the package is missing and when
            // starting the intent throws, for example when no activity handles it.
            7 -> {
                val activity = target as SettingAboutActivity
                val url = activity.telegramUrl
                if (AppInstallChecker.isAppInstalled(activity, "org.telegram.messenger")) {
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (_: Exception) {
                        activity.openUrl(url)
                    }
                } else {
                    activity.openUrl(url)
                }
            }
            8 -> {
                val f = target as SpotDorraNixInfoFragment
                // Nothing is shown when the fragment has no context or the resolver returns null.
                // For a baseAsset of "BTC", the path ends in
                // /{lang}/leveraged-tokens/tokens/allTokens/BTC, and "{lang}" is passed on as
                // literal text.
                f.context?.let { ctx ->
                    ImplementationResolver.resolve(ctx)?.let { navigator ->
                        ProgressDialogs.ProgressDialogDefaults.showWithDefaults(navigator, ctx,
                            "${WebDomainResolver.getDefaultUrl()}/{lang}/leveraged-tokens/tokens/allTokens/${f.baseAsset}",
                            false, null, null, 508)
                    }
                }
            }
            9 -> {
                val f = target as KlineHeightChangeDialog
                f.dismiss()
            }
            10 -> {
                val activity = target as IndexSettingActivity
                // Routes to the indicator editor with "stubIndicator" set to "MACD"; the route
                // runs from the activity passed to navigate.
                RouteBuilder().apply {
                    setPath("/marketsDetail/klineIndicatorEditActivity")
                    putString("stubIndicator", "MACD")
                    navigate(activity)
                }
            }
            11 -> (target as ShieldReduceOnlyDialog).dismiss()
            12 -> {
                val f = target as ShieldPositionFragment
                // show() after the manager has saved state would throw IllegalStateException, so
                // the click is dropped when the fragment is detached or its state is already
                // saved.
                if (f.isAdded && !f.parentFragmentManager.isStateSaved()) {
                    val title = ViewExt.getStringOrEmpty(R.string.future_close_all_detail_with_alp)
                    FutureCancelAllOrderDialogFragment().also { dialog ->
                        dialog.arguments = Bundle().apply { putCharSequence("KEY_TITLE", title) }
                        // The dialog gets its title and negative action before show(), so both are
                        // in place when it first appears.
                        dialog.onNegativeAction = ScreenActionLambda(f, 18)
                    }.show(f.parentFragmentManager, "FutureCancelAllOrderDialogFragment")
                }
            }
            // The dialog does no work itself; it only forwards the click to its ViewModel.
            13 -> (target as WeldaNiaAssetOptionsDialogFragment).viewModel.onOptionClick()
            14 -> {
                val dialog = target as WeldaNiaOrderConfirmDialog
                dialog.dismissAllowingStateLoss()
                // The result goes to the activity-scoped DialogResultViewModel, so anything
                // observing it at activity scope sees confirmed = true. If the dialog has no
                // activity, no result is posted.
                dialog.activity?.let { activity ->
                    ViewModelProvider(activity)[DialogResultViewModel::class.java].confirmed.value = true
                }
            }
            // A new Event is assigned on each click, so repeated clicks give distinct values even
            // though the payload is always Unit.
            15 -> (target as PreferencesOptionListFragment.OptionListViewModel).mutableNavigationEvents.value = Event(Unit)
            16 -> (target as FilterDialogFragment).dismiss()
            // Hands the clicked view to the view's own tips handler.
            17 -> (target as FuturePairZoneTypeView).onTipsClick(view)
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // clicked.
            18 -> (target as ChooseCurrencyFragment).requireActivity().finish()
            19 -> {
                val dialog = target as SecondaryConfirmDialog
                // Unlike code 14, cancelled is posted before the dialog is dismissed.
                dialog.activity?.let { activity ->
                    ViewModelProvider(activity)[DialogResultViewModel::class.java].cancelled.value = true
                }
                dialog.dismissAllowingStateLoss()
            }
            // Does nothing when composition is null.
            20 -> (target as UpdateGoSettingDialog).composition?.invoke()
            21 -> {
                val dialog = target as FuturesBaseTradeAnalysisDateFilterDialog<*>
                // Passes the current range ends, both null when no range is set. The applier takes
                // (view, start, end, pair, value); this button has no pair or value to hand on.
                dialog.dataHelper(view, dialog.dateRange?.first, dialog.dateRange?.second, null, null)
                // Dismissal happens only after the applier has returned.
                dialog.dismissAllowingStateLoss()
            }
            22 -> {
                val activity = target as QrScanActivity
                // A null launcher throws UninitializedPropertyAccessException instead of silently
                // ignoring the click.
                val launcher = activity.resultLauncher ?: throw UninitializedPropertyAccessException()
                // Opens the photo picker for images only, as the activity's own gallery button does.
                launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            23 -> {
                val dialog = target as BottomOkDialog
                // Same order as code 6: the dialog is dismissed before the optional cancel
                // callback runs.
                dialog.dismissAllowingStateLoss()
                dialog.cancelListener?.invoke()
            }
            24 -> {
                val dialog = target as SelectPhotoDialog
                // The broadcast is sent before the dialog is dismissed.
                dialog.sendLocalBroadcast("risk_reset_2fa_album")
                dialog.dismissAllowingStateLoss()
            }
            25 -> {
                val bar = target as KitSearchBar
                val b = bar.binding
                // The text is cleared before the callback runs, so any text watchers on the field
                // fire before searchClearCallBack is invoked with the clicked view.
                b.editText.setText("")
                bar.searchClearCallBack?.invoke(view)
            }
            // Moves the pager to index 1, the second page, with a smooth scroll.
            26 -> (target as PerpTabFundsFragment).binding.viewPager.setCurrentItem(1, true)
            27 -> (target as AsterDatePicker).dismissAllowingStateLoss()
            // Hands the view and a fixed 24 to TimeSelectView's static dispatcher.
            28 -> TimeSelectView.dispatchSelectedHours(target as TimeSelectView, 24)
            else -> {
                // Every code without its own branch lands here. If ping() returns null, nothing is
                // subscribed; otherwise the result is delivered to an observer that holds the
                // dialog.
                val dialog = target as DorraNixAgreementDialog
                ServiceRegistry.getSecondary().ping()?.applyIoToMain()
                    ?.subscribe(LeverageAgreementObserver(dialog))
            }
        }
    }
}
