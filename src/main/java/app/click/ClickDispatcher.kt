/*
 * Routes a view click to one of many screen-specific actions, choosing the branch by the integer
 * kind given at construction and casting the untyped target to the class that branch expects. Each
 * branch reads state from its target and then dismisses a dialog, navigates back, opens a screen
 * or route, animates a view, or starts a network call. The network branches subscribe on the IO
 * scheduler, observe on the main scheduler, add the disposable to the target's container and then
 * show loading. Kind and target must be paired correctly at construction, because the casts have
 * no fallback and a mismatch throws ClassCastException at click time.
 */
package app.click

import app.futures.api3.FuturesApiHolder

import analytics.Analytics

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.compose.foundation.gestures.snapping.h_2
import androidx.compose.foundation.layout.u0_2

import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt as ResourceUtils
import com.landaza.base.track.CommonTracer
import com.landaza.base.track.TrackHelper
import com.landaza.finance.R
import com.landaza.finance.widgets.TwapSelectTimeView
import com.landaza.finance.widgets.dialogs.SelectTotalTimeDialog
import com.landaza.finance.widgets.share.FinanceShareBottomDialog
import com.landaza.futures.common.activity.FutureTermActivity
import com.landaza.futures.common.activity.OpenAccountObserver
import com.landaza.futures.common.coolingperiod.CoolingPeriodSettingActivity
import com.landaza.futures.common.dialog.BaseAdjustPositionMarginDialogFragment
import com.landaza.futures.common.dialog.FutureTutorialDialogNewFragment
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLHedgeModeDialog
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView
import com.landaza.futures.common.history.FuturesBaseTradeAnalysisActivity
import com.landaza.futures.common.trade.dialog.FutureFundingFeeNotifyPrefDialog
import com.landaza.futures.features.hotfeatures.FuturesTradeHotFeaturesDialog
import com.landaza.futures.features.hotfeatures.TradeHotFeaturesController
import com.landaza.futures.position.dialog.AdjustMarginCallback
import com.landaza.futures.position.dialog.AdjustUmPositionMarginDialog
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment
import com.landaza.futures.preference.multiassets.FuturePositionAdjustmentDialog
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.widgets.FutureStockBufferDialog
import com.landaza.launcher.activities.main.SettingAboutActivity
import com.landaza.launcher.dialogs.UpgradeDialog
import com.landaza.launcher.startup.init.net.CertificateNoticeDialog
import com.landaza.marketdetail.kline.dialog.KlineIntervalSettingDialog
import com.landaza.marketdetail.toolbar.future.view.FuturesToolBarFragment
import com.landaza.settings.SettingFragment
import com.landaza.settings.dialog.BiometricEnrollGuideDialog
import com.landaza.spot.classic.funds.balance.SpotTokenBalanceActivity
import com.landaza.spot.classic.trade.exchange.SpotTutorialDialogFragment
import com.landaza.spot.grid.orderdetail.activity.BaseOrderDetailActivity
import com.landaza.util.ext.rotateDown
import com.landaza.util.ext.rotateUp
import com.landaza.util.ext.show

import app.core2.WebDomainResolver as HostConfig

import links.LinkFormatter

import router.RouteBuilder

import schedulers.IoScheduler

import databinding.SearchBarBinding

import mainthread.MainScheduler

import urljoin.UrlJoiner

import web.WebRouterProvider

import java.math.BigDecimal

/**
 * General OnClickListener dispatcher; [kind] selects the action run on [target].
 */
class ClickDispatcher(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Any kind not matched by 0 through 26 falls to the else branch, so negative values also reach
     * the position adjustment dialog cast.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // This behaves like a system back press, so callbacks registered on the dispatcher
                // get the first chance to handle it.
                val activity = target as SpotTokenBalanceActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // Forwards the clicked view to a caller-supplied lambda; the generic types are erased,
            // so only the Function1 type is checked at runtime.
            1 -> (target as ((View?) -> Unit)).invoke(v)

            2 -> {
                val activity = target as FutureTermActivity
                // The futures API's account-open call (cancelAllOrders: agentCode = the referral
                // input) goes out; the tracking below runs either way.
                FuturesApiHolder.getApi().let { service ->
                    service.cancelAllOrders(activity.binding?.referralInput?.text?.toString().orEmpty())
                        ?.subscribeOn(IoScheduler.scheduler())?.observeOn(MainScheduler.scheduler())
                        ?.subscribeWith(OpenAccountObserver(activity))?.let {
                            // The subscription is tracked and loading is shown only when every
                            // step of the nullable chain returned a value; a null from the API
                            // means nothing is subscribed and no loading appears.
                            activity.disposables?.add(it)
                            // Loading is shown right after subscribing, while the request runs.
                            activity.showLoading()
                        }
                }
                // The tracer event fires only when pending parameters were stored earlier; a null
                // value skips it.
                CommonTracer.OPEN_ACCOUNT.pendingParams?.let {
                    CommonTracer.OPEN_ACCOUNT.trackEvent(it, CommonTracer.ElementID.confirm_start)
                }
                val screenUrl = activity.getScreenName2()
                Analytics.with(AppContextHolder.getApplication()).click().apply {
                    attach(v) // Set viewId
                    put("open_futures_account", "module") // Custom property
                    // The dollar sign is escaped so the property key stays literal rather than
                    // being read as a string template.
                    put(screenUrl, "\$url")
                    send()
                }
            }

            3 -> {
                val activity = target as CoolingPeriodSettingActivity
                // The path is relative, so the branch below joins it onto the default host before
                // formatting; a value already starting with http would be used as is.
                val faqPath = "/{lang}/support/faq/ad7fd07f63a64954a6d6e9257d16adcc"
                val url = LinkFormatter.format(
                    if (!faqPath.startsWith("http")) UrlJoiner.join(HostConfig.getDefaultUrl(), faqPath) else faqPath
                )
                h_2.d!!.showToast(activity, url, "")
            }

            4 -> (target as BaseAdjustPositionMarginDialogFragment).apply {
                // A missing position ends only this apply block and shows no toast, while the
                // later returns exit onClick itself.
                if (position == null) return@apply
                val amountString = inputBinding?.amountField?.editText?.text?.toString()
                if (amountString.isNullOrEmpty()) {
                    showToast(resources.getString(R.string.pls_input_valid_num))
                    return
                }
                // Values that do not parse, or are zero or negative, end in the else toast: "0" or
                // "-5" are rejected, while "12.5" goes on.
                val amount = amountString.toBigDecimalOrNull()
                if (amount != null && amount > BigDecimal.ZERO) {
                    try {
                        // A second parse as Double acts as an extra guard; the parsed value is
                        // discarded.
                        amountString.toDouble()
                    } catch (e: NumberFormatException) {
                        showToast(resources.getString(R.string.pls_input_valid_num))
                        return
                    }
                    // The removable margin must also render as a decimal string, otherwise the
                    // request is not sent.
                    if (removableMargin.toString().toBigDecimalOrNull() == null) {
                        showToast(getString(R.string.pls_input_valid_num))
                        return
                    }

                    val dialog = this as AdjustUmPositionMarginDialog
                    val api = FuturesApiHolder.getApi()
                    val symbol = dialog.position?.symbol.orEmpty()
                    val amountText = (dialog.inputBinding?.amountField?.editText?.text).toString()
                    // Adjust type 1001 is sent as "1"; any other value, such as 1002, is sent as
                    // "2". A position with no side is sent as BOTH.
                    val adjustType = if (dialog.adjustType == 1001) "1" else "2"
                    val positionSide = dialog.position?.positionSide ?: "BOTH"
                    api.adjustPositionMargin(symbol, amountText, adjustType, positionSide)
                        ?.subscribeOn(IoScheduler.scheduler())?.observeOn(MainScheduler.scheduler())
                        ?.subscribeWith(AdjustMarginCallback(dialog))?.let {
                            dialog.compositeDisposable?.add(it)
                            dialog.showLoading()
                        }
                } else
                    showToast(resources.getString(R.string.pls_input_valid_num))
            }

            5 -> (target as FutureTutorialDialogNewFragment).run {
                // The tutorial is marked as shown before the dialog is dismissed.
                markTutorialShown()
                dismissAllowingStateLoss()
            }

            6 -> (target as FuturesBaseTradeAnalysisActivity<*>).loadData()

            7 -> (target as TradeHotFeaturesController).run {
                val fm = fragment.parentFragmentManager
                trackClick("hot_feature_enter")
                // The dialog is made non-cancelable, so only its own controls close it; it is
                // hosted by the parent fragment manager of the controller's fragment.
                val dialog = FuturesTradeHotFeaturesDialog.UM()
                dialog.setCancelable(false)
                dialog.show(fm, dialog.getLogTag())
            }

            8 -> (target as ChangeMarginTypeDialogFragment).dismissAllowingStateLoss()
            9 -> (target as UmTradePlaceOrderComponent).apply {
                // An order is placed only when the confirmation checkbox is both visible and
                // checked; a hidden checkbox also leads to the tip branch. The order uses the BOTH
                // side together with the side stored in pendingSide.
                if (binding?.confirmCheckBox?.visibility == View.VISIBLE && binding?.confirmCheckBox?.isChecked == true) {
                    binding?.root?.let { placeOrder(it, null, null, com.landaza.futures.common.trade.PositionSide.BOTH.value, pendingSide) }
                } else {
                    binding?.confirmTipIcon?.show()
                    showConfirmTip(binding?.confirmTipIcon)
                }
            }

            10 -> (target as FutureStockBufferDialog).dismiss()
            11 -> {
                val activity = target as SettingAboutActivity
                activity.viewModel.checkUpgrade(true)
            }

            12 -> (target as CertificateNoticeDialog).run {
                // The confirm callback runs before the dialog is dismissed.
                onConfirm.invoke()
                dismiss()
            }

            13 -> (target as KlineIntervalSettingDialog).run {
                // Collectors of the shared selection flow receive a Reset event. tryEmit does not
                // suspend, and it returns false without delivering if the flow cannot take the
                // value.
                KlineIntervalSettingDialog.selectionFlow.tryEmit(
                    KlineIntervalSettingDialog.SelectionEvent.Reset()
                )
                dismiss()
            }

            14 -> {
                val fragment = target as FuturesToolBarFragment<*, *>
                // The header-return click is tracked before navigating back.
                fragment.trackClick("header", "return", null)
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }

            15 -> (target as SettingFragment).run {
                TrackHelper.logEvent("price_alert", "price_alert_entry_clicked", u0_2(25))
                // requireContext throws if the fragment is not attached when the click arrives.
                val route = RouteBuilder()
                route.setPath("/notification/push-settings")
                route.navigate(requireContext())
            }

            // A null target is tolerated here because the safe call skips the invoke.
            16 -> (target as (() -> Unit)?)?.invoke()
            17 -> (target as SpotTutorialDialogFragment).run {
                // The quiz page opens only when a host context and a web router are both
                // available, but the dialog is dismissed in every case.
                hostContext?.let { context ->
                    WebRouterProvider.get(context)?.let { cm ->
                        cm.open(
                            context,
                            UrlJoiner.join(HostConfig.getDefaultUrl(), "/{lang}/options/quiz"),
                        )
                    }
                }
                dismissAllowingStateLoss()
            }

            18 -> {
                val activity = target as BaseOrderDetailActivity
                // The label is chosen from the pre-click visibility: a GONE header is about to
                // expand, so the text switches to show less.
                activity.showMoreText?.text = if (activity.getHeaderLayout()?.visibility == View.GONE) {
                    ResourceUtils.getString(com.landaza.spot.R.string.spot_grid_show_less)
                } else {
                    ResourceUtils.getString(com.landaza.spot.R.string.spot_grid_show_more)
                }

                activity.getHeaderLayout()?.let { headerLayout ->
                    val arrowImage = activity.arrowImage

                    // The direction is read from visibility before it is changed below, so it
                    // holds the pre-click state here.
                    val expanding = headerLayout.visibility != View.VISIBLE

                    // When expanding, the header is measured unconstrained to find its full
                    // height; collapsing targets 0.
                    val targetHeight = if (expanding) {
                        headerLayout.measure(
                            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
                        )
                        headerLayout.measuredHeight
                    } else {
                        0
                    }

                    // Animates from the current laid-out height, for example from 0 to a measured
                    // 240 px over 300 ms, writing each frame's value into the layout params and
                    // requesting layout.
                    ValueAnimator.ofInt(headerLayout.height, targetHeight).apply {
                        addUpdateListener { animator ->
                            headerLayout.layoutParams.height = animator.animatedValue as Int
                            headerLayout.requestLayout()
                        }

                        if (expanding) {
                            arrowImage?.rotateUp()
                        } else {
                            arrowImage?.rotateDown()
                        }

                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Visibility is set only at the end, so a collapsing header stays
                                // visible while it shrinks and is then set to GONE.
                                headerLayout.visibility = if (expanding) View.VISIBLE else View.GONE
                            }
                        })
                        interpolator = DecelerateInterpolator()
                        duration = 300

                        // An expanding header must be visible before start, or its growing height
                        // would not be drawn.
                        if (expanding) headerLayout.visibility = View.VISIBLE
                        start()
                    }
                }
            }

            19 -> (target as FinanceShareBottomDialog).dismissAllowingStateLoss()
            20 -> (target as FuturesAdvanceTPSLHedgeModeDialog).dismissAllowingStateLoss()
            21 -> (target as BiometricEnrollGuideDialog).run {
                // The dialog is dismissed first, and the optional picker callback runs afterwards.
                dismissAllowingStateLoss()
                optionPicker?.invoke()
            }

            22 -> (target as FutureTradeTPSLView).run {
                // Cycles to the next price type: a match at index i moves to i + 1 wrapped by the
                // list size, so with three options index 2 becomes 3 % 3 = 0, and no match starts
                // at 0. The modulo divides by the list size, so the options must not be empty.
                var index = priceTypeOptions.indexOfFirst {
                    it.first == priceType
                }
                if (index == -1)
                    index = 0
                else
                    index += 1
                val priceType = priceTypeOptions[index % priceTypeOptions.size].first
                // The new type is stored on the view before the change callback runs, so the
                // callback sees the updated value.
                this.priceType = priceType
                onPriceTypeChange.invoke(priceType)
            }

            23 -> (target as UpgradeDialog).run {
                // The callback is optional; with none set, the click does nothing.
                callback?.onUpgrade(this)
            }

            24 -> (target as TwapSelectTimeView).run {
                // With no selection yet, the current duration defaults to the maximum, so the
                // dialog opens at the full range.
                val duration = currentSelectDuration?.toLong() ?: maxDuration
                val totalDuration = maxDuration

                val dialog = SelectTotalTimeDialog()
                dialog.arguments = Bundle().apply {
                    putLong("totalDuration", totalDuration)
                    putLong("currentDuration", duration)
                }

                // The chosen duration is written back to the view when the dialog reports it.
                dialog.listener = { selected ->
                    currentSelectDuration = selected
                }

                // The dialog is shown only if the provider yields a fragment manager; otherwise it
                // is built and dropped.
                fragmentManagerProvider?.invoke()?.let { fragmentManager ->
                    dialog.show(fragmentManager, "SelectTotalTimeDialog")
                }
            }

            // Setting empty text clears the search field.
            25 -> (target as SearchBarBinding).editText.setText("")

            26 -> (target as FutureFundingFeeNotifyPrefDialog).dismissAllowingStateLoss()
            else -> (target as FuturePositionAdjustmentDialog).apply {
                // While isolated positions remain, the tip is shown and the dialog stays open;
                // otherwise the tip is hidden, positions are reloaded and the dialog closes.
                if (adapter?.hasIsolatedPositions() == true) {
                    binding?.tvTips?.visibility = View.VISIBLE
                } else {
                    binding?.tvTips?.visibility = View.INVISIBLE
                    viewModel?.loadPositions(true)
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
