/*
 * Packs many unrelated two-argument callbacks into one Function2 class: the integer a picks a
 * branch, and b carries the object that branch works on, such as a fragment, activity, view model
 * or enum value. invoke casts b, p1 and p2 to the types the chosen branch expects, so an instance
 * must be built with a matching a and b and called with matching arguments, or a
 * ClassCastException follows. Branches 0 to 11 are listed, and any other a falls through to the
 * theme branch. Branches 1, 7 and 11 return a label, a comparison result and a
 * LeverageUsdtAmountVO, while most others return Unit.
 */
package androidx.compose.foundation.layout

import android.view.View
import android.widget.EditText
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.k_2
import androidx.fragment.app.FragmentManager
import asset.model.DorraNixUserLimitPO
import app.binding.KlineSetBinding
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.landaza.base.ext.parseBigDecimal
import com.landaza.dex.common.AccountType
import com.landaza.dexasset.deposit.DexDepositLanviraActivity
import com.landaza.finance.bean.LeveragedTokenItem
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.trade.sort.PositionSortOrder
import com.landaza.finance.trade.sort.PositionSortType
import com.landaza.futures.openorder.OpenOrderActionLambda
import com.landaza.futures.openorder.UmBaseOpenOrderFragment
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.launcher.dex.feature.featurehub.privacy.AccountPrivacyScreenKt
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.setting.FirstListCheckedListener
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity
import com.landaza.shield.api.bean.ShieldPosition
import com.landaza.shield.history.FutureShieldTabFundsFragment
import com.landaza.spot.classic.funds.balance.dialog.BaseLeverageConfirmDialog
import com.landaza.spot.classic.trade.component.SpotHeaderFragment
import com.landaza.spot.classic.trade.exchange.SpotTutorialDialogFragment
import com.valtatix.appkit.ui.components.internal.root.b_2
import com.valtatix.appkit.ui.components.internal.root.c
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import com.valtatix.appkit.ui.routes.connect.scan_code.e
import app.format.FormatUtils
import app.kline2.KLineSetModel
import label.LabelHolder
import app.leverage.model.LeverageUsdtAmountVO
import app.recycler2.ItemViewHolder
import response.ResponseWrapper
import theme.applyAppTheme
import java.math.BigDecimal

/**
 * b is the captured object and a the branch selector, and both stay fixed for the life of the
 * instance.
 */
class d_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function2<Any?, Any?, Any?> {
    // The first argument is not used.
    constructor(unused: Int, a: Int, b: Any?) : this(b, a)

    /**
     * This constructor always selects branch 11 and keeps only the type as b, and the dialog
     * argument is dropped.
     */
    constructor(b: BaseLeverageConfirmDialog.DorraNixType, dialog: BaseLeverageConfirmDialog) : this(b, 11)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch reads only the arguments it needs, so p1 or p2 may be ignored. For example,
        // branch 2 reads only p2, and branches 5 and 10 read only p1.
        return when (a) {
            0 -> (b as androidx.compose.ui.d_2.c).a(0, p1 as Int)
            1 -> {
                val labelHolder = b as LabelHolder
                // label is read between composer.L with a fixed key and composer.F, then returned
                // as the result of the call.
                val composer = p1 as k_2
                composer.L(666084174)
                val label = labelHolder.label
                composer.F()
                label
            }
            2 -> {
                val activity = b as DexDepositLanviraActivity
                val newAccountType = p2 as AccountType
                // Choosing the account that is already active does nothing. Otherwise the tracking
                // session is updated before the account switch.
                if (newAccountType != activity.accountType) {
                    activity.updateTrackSession(newAccountType)
                    activity.switchAccount(newAccountType)
                }
                Unit
            }
            3 -> {
                val fragment = b as UmBaseOpenOrderFragment
                val sym = p1 as String
                val posMode = p2 as Int
                // Nothing is queued when sym.isBlank() is true or the view model is null. posMode is
                // passed on to OpenOrderActionLambda.
                if (!sym.isBlank()) {
                    val viewModel = fragment.openOrderViewModel
                    if (viewModel != null) {
                        // The work is not run here. It is handed to the view model as an f_2 built
                        // with code 6, the symbol and an OpenOrderActionLambda that carries the
                        // fragment and posMode.
                        viewModel.addLazyDisposable(
                            androidx.compose.foundation.relocation.f_2(
                                viewModel, 6, sym, OpenOrderActionLambda(fragment, posMode)
                            )
                        )
                    }
                }
                Unit
            }
            4 -> {
                val component: UmTradePlaceOrderComponent = b as UmTradePlaceOrderComponent
                val bboType = p1 as UmPlaceOrderBBOType
                val bboEnabled = p2 as Boolean
                // Both fields are set before the check, so the check reads the new bboEnabled
                // value. The default price is filled in again (as the form's setup does) only
                // when BBO ends up disabled.
                component.tradeState.bboEnabled = bboEnabled
                component.tradeState.bboType = bboType
                if (!component.tradeState.bboEnabled) {
                    component.fillDefaultPrice()
                }
                Unit
            }
            5 -> {
                // b is passed as the first argument and p1 as the composer, with the value from
                // com.google.firebase.b_2.p(1). p2 is ignored.
                AccountPrivacyScreenKt.AccountPrivacyScreen(b as androidx.compose.ui.j_2, p1 as k_2, com.google.firebase.b_2.p(1))
                Unit
            }
            6 -> {
                val activity = b as KLineIndicatorEditActivity
                val holder = p2 as ItemViewHolder<*>
                val itemView: View? = holder.itemView
                val item = holder.getItem() as KLineSetModel?
                val itemBinding = holder.viewState as? KlineSetBinding
                if (itemBinding != null) {
                    val editText: EditText = itemBinding.editText
                    val checkButton: AsterCheckbox = itemBinding.checkButton
                    if (item != null && itemView != null) {
                        val clickViews = arrayOf<View>(itemBinding.lineWidthLayout, itemBinding.colorLayout)
                        // Both layouts share the holder as their click listener, so the holder has
                        // to tell the two views apart itself.
                        for (index in 0..1) {
                            clickViews[index].setOnClickListener(holder)
                        }
                        // The checkbox is disabled for the MACD, KDJ and WR keys, and enabled for
                        // every other key.
                        checkButton.setEnabled(
                            !(activity.stubIndicatorKey == "MACD" || activity.stubIndicatorKey == "KDJ" ||
                                activity.stubIndicatorKey == "WR")
                        )
                        itemBinding.indicatorText.setText(item.indicatorName)
                        val tag = itemBinding.rootView.getTag(R.id.kline_set_edit)
                        // The watcher stored under the R.id.kline_set_edit tag is removed before
                        // bindEditText runs, so a watcher left over from an earlier bind does not
                        // stay on the field. If the tag holds something else, null is passed.
                        editText.removeTextChangedListener(tag as? KLineIndicatorEditActivity.ItemTextWatcher)
                        activity.bindEditText(itemBinding, item, false)
                        activity.bindItem(item, itemBinding)
                        // 8 is View.GONE. Both controls are hidden whenever periodLabelsFor
                        // returns a non-null value for the current key.
                        if (activity.periodLabelsFor(activity.stubIndicatorKey) != null) {
                            checkButton.setVisibility(8)
                            editText.setVisibility(8)
                        }
                        // The checked listener is attached after the binding calls.
                        checkButton.setOnCheckedChangeListener(FirstListCheckedListener(itemBinding, activity, item))
                    }
                }
                Unit
            }
            7 -> {
                val fragment: FutureShieldTabFundsFragment = b as FutureShieldTabFundsFragment
                val item1 = p1 as ShieldPosition
                val item2 = p2 as ShieldPosition
                // The branch compares two positions using the sort type and order read from the
                // fragment on each call. A pnl or margin that is null or not a number counts as
                // zero. For example, pnl "abc" against "5" compares 0 with 5, giving -1, and
                // HIGH_TO_LOW turns that into 1, so the second item sorts first.
                val sortType: PositionSortType = fragment.sortType
                val sortOrder: PositionSortOrder = fragment.sortOrder
                val comparisonValue: Int = when (sortType) {
                    PositionSortType.PNL ->
                        (item1.pnl2usdt?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                            .compareTo(item2.pnl2usdt?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    PositionSortType.MARGIN ->
                        (item1.margin?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                            .compareTo(item2.margin?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    // The position value is qty times marketPrice, and both are parsed with
                    // parseBigDecimal.
                    PositionSortType.VALUE ->
                        item1.qty.toString().parseBigDecimal()
                            .multiply(item1.marketPrice.parseBigDecimal())
                            .compareTo(
                                item2.qty.toString().parseBigDecimal()
                                    .multiply(item2.marketPrice.parseBigDecimal())
                            )
                    // The symbol comparison ignores case.
                    PositionSortType.SYMBOL -> item1.symbol.compareTo(item2.symbol, true)
                    // DEFAULT treats every pair as equal.
                    PositionSortType.DEFAULT -> 0
                }
                // Symbols sort in the opposite direction to the numeric columns.
                if (sortType == PositionSortType.SYMBOL) {
                    when (sortOrder) {
                        // For symbols, HIGH_TO_LOW keeps the natural result, so "btc" against
                        // "ETH" stays negative and the list runs A to Z. LOW_TO_HIGH reverses it.
                        PositionSortOrder.HIGH_TO_LOW -> comparisonValue
                        PositionSortOrder.LOW_TO_HIGH -> -comparisonValue
                    }
                } else {
                    when (sortOrder) {
                        PositionSortOrder.HIGH_TO_LOW -> -comparisonValue
                        PositionSortOrder.LOW_TO_HIGH -> comparisonValue
                    }
                }
            }
            8 -> {
                val spotHeaderFragment: SpotHeaderFragment = b as SpotHeaderFragment
                val shown = p1 as Boolean
                val error = p2 as Throwable?
                if (!shown && error == null) {
                    val fragmentManager: FragmentManager? = spotHeaderFragment.getHostFragmentManager()
                    if (fragmentManager != null) {
                        SpotTutorialDialogFragment().show(fragmentManager, null as String?)
                    }
                }
                Unit
            }

            9 -> {
                val root = b as b_2
                val composer = p1 as k_2
                val changed = p2 as Int
                // Both arguments are taken from the low two bits of changed. For example, changed
                // = 2 gives (0, false) and changed = 3 gives (1, true). When o returns false,
                // composer.D() runs instead of c.
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    c(root, composer, 0)
                } else {
                    composer.D()
                }
                Unit
            }
            10 -> {
                // As in branch 5, p1 is the composer and the value comes from
                // com.google.firebase.b_2.p(1).
                e(b as ConnectViewModel, p1 as k_2, com.google.firebase.b_2.p(1))
                Unit
            }
            // The branch builds two "used / limit" strings from a user-limit response in p1 and an
            // item response in p2. SUBSCRIBE reads the purchase limits and REDEEM reads the redeem
            // limits.
            11 -> when (b as BaseLeverageConfirmDialog.DorraNixType) {
                BaseLeverageConfirmDialog.DorraNixType.SUBSCRIBE -> {
                    val response1 = p1 as ResponseWrapper<*>
                    val response2 = p2 as ResponseWrapper<*>
                    // The first string pairs individualUsed with userDailyPurchaseLimit. A null
                    // result is passed on as null to normalizeAmount and normalizeDecimalOrZero.
                    var sb = StringBuilder().append(
                        BaseLeverageConfirmDialog.normalizeAmount(
                            (response1.result as DorraNixUserLimitPO?)?.individualUsed
                        )
                    ).append(" / ").append(
                        FormatUtils.formatPlain(
                            FormatUtils.normalizeDecimalOrZero(
                                (response2.result as LeveragedTokenItem?)?.userDailyPurchaseLimit
                            )
                        )
                    ).toString()
                    // The second string pairs tokenUsed with dailyPurchaseLimit.
                    var sb2: String = StringBuilder().append(
                        BaseLeverageConfirmDialog.normalizeAmount(
                            (response1.result as DorraNixUserLimitPO?)?.tokenUsed
                        )
                    )
                        .append(" / ")
                        .append(
                            FormatUtils.formatPlain(
                                FormatUtils.normalizeDecimalOrZero(
                                    (response2.result as LeveragedTokenItem?)?.dailyPurchaseLimit
                                )
                            )
                        )
                        .toString()
                    LeverageUsdtAmountVO(sb, sb2)
                }

                BaseLeverageConfirmDialog.DorraNixType.REDEEM -> {
                    val limitResponse = p1 as ResponseWrapper<*>
                    val itemResponse = p2 as ResponseWrapper<*>
                    // This is the same layout as SUBSCRIBE, but the limit is userDailyRedeemLimit.
                    val sb = StringBuilder().append(
                        BaseLeverageConfirmDialog.normalizeAmount(
                            (limitResponse.result as DorraNixUserLimitPO?)?.individualUsed
                        )
                    ).append(" / ").append(
                        FormatUtils.formatPlain(
                            FormatUtils.normalizeDecimalOrZero(
                                (itemResponse.result as LeveragedTokenItem?)?.userDailyRedeemLimit
                            )
                        )
                    ).toString()
                    // tokenUsed is paired with dailyRedeemLimit.
                    var sb2 = StringBuilder().append(
                        BaseLeverageConfirmDialog.normalizeAmount(
                            (limitResponse.result as DorraNixUserLimitPO?)?.tokenUsed
                        )
                    ).append(" / ").append(
                        FormatUtils.formatPlain(
                            FormatUtils.normalizeDecimalOrZero(
                                (itemResponse.result as LeveragedTokenItem?)?.dailyRedeemLimit
                            )
                        )
                    ).toString()

                    LeverageUsdtAmountVO(sb, sb2)
                }
            }

            else -> {
                // Any a outside 0 to 11, including negative values, ends up here. b is treated as
                // a ComposableLambdaImpl, p1 as the composer, and the value comes from
                // com.google.firebase.b_2.p(7).
                applyAppTheme(b as ComposableLambdaImpl, p1 as k_2, com.google.firebase.b_2.p(7))
                Unit
            }
        }
    }
}
