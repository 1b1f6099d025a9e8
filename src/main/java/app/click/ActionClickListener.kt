/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * a target object and an integer action, and onClick picks a branch by action. That branch casts
 * target to the type it expects, then dismisses or finishes it, opens a dialog or screen, or
 * updates its state. Instances share no state; the only coupling is that whoever creates the
 * listener must pair each action with a target of the right type. Several branches pass data
 * onward through bundles, intent extras, activity-scoped view models or callbacks held on the
 * target.
 */
package app.click

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brivadex.qrscan.QrScanActivity
import com.brivadex.qrscan.error.QrCodeErrorActivity
import com.velnenor.android.uikit.dialog.ListBottomSheetDialogFragment
import com.velnenor.android.uikit.input.KitInputText
import com.velnenor.android.uikit.search.KitSearchBar
import com.landaza.base.activity.BaseActivity
import com.landaza.base.dialog.BottomOkDialog
import com.landaza.base.dialog.SelectPhotoDialog
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.common.R as CommonR
import com.landaza.dexcore.widget.TradeEarnApyTipDialogFragment
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.trade.sort.PositionSortBottomSheetDialog
import com.landaza.finance.trade.sort.PositionSortSource
import com.landaza.futures.common.R
import com.landaza.futures.common.dialog.FutureTipBottomSheetDialog
import com.landaza.futures.common.dialog.FutureTutorialDialogFragment
import com.landaza.futures.common.history.dialog.FuturesBaseTradeAnalysisDateFilterDialog
import com.landaza.futures.common.widget.FutureZoneTypesTipsDialog
import com.landaza.futures.features.twap.TwapDispatchFunction2
import com.landaza.futures.history.FutureOrderDetailsActivity
import com.landaza.futures.history.PositionHistoryDetailActivity
import com.landaza.futures.history.shield.FutureShieldHistoryActivity
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment
import com.landaza.finance.R as FinanceR
import com.landaza.launcher.activities.main.SettingAboutActivity
import com.landaza.launcher.dialogs.UpdateGoSettingDialog
import com.landaza.marketdetail.currency.CurrencyBottomDialog
import com.landaza.marketdetail.kline.setting.IndexSettingActivity
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import com.landaza.shield.trade.ShieldPositionFragment
import com.landaza.spot.classic.funds.balance.SpotTokenBalanceActivity
import com.landaza.spot.classic.funds.balance.dialog.DorraNixRedeemConfirmDialog
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.filter.FilterDialogFragment
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryFilterDialogFragment
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryFragment
import com.landaza.spot.grid.history.activity.WeldaNiaChooseContractsActivity
import com.landaza.spot.grid.trade.dialog.WeldaNiaAssetOptionsDialogFragment
import com.landaza.spot.grid.trade.dialog.WeldaNiaSelectInvestmentModeDialog
import com.landaza.trade.sdk.dialog.DialogResultViewModel
import com.landaza.trade.sdk.dialog.SecondaryConfirmDialog
import app.kline.AlnoNorNavigator
import router.RouteBuilder

/**
 * Click listener shared by several screens: [action] picks the handler that runs on [target].
 */
class ActionClickListener(
    val target: Any?,
    val action: Int,
) : View.OnClickListener {

    /**
     * Each branch casts with as, so an action paired with a target of another type throws at click
     * time; only branch 4 accepts a null target.
     */
    override fun onClick(view: View) {
        // Any action outside 0 to 28 falls to the else branch, which requires a KitSearchBar
        // target and does nothing when its cancel callback is null.
        when (action) {
            // Opens the redeem confirmation with the activity's asset name and amount under
            // bundle_base_asset and bundle_num; the confirm listener is built from the activity
            // itself, and the dialog is shown without a tag.
            0 -> {
                val activity = target as SpotTokenBalanceActivity
                val bundle = Bundle()
                bundle.putString("bundle_base_asset", activity.assetName)
                bundle.putString("bundle_num", activity.amount)
                val dialog = DorraNixRedeemConfirmDialog()
                dialog.arguments = bundle
                dialog.confirmListener = SpotTokenBalanceActivity.FinishOnConfirmListener(activity)
                dialog.show(activity.supportFragmentManager, null)
            }
            1 -> (target as BaseActivity).onBackPressed()
            2 -> {
                val fragment = target as TradeEarnApyTipDialogFragment
                fragment.dismiss()
                // The dialog is dismissed first, and the call then gets the fragment's context and
                // the documentation address.
                androidx.collection.c.p(
                    fragment.requireContext(),
                    "https://docs.app.example/product/trade-and-earn",
                )
            }
            // finishTutorial runs before the dismiss, and dismissAllowingStateLoss lets the
            // dismiss go through even after the host's state has been saved.
            3 -> {
                val fragment = target as FutureTutorialDialogFragment
                fragment.finishTutorial()
                fragment.dismissAllowingStateLoss()
            }
            4 -> {
                // The cast accepts null, so with no manager nothing is shown; otherwise the three
                // strings go into the bundle under arg_title, arg_content and arg_btn_text, and
                // the dialog is shown with its class name as the tag.
                val manager = target as FragmentManager?
                if (manager != null) {
                    val title = getStringOrEmpty(R.string.future_position_liq_price_title)
                    val content = getStringOrEmpty(R.string.future_position_liq_price_tip)
                    val buttonText = getStringOrEmpty(CommonR.string.earn_tip_ok)
                    val dialog = FutureTipBottomSheetDialog()
                    dialog.arguments = bundleOf(
                        "arg_title" to title,
                        "arg_content" to content,
                        "arg_btn_text" to buttonText,
                    )
                    dialog.show(manager, "FutureTipBottomSheetDialog")
                }
            }
            5 -> (target as FutureOrderDetailsActivity).finish()
            6 -> (target as PositionHistoryDetailActivity).finish()
            7 -> (target as FutureShieldHistoryActivity).finish()
            8 -> {
                // Picks cross margin: isolated is set to false before updateModeSelection, and the
                // label then reads isolated again, so it shows the cross string unless that call
                // changes the flag; a null binding skips the label and passes false to
                // updateSwitchState.
                val fragment = target as ChangeMarginTypeDialogFragment
                fragment.isolated = false
                fragment.updateModeSelection()
                val binding = fragment.binding
                if (binding != null) {
                    binding.labelText.text = if (fragment.isolated) {
                        fragment.getString(FinanceR.string.change_margin_mode_isolated_str)
                    } else {
                        fragment.getString(FinanceR.string.change_margin_mode_cross_str)
                    }
                }
                // The confirm state follows the multi-asset switch, as the dialog's own cross choice
                // does; the confirm click compares against the mode the dialog opened with.
                fragment.updateSwitchState(binding?.switchView?.isChecked == true)
            }
            9 -> {
                val activity = target as SettingAboutActivity
                activity.viewModel.checkUpgrade(true)
            }
            10 -> {
                // Navigates through the router to the indicator edit screen with stubIndicator set
                // to RSI, using the activity as the navigation context.
                val activity = target as IndexSettingActivity
                val builder = RouteBuilder()
                builder.path("/marketsDetail/klineIndicatorEditActivity")
                builder.withString("stubIndicator", "RSI")
                builder.navigate(activity)
            }
            11 -> {
                // The drawing is reset first, then a one-shot close Event is posted, the selected
                // line is cleared and isDrawing drops to false.
                val model = target as DrawLineViewModel
                model.resetDrawing()
                model.closeEvent.value = Event(Unit)
                model.selectLine(null)
                model.isDrawing.value = false
            }
            12 -> {
                // The sort dialog's (type, order) result is forwarded unchanged to a
                // TwapDispatchFunction2 built from the fragment and 5; the dialog is placed in the
                // fragment's child manager, so it is tied to that fragment.
                val fragment = target as ShieldPositionFragment
                val source = PositionSortSource.SHIELD
                val callback = TwapDispatchFunction2(fragment, 5)
                val dialog = PositionSortBottomSheetDialog()
                dialog.sortSource = source
                dialog.confirmListener = { type, order -> callback.invoke(type, order) }
                dialog.show(fragment.childFragmentManager, "PositionShieldSortBottomSheetDialog")
            }
            13 -> {
                // The history filter dialog gets an empty bundle and is shown under an empty tag.
                val fragment = target as OrderHistoryFragment
                val bundle = Bundle()
                val dialog = OrderHistoryFilterDialogFragment()
                dialog.arguments = bundle
                dialog.show(fragment.childFragmentManager, "")
            }
            14 -> (target as WeldaNiaChooseContractsActivity).finish()
            15 -> (target as WeldaNiaAssetOptionsDialogFragment).dismiss()
            16 -> (target as WeldaNiaSelectInvestmentModeDialog).dismissAllowingStateLoss()
            17 -> {
                val fragment = target as FilterDialogFragment
                // The clicked view's position among the date views selects the date option.
                val index = fragment.dateViews.indexOf(view as? AppCompatTextView)
                // indexOf gives -1 when view is not an AppCompatTextView or not in dateViews, and
                // getOrNull(-1) is null, so such clicks do nothing; for example, the third date
                // view gives index 2 and selects dateOptions[2].
                val dates: Filter.Dates? = fragment.dateOptions.getOrNull(index)
                if (dates != null) {
                    fragment.onDateSelected(dates)
                }
            }
            18 -> (target as FutureZoneTypesTipsDialog).dismissAllowingStateLoss()
            19 -> (target as CurrencyBottomDialog).dismiss()
            20 -> {
                // The confirmation goes through a DialogResultViewModel scoped to the host
                // activity, so observers in that activity see confirmed become true; a dialog with
                // no activity skips that step but is still dismissed.
                val dialog = target as SecondaryConfirmDialog
                val activity = dialog.activity
                if (activity != null) {
                    ViewModelProvider(activity)[DialogResultViewModel::class.java].confirmed.value = true
                }
                dialog.dismissAllowingStateLoss()
            }
            // Nothing runs when onGoSetting is null, and this branch does not dismiss the dialog.
            21 -> (target as UpdateGoSettingDialog).onGoSetting?.invoke()
            22 -> (target as FuturesBaseTradeAnalysisDateFilterDialog<*>).applyFilter()
            23 -> (target as ListBottomSheetDialogFragment).dismissAllowingStateLoss()
            24 -> {
                val bean = target as FutureHistoryOpenOrderItemBean
                // Blank symbols skip the sync entirely.
                if (!bean.symbol.isBlank()) {
                    AlnoNorNavigator.syncAlnoNor(bean.symbol)
                }
            }
            25 -> {
                val dialog = target as BottomOkDialog
                dialog.dismissAllowingStateLoss()
                // The OK callback runs after V0 and is skipped when null.
                dialog.clickListener?.invoke()
            }
            26 -> {
                val dialog = target as SelectPhotoDialog
                // The broadcast is sent before the dialog is dismissed.
                dialog.sendLocalBroadcast("risk_reset_2fa_cancel")
                dialog.dismissAllowingStateLoss()
            }
            27 -> {
                val activity = target as QrCodeErrorActivity
                val intent = Intent(activity, QrScanActivity::class.java)
                // The scanner is started with bundle_target 1 and bundle_from_pro_index false; if
                // startActivity throws, the exception is only printed, and the error screen
                // finishes either way.
                intent.putExtra("bundle_target", 1)
                intent.putExtra("bundle_from_pro_index", false)
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.finish()
            }
            28 -> {
                val input = target as KitInputText
                // The text is cleared and the cancel icon hidden before clearClickListener, if
                // set, receives the clicked view.
                input.binding.etInputContent.setText("")
                input.binding.ivInputCancel.visibility = View.GONE
                input.clearClickListener?.invoke(view)
            }
            // The search bar's cancel button.
            else -> (target as KitSearchBar).searchCancelCallBack?.invoke(view)
        }
    }
}
