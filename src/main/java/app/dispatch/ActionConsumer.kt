/*
 * Routes LiveData emissions to screens and trade components. Each instance is built with a target
 * and an integer kind, and onChanged picks one branch by kind. Each branch casts target to one
 * concrete screen, fragment or component class and casts value to the payload that branch expects,
 * so a wrongly paired target or value throws a cast exception at the first emission. Kinds 0
 * through 10 have their own branches, and any other kind falls to the branch that handles a
 * strategy-order update result. The consumer keeps no state of its own beyond target and kind.
 */
package app.dispatch

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.core2.PriceFormatter
import app.format.FormatUtils
import app.futures.bean.MarginConfigState
import app.selector.HeightBinder
import app.trade.OrderInfo
import app.ui.dialog.OkDialog
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.dialogs.Align
import com.velnenor.android.uikit.dialogs.TIPSize
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.base.ext.ViewExt
import com.landaza.base.fragment.BaseMvvmFragment
import com.landaza.data.beans.FutureMarketData
import com.landaza.finance.base.api.FinanceApiErrorHandleUtil
import com.landaza.futures.R
import com.landaza.futures.common.bean.OrderStrategyUpdateRespBean
import com.landaza.futures.common.features.tpsl.FuturePositionTpslFragment
import com.landaza.futures.common.history.FuturesBaseTradeAnalysisActivity
import com.landaza.futures.common.trade.strategy.FutureBaseOrderStrategyDetailsActivity
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment
import com.landaza.futures.trade.NetworkErrorHandler
import com.landaza.futures.trade.component.LeverageConfirmListener
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.marketdetail.book.UMBookFragment
import com.landaza.portfolio.asset.spotfunds.DexSpotFundsFragment
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment
import com.landaza.util.AppConfig
import com.landaza.util.ext.BigDecimalExt
import spot.binding.TabPagerBinding2
import ui.edgetoedge.DialogUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * target is referenced for as long as this observer stays registered; kind is matched exactly,
 * with no range check, so an unknown kind reaches the else branch.
 */
class ActionConsumer(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val owner = target as BaseMvvmActivity
                val it = value as Boolean
                // True hides the loading indicator and false calls finishView instead; a null
                // value fails the Boolean cast.
                if (it) owner.hideLoading() else owner.finishView()
            }
            1 -> {
                val owner = target as FuturePositionTpslFragment
                val finalSymbol = value as String
                owner.showToast(finalSymbol)
            }
            2 -> {
                val owner = target as FuturesBaseTradeAnalysisActivity<*>
                val it = value as Throwable
                owner.setNetworkErrorVisible(true)
                // 0 is View.VISIBLE; the error container is shown first, then the first container.
                owner.getNetworkErrorLayout()?.firstContainer?.setVisibility(0)
            }
            3 -> {
                val owner = target as ChangeMarginTypeDialogFragment
                val it = value as MarginConfigState
                // A missing isolated flag counts as false; the field is set before
                // updateModeSelection so the refresh reads the new value.
                val isolated = it.isolated ?: false
                owner.isolated = isolated
                owner.updateModeSelection()
            }
            4 -> {
                val svc = target as UmTradePlaceOrderComponent
                // A null value is ignored; otherwise the pair carries the failed order's error and
                // the order info it was placed with.
                val result = value as Pair<Throwable, OrderInfo>?
                if (result != null) {
                    val throwable = result.first
                    val orderInfo = result.second
                    // When the component's fragment is not an MvpView, nothing is shown or
                    // reported for the error.
                    val view = svc.fragment as? com.landaza.util.model.MvpView
                    if (view != null) {
                        // A throwable that is not an AquariusNetworkException gives a null code
                        // and goes to the generic report branch at the end; codes are compared as
                        // plain strings.
                        val errorCode = (throwable as? AquariusNetworkException)?.errorCode
                        if (errorCode == "90804005") {
                            // The quantity cap is read from the limit or market field of the
                            // pair's exchange info, depending on the order type; a missing pair,
                            // exchange info or field falls back to "0", so the message then shows
                            // zero.
                            val ticketMaxQty =
                                if (svc.orderRequest.orderType.isLimit()) {
                                    svc.orderRequest.pair?.exchangeInfo?.limitMaxQty ?: "0"
                                } else {
                                    svc.orderRequest.pair?.exchangeInfo?.marketMaxQty ?: "0"
                                }
                            // The cap is formatted at qtyScale with RoundingMode.DOWN, so
                            // 1234.5678 at scale 2 becomes 1234.56 rather than 1234.57, and the
                            // order's unit follows it in the message.
                            com.landaza.util.model.MvpView.ViewDefaults.showDialogDefault(
                                view,
                                svc.context.getString(
                                    R.string.futures_place_order_max_quantity_limit_toast,
                                    PriceFormatter.formatStripped(
                                        ViewExt.parseBigDecimal(ticketMaxQty),
                                        svc.orderRequest.qtyScale,
                                        RoundingMode.DOWN
                                    ),
                                    svc.orderRequest.unit
                                ),
                                null, 6
                            )
                        } else if (errorCode == "90805018") {
                            // This code gets a warning dialog instead of the default one; the
                            // setters below all run before show(), so the dialog opens fully
                            // configured.
                            val aquariusDialog = OkDialog(
                                svc.context,
                                ViewExt.getStringOrEmpty(R.string.futures_exceed_max_notional_limit_desc),
                                com.landaza.base.R.drawable.icon_illustration_warning,
                                TIPSize.CUSTOMIZATION
                            )
                            aquariusDialog.setHeaderText(
                                ViewExt.getStringOrEmpty(R.string.futures_exceed_max_notional_limit_title)
                            )
                            aquariusDialog.setButtonTexts(
                                ViewExt.getStringOrEmpty(com.landaza.common.R.string.dialog_adjust_leverage_title),
                                ""
                            )
                            // 120 dp is converted to pixels, so the custom size stays the same
                            // physical size across screen densities.
                            aquariusDialog.customSize = DialogUtils.dpToPx(120)
                            aquariusDialog.setMessageAlign(Align.START)
                            aquariusDialog.setCancelButtonVisible(true)
                            // The close control only dismisses the dialog; the button press is
                            // left to LeverageConfirmListener, which receives both the dialog and
                            // this component.
                            aquariusDialog.setCloseListener { aquariusDialog.dismiss() }
                            aquariusDialog.setListener(LeverageConfirmListener(aquariusDialog, svc))
                            aquariusDialog.show()
                        } else if (errorCode == "90802027") {
                            // Unlike the quantity branch, this shows the request's own notional,
                            // truncated with RoundingMode.DOWN at notionalScale and followed by
                            // unitName, rather than an exchange limit.
                            com.landaza.util.model.MvpView.ViewDefaults.showDialogDefault(
                                view,
                                svc.context.getString(
                                    R.string.futures_place_order_max_notional_limit_toast,
                                    PriceFormatter.formatStripped(
                                        svc.orderRequest.notional,
                                        svc.orderRequest.notionalScale,
                                        RoundingMode.DOWN
                                    ),
                                    svc.orderRequest.unitName
                                ),
                                null, 6
                            )
                        } else {
                            // These stay empty strings unless the "90802019" branch below fills
                            // them, so reportError gets empty details for every other error.
                            var margin: String? = ""
                            var desc = ""
                            var available = ""
                            // The code is read again from the throwable; only this code attaches
                            // quantity details to the report.
                            if ((throwable as? AquariusNetworkException)?.errorCode == "90802019") {
                                val form = svc.tradeForm
                                // Without a trade form the maximum is null, and orZero then treats
                                // it as zero in the arithmetic below.
                                val maxQtyByMargin =
                                    if (form == null) null else form.maxQtyByPrice(orderInfo.price)
                                val orderQty = orderInfo.orderQty
                                // Percentage by which the order quantity exceeds the allowed maximum
                                val diffPercent = BigDecimalExt.divideRoundUpOrZero(
                                    BigDecimalExt.orZero(orderQty.toBigDecimalOrNull())
                                        .subtract(BigDecimalExt.orZero(maxQtyByMargin)),
                                    BigDecimalExt.orZero(maxQtyByMargin)
                                ).multiply(BigDecimal.valueOf(100))
                                // A fixed tag followed by the ordered quantity, the maximum and
                                // the percentage at two fixed decimals, comma-joined.
                                desc = "insufficient_error_test," + orderQty + "," + maxQtyByMargin + "," +
                                    FormatUtils.formatFixedDigits(diffPercent.toString(), 2, false)
                                // margin carries the order info's own maxQty, not the
                                // maxQtyByMargin computed above.
                                margin = orderInfo.maxQty
                                // available is the asset provider's available amount for the
                                // component's current symbol, turned into text.
                                available = svc.assetProvider().getAvailable(svc.getSymbol()).toString()
                                val message =
                                    "calDiffMarginPercent=" + desc + ", orderQty=" + orderInfo.orderQty + ", maxQty=" + maxQtyByMargin
                                // The diagnostic line is logged only when AppConfig.debugEnabled
                                // is set and is not part of the report.
                                if (AppConfig.debugEnabled) {
                                    Log.d("UmTradePlaceOrderComponent", message)
                                }
                            }
                            // Every error without a dedicated dialog ends here, with either the
                            // gathered details or the empty defaults.
                            NetworkErrorHandler.instance.reportError(
                                view,
                                throwable,
                                desc,
                                margin,
                                available
                            )
                        }
                    }
                }
            }
            5 -> {
                val owner = target as UMBookFragment
                val it = value as FutureMarketData
                // An empty symbol skips the update; otherwise the first pair whose symbol matches
                // while ignoring case supplies latestPrice, so "btcusdt" matches "BTCUSDT".
                if (owner.symbol.length > 0) {
                    if (!it.pairs.isNullOrEmpty()) {
                        var currentSymbol = it.pairs?.find {
                            owner.symbol.equals(it.symbol, ignoreCase = true)
                        }
                        // When no pair matches, the previous price is left untouched.
                        if (currentSymbol != null) {
                            owner.price = currentSymbol.latestPrice
                        }
                    }
                }
            }
            6 -> {
                val owner = target as DexSpotFundsFragment
                val it = value as Boolean
                // The same flag is persisted in settings and pushed to eyeOpen before
                // applyHideSmall runs.
                owner.settings.setBalanceHidden(it)
                owner.eyeOpen.value = it
                owner.applyHideSmall()
            }
            7 -> {
                val owner = target as DexPortfolioFragment
                val it = value as Boolean
                owner.loadingState.value = it
            }
            8 -> {
                val owner = target as TabPagerBinding2
                val pendingTab = value as View
                // The pager takes the posted view's height (the trade page's refresh layout); nothing
                // more runs after each copy.
                HeightBinder(owner.pager, pendingTab).bindHeight {
                }
            }
            9 -> {
                val owner = target as SpotOpenOrderFragment
                val it = value as Throwable
                (it as? AquariusNetworkException)?.let { FinanceApiErrorHandleUtil.reportError(owner, it) }
                owner.parentCallback?.refresh()
            }
            10 -> {
                val owner = target as BaseMvvmFragment
                val it = value as Boolean
                // Same handling as kind 0, but for a fragment owner.
                if (it) owner.hideLoading() else owner.finishView()
            }
            else -> {
                val owner = target as FutureBaseOrderStrategyDetailsActivity
                // A null result is ignored and an unsuccessful one does nothing either; success
                // shows a toast, returns RESULT_OK (-1) to the caller and closes the activity.
                val bean = value as OrderStrategyUpdateRespBean?
                if (bean == null) return
                if (bean.isSuccess) {
                    owner.showToast(
                        owner.getString(com.landaza.futures.common.R.string.future_strategy_order_update_success_tips)
                    )
                    owner.setResult(-1)
                    owner.finish()
                }
            }
        }
    }
}
