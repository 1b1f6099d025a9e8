/*
 * Shows a bottom-sheet summary of a futures order before it is sent, and reports whether the user
 * confirmed or backed out. onCreate reads a FutureConfirmDialogBean from the arguments, and
 * everything after it reads that bean: the lazy market pair, the orderType and priceUnit getters,
 * and initViews. initViews looks up the views, then sets visibility and text row by row from
 * orderType and the bean's flags. The checkbox writes isSubmitted, and the confirm click reads and
 * resets it. Every outcome (close icon, back key, outside cancel, confirm) is passed to
 * cancelListener.
 */
package com.landaza.futures.position.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.velnenor.android.uikit.toast.KitToast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.binding2.FutureConfirmBinding
import block.ContractUnitHolder
import app.block.FutureContractUnitDataBlock
import app.core2.PriceFormatter
import app.format.FormatUtils
import futures.FutureMarketPairRegistryHolder
import locator.ServiceLocator
import app.trade.ui3.TickPrecisionHelper
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.landaza.base.ext.ViewExt
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R.string
import com.landaza.dexasset.deposit.ScreenObserver
import com.landaza.finance.trade.trace.UserCancel
import com.landaza.futures.R
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.bean.FutureConfirmDialogBean
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.exts.fullTitle
import com.landaza.util.ext.isValidString
import com.landaza.widget.TipsTextView

/**
 * Acts as its own key listener on the dialog, so the back key is handled in onKey rather than by
 * the default cancel path.
 */
class FutureConfirmTradeDialogFragment : BaseBottomDialogFragment(), DialogInterface.OnKeyListener {

    /**
     * Callback set by the host. onUserCancel tells how the dialog was left without confirming, and
     * onConfirmChanged fires once per accepted confirm tap.
     */
    interface CancelListener {
        fun onUserCancel(cancel: UserCancel)
        fun onConfirmChanged(confirmed: Boolean)
    }

    /**
     * The pair is looked up by dialogBean.symbol on first use, so it must not be read before
     * onCreate has assigned the bean. The result may be null, and the price and amount precision
     * code below falls back when it is.
     */
    val marketPairLazy = lazy { FutureMarketPairRegistryHolder.registry.findPair(dialogBean.symbol) }
    /**
     * Stays null until initViews builds it, so every access before or outside that method must go
     * through the safe call.
     */
    var binding:FutureConfirmBinding? = null;
    lateinit var dialogBean: FutureConfirmDialogBean
    private var titleView: TextView? = null
    private var symbolView: TextView? = null
    private var liquidationTitleView: TextView? = null
    private var liquidationValueView: TextView? = null
    private var amountView: TextView? = null
    private var costView: TextView? = null
    private var costLayer: Layer? = null
    private var checkBox: AppCompatCheckBox? = null
    private var checkBoxGroup: Group? = null
    /**
     * Follows the checkbox through its change listener. The confirm click reads it as "agreement
     * accepted" and sets it back to false after a confirm.
     */
    @JvmField
    var isSubmitted = false
    private var confirmButton: AsterButton? = null
    private var closeView: ImageView? = null
    /**
     * When null, cancel and confirm events are dropped silently, but the dialog still dismisses.
     */
    @JvmField
    var cancelListener: CancelListener? = null


    override fun getBackgroundRes() = com.landaza.finance.R.drawable.finance_bg_round_bottom_dialog_fragment

    override fun getLayoutId() = R.layout.um_dialog_confirm_future_trade

    override fun getLogTag(): String = "FutureConfirmTradeDialogFragment"

    override fun beforeCreate() {
        // The observer is tied to this fragment's lifecycle, so it stops receiving mark-price
        // updates once the fragment is destroyed.
        FutureMarkPriceLiveData.get().observe(this, ScreenObserver(this, 8));
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(view: View, bundle: Bundle?) {
        // Every view of the layout is required; a missing one fails with its resource name
        val findRequired = { id: Int ->
            val found: View? = t1_2.u(id, view)
            found ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }
        // Lookups whose result is not kept still throw when their ID is absent. The inflated
        // layout must therefore contain every ID listed here.
        val activationPriceConfirm = findRequired(R.id.activationPriceConfirm) as TextView
        val amountConfirm = findRequired(R.id.amountConfirm) as TextView
        val callbackRateConfirm = findRequired(R.id.callbackRateConfirm) as TextView
        findRequired(R.id.checkBoxConfirm) as AsterCheckbox
        // The root of the inflated layout is cast directly, so the layout's top element must be a
        // ConstraintLayout.
        val root = view as ConstraintLayout
        findRequired(R.id.cost_rl) as Layer
        findRequired(R.id.costValueConfirm) as TextView
        findRequired(R.id.flDifferenceOfPricesTip) as TipsTextView
        findRequired(R.id.flEstimatedLiquidationPriceTip) as TipsTextView
        findRequired(R.id.groupCheckboxConfirm) as Group
        val groupEstimatedLiquidation = findRequired(R.id.groupEstimatedLiquidation) as Group
        findRequired(R.id.iv_warning2) as ImageView
        val lastPriceTitle = findRequired(R.id.lastPriceTitle) as TextView
        val priceConfirm = findRequired(R.id.priceConfirm) as TextView
        val stopLossAdvancedValue = findRequired(R.id.stopLossAdvancedValue) as TextView
        val stopLossAdvancedView = findRequired(R.id.stopLossAdvancedView) as TextView
        val stopLossTriggerValue = findRequired(R.id.stopLossTriggerValue) as TextView
        findRequired(R.id.stopLossTriggerView) as TextView
        val stopPriceConfirm = findRequired(R.id.stopPriceConfirm) as TextView
        val strategyStopLossAdvancedRl = findRequired(R.id.strategy_stop_loss_advanced_rl) as Layer
        val strategyStopLossTriggerRl = findRequired(R.id.strategy_stop_loss_trigger_rl) as Layer
        val strategyTakeProfitAdvancedRl = findRequired(R.id.strategy_take_profit_advanced_rl) as Layer
        val strategyTakeProfitTriggerRl = findRequired(R.id.strategy_take_profit_trigger_rl) as Layer
        findRequired(R.id.symbolConfirm) as TextView
        val takeProfitAdvancedView = findRequired(R.id.takeProfitAdvancedView) as TextView
        findRequired(R.id.takeProfitTriggerView) as TextView
        val totalDurationTitle = findRequired(R.id.totalDurationTitle) as TextView
        val tvActivationPriceConfirm = findRequired(R.id.tvActivationPriceConfirm) as TextView
        findRequired(R.id.tvAmountConfirm) as TextView
        val tvCallbackRateConfirm = findRequired(R.id.tvCallbackRateConfirm) as TextView
        findRequired(R.id.tvCancelConfirm) as ImageView
        findRequired(R.id.tvCheckBoxConfirm) as TextView
        findRequired(R.id.tvConfirmConfirm) as AsterButton
        val tvConfirmMarketTips = findRequired(R.id.tvConfirmMarketTips) as TextView
        val tvConfirmMarketTipsLayout = findRequired(R.id.tvConfirmMarketTipsLayout) as ConstraintLayout
        val tvCostValueConfirm = findRequired(R.id.tvCostValueConfirm) as TextView
        val tvDifferenceOfPrice = findRequired(R.id.tvDifferenceOfPrice) as TextView
        val tvEstimatedLiquidationPrice = findRequired(R.id.tvEstimatedLiquidationPrice) as TextView
        val tvLastPriceTitleValue = findRequired(R.id.tvLastPriceTitleValue) as TextView
        val tvMarkPrice = findRequired(R.id.tvMarkPrice) as TextView
        findRequired(R.id.tvMarkPriceTip) as TextView
        val tvPriceConfirm = findRequired(R.id.tvPriceConfirm) as TextView
        val tvStopPriceConfirm = findRequired(R.id.tvStopPriceConfirm) as TextView
        findRequired(R.id.tvSymbolConfirm) as TextView
        val tvTakeProfitAdvancedValue = findRequired(R.id.tvTakeProfitAdvancedValue) as TextView
        val tvTakeProfitTriggerValue = findRequired(R.id.tvTakeProfitTriggerValue) as TextView
        findRequired(R.id.tvTitleConfirm) as TextView
        val tvTotalDurationValue = findRequired(R.id.tvTotalDurationValue) as TextView
        findRequired(R.id.viewLineConfirm)
        findRequired(R.id.viewLineCost)
        // The arguments are positional, so their order must match the FutureConfirmBinding
        // constructor exactly.
        binding = FutureConfirmBinding(
            root, activationPriceConfirm, amountConfirm, callbackRateConfirm, groupEstimatedLiquidation,
            lastPriceTitle, priceConfirm, stopLossAdvancedValue, stopLossAdvancedView, stopLossTriggerValue,
            stopPriceConfirm, strategyStopLossAdvancedRl, strategyStopLossTriggerRl, strategyTakeProfitAdvancedRl,
            strategyTakeProfitTriggerRl, takeProfitAdvancedView, totalDurationTitle, tvActivationPriceConfirm,
            tvCallbackRateConfirm, tvConfirmMarketTips, tvConfirmMarketTipsLayout, tvCostValueConfirm,
            tvDifferenceOfPrice, tvEstimatedLiquidationPrice, tvLastPriceTitleValue, tvMarkPrice, tvPriceConfirm,
            tvStopPriceConfirm, tvTakeProfitAdvancedValue, tvTakeProfitTriggerValue, tvTotalDurationValue
        )
        // These fields point at some of the same views as binding. liquidationTitleView and
        // liquidationValueView are priceConfirm and tvPriceConfirm, and costView is
        // tvCostValueConfirm. Later blocks that set visibility through either reference therefore
        // overwrite each other, and the last write wins.
        titleView = view.findViewById(R.id.tvTitleConfirm)
        symbolView = view.findViewById(R.id.tvSymbolConfirm)
        liquidationTitleView = view.findViewById(R.id.priceConfirm)
        liquidationValueView = view.findViewById(R.id.tvPriceConfirm)
        amountView = view.findViewById(R.id.tvAmountConfirm)
        costView = view.findViewById(R.id.tvCostValueConfirm)
        checkBox = view.findViewById(R.id.checkBoxConfirm)
        checkBoxGroup = view.findViewById(R.id.groupCheckboxConfirm)
        costLayer = view.findViewById(R.id.cost_rl)
        confirmButton = view.findViewById(R.id.tvConfirmConfirm)
        closeView = view.findViewById(R.id.tvCancelConfirm)

        // Both visibility flags come straight from the bean and are not changed again below.
        binding?.groupEstimatedLiquidation?.visibility = if (dialogBean.needShowLiquidationPrice) View.VISIBLE else View.GONE
        checkBoxGroup?.visibility = if (dialogBean.needShowCheckBox) View.VISIBLE else View.GONE
        // Closing always reports a user cancel, whatever the checkbox state.
        closeView?.setOnClickListener {
            dismissAllowingStateLoss()
            cancelListener?.onUserCancel(UserCancel.Close)
        }
        // Fires for cancels that do not go through onKey, such as a touch outside the sheet. It
        // reports Empty, while the back key reports Back from onKey.
        dialog?.setOnCancelListener { cancelListener?.onUserCancel(UserCancel.Empty) }
        dialog?.setOnKeyListener(this)

        checkBox?.setOnCheckedChangeListener { _, isChecked -> isSubmitted = isChecked }

        // Order types outside both branches (for example 7) keep the layout's own visibility here.
        // The third when below decides for type 7.
        when (orderType) {
            1, 4, 8 -> {
                liquidationTitleView?.visibility = View.GONE
                liquidationValueView?.visibility = View.GONE
            }

            0, 3, 5 -> {
                liquidationTitleView?.visibility = View.VISIBLE
                liquidationValueView?.visibility = View.VISIBLE
            }
        }

        // Order types 4 and 5 carry a trigger price
        when (orderType) {
            // The trigger price is formatted with the pair's tick precision, as in "<formatted
            // price> <priceUnit>".
            4, 5 -> {
                binding?.stopPriceConfirm?.visibility = View.VISIBLE
                binding?.tvStopPriceConfirm?.visibility = View.VISIBLE
                binding?.stopPriceConfirm?.setText(string._trigger_price)
                binding?.tvStopPriceConfirm?.text = "${formatPrice(dialogBean.stopPrice)} $priceUnit"
            }
            else -> {
                binding?.stopPriceConfirm?.visibility = View.GONE
                binding?.tvStopPriceConfirm?.visibility = View.GONE
            }
        }

        // Order type 7 carries a callback rate and an activation price
        when (orderType) {
            // A trailing order replaces the price row with callback rate and activation price. The
            // rate is shown as stored, with only " %" appended, and the activation price goes
            // through formatPrice.
            7 -> {
                binding?.callbackRateConfirm?.visibility = View.VISIBLE
                binding?.tvCallbackRateConfirm?.visibility = View.VISIBLE
                binding?.activationPriceConfirm?.visibility = View.VISIBLE
                binding?.tvActivationPriceConfirm?.visibility = View.VISIBLE
                binding?.priceConfirm?.visibility = View.GONE
                binding?.tvPriceConfirm?.visibility = View.GONE
                binding?.tvCallbackRateConfirm?.text = "${dialogBean.callbackRate} %"
                binding?.tvActivationPriceConfirm?.text = "${formatPrice(dialogBean.acp)} $priceUnit"
            }

            // This repeats the first when's hiding of the price row for types 1, 4 and 8. Because
            // this branch is chosen instead of else, the price row is not made visible again
            // afterwards.
            1, 4, 8 -> {
                liquidationTitleView?.visibility = View.GONE
                liquidationValueView?.visibility = View.GONE
            }

            else -> {
                binding?.callbackRateConfirm?.visibility = View.GONE
                binding?.tvCallbackRateConfirm?.visibility = View.GONE
                binding?.activationPriceConfirm?.visibility = View.GONE
                binding?.tvActivationPriceConfirm?.visibility = View.GONE
                binding?.priceConfirm?.visibility = View.VISIBLE
                binding?.tvPriceConfirm?.visibility = View.VISIBLE
            }
        }

        // Order type 8 carries a total duration
        if (orderType == 8) {
            binding?.tvTotalDurationValue?.visibility = View.VISIBLE
            binding?.totalDurationTitle?.visibility = View.VISIBLE
            val totalDuration = dialogBean.totalDuration
            // A null or negative duration is treated as zero seconds, so the row reads "0d 0h 0m"
            // instead of failing or going negative.
            var seconds = totalDuration ?: 0L
            if (seconds < 0) {
                seconds = 0L
            }
            val minute = 60L
            // Leftover seconds are dropped. Example: 90061 s gives 1501 minutes, so m = 1501 % 60
            // = 1, hours = 25, h = 1, d = 1, shown as "1d 1h 1m". Days wrap after 365.
            val m = (seconds / minute) % minute
            val hours = seconds / 3600
            val h = hours % 24
            val d = (hours / 24) % 365
            binding?.tvTotalDurationValue?.text = "${d}d ${h}h ${m}m"
            // For type 8 the amount label reads as total size, and the last-price row shows
            // dialogBean.price.
            binding?.amountConfirm?.text = ViewExt.getStringOrEmpty(string._total_size)
            binding?.lastPriceTitle?.visibility = View.VISIBLE
            binding?.tvLastPriceTitleValue?.visibility = View.VISIBLE
            binding?.tvLastPriceTitleValue?.text = "${formatPrice(dialogBean.price)} $priceUnit"
        } else {
            binding?.tvTotalDurationValue?.visibility = View.GONE
            binding?.totalDurationTitle?.visibility = View.GONE
            binding?.lastPriceTitle?.visibility = View.GONE
            binding?.tvLastPriceTitleValue?.visibility = View.GONE
        }

        // A tradeSide other than "BUY" or "SELL" leaves the button's current type unchanged. The
        // same choice is made again when the button is set up further down.
        when (dialogBean.tradeSide) {
            "BUY" -> confirmButton?.setButtonType(AsterButton.Type.buy)
            "SELL" -> confirmButton?.setButtonType(AsterButton.Type.sell)
        }

        titleView?.text = dialogBean.title
        confirmButton?.text = dialogBean.title

        // For types 3 and 5 the price row is relabelled as order price. Otherwise it keeps the
        // layout's label.
        if (orderType == 5 || orderType == 3) {
            liquidationTitleView?.setText(string._order_price)
        }

        // A non-empty bboType is shown in place of the numeric price.
        liquidationValueView?.text = if (dialogBean.bboType.isNotEmpty()) {
            dialogBean.bboType
        }else {
            "${formatPrice(dialogBean.price)} ${priceUnit}"
        }

        // The unit block is cached in ContractUnitHolder the first time any instance needs it.
        // Later dialogs reuse that cached value and do not ask ServiceLocator again.
        if (ContractUnitHolder.unitTypeBlock == null) {
            ContractUnitHolder.unitTypeBlock = ServiceLocator.obtain(FutureContractUnitDataBlock::class.java)
        }
        // Type 8 never uses quote units, whatever unit the user has chosen.
        val isQuoteUnit = ContractUnitHolder.unitTypeBlock?.value == FutureContractUnitType.QUOTE_ASSET && orderType != 8

        // A non-empty amountText is shown as given. Otherwise showAmount is formatted with the
        // pair's priceTickSize in quote units (8 when unknown) or its qtyLimitStepSize (4 when
        // unknown), passed twice, and amountUnit is appended.
        amountView?.text = if (dialogBean.amountText.isNullOrEmpty()) {
            val pricePrecision = if (isQuoteUnit) {
                val priceTickSize = marketPairLazy.value?.exchangeInfo?.priceTickSize ?: 8
                PriceFormatter.formatStringDecimal(priceTickSize,priceTickSize,dialogBean.showAmount)
            } else {
                val quantityLimitPrecision = marketPairLazy.value?.exchangeInfo?.qtyLimitStepSize ?: 4
                PriceFormatter.formatStringDecimal(quantityLimitPrecision,quantityLimitPrecision,dialogBean.showAmount)
            }
            "${pricePrecision} ${dialogBean.amountUnit}"
        } else {
            dialogBean.amountText
        }

        // The symbol text becomes null, which shows as empty, when the pair is not in the registry
        // or the fragment has no context.
        symbolView?.text = FutureMarketPairRegistryHolder.registry.findPair(dialogBean.symbol)?.let {
            context?.let { ctx -> fullTitle(ctx, it) }
        }

        val costValue = dialogBean.costValue
        // The cost row is hidden for directionType 2, for an empty costValue, and for type 8. In
        // all other cases it shows costValue unchanged.
        if (dialogBean.directionType == 2 || costValue.isEmpty() || orderType == 8) {
            costLayer?.visibility = View.GONE
        } else {
            costLayer?.visibility = View.VISIBLE
            costView?.text = costValue
        }

        // Order type 1 shows the market price deviation tips
        if (dialogBean.orderType == 1){
            binding?.tvConfirmMarketTipsLayout?.visibility = View.VISIBLE
            binding?.tvConfirmMarketTips?.visibility = View.VISIBLE
            binding?.tvConfirmMarketTips?.text =
                ViewExt.getFormattedString(
                    com.landaza.futures.common.R.string.futures_order_market_type_price_deviate_tips,
                    dialogBean.marketPriceDeviateRate
                )
        }else {
            binding?.tvConfirmMarketTipsLayout?.visibility = View.GONE
        }

        // The local copy lets binding be used without safe calls inside the block.
        val binding = binding
        if (binding != null) {
            val estimatedLiquidationPriceEmpty =
                binding.tvCostValueConfirm
            val strategyTakeProfitPrice =
                dialogBean.strategyTakeProfitPrice
            val advancedStrategyTakeProfitAdvancedType =
                dialogBean.advancedStrategyTakeProfitAdvancedType
            val strategyStopLossPrice = dialogBean.strategyStopLossPrice
            val advancedStrategyStopLossAdvancedType =
                dialogBean.advancedStrategyStopLossAdvancedType
            // This is the same view as costView, so its text is set to costValue here even when
            // the cost row was hidden above.
            estimatedLiquidationPriceEmpty.text = costValue
            // When the take-profit price is present, advancedStrategyTakeProfitAdvancedType must
            // be non-null. Otherwise the !! throws.
            if (strategyTakeProfitPrice.second.isValidString()) {
                val strategyTakeProfitAdvancedRl =
                    binding.strategyTakeProfitAdvancedRl
                strategyTakeProfitAdvancedRl.visibility = View.VISIBLE
                val strategyTakeProfitTriggerRl =
                    binding.strategyTakeProfitTriggerRl
                strategyTakeProfitTriggerRl.visibility = View.VISIBLE
                // Types "TAKE_PROFIT" and "STOP" count as limit: the row reads as the limit label
                // plus "Price: <second> <unit>". Any other type reads as market with the
                // market-price label. The price here is not passed through formatPrice.
                val advancedStrategyTakeProfitAdvancedTypeValueStr =
                    if (advancedStrategyTakeProfitAdvancedType!!.first == "TAKE_PROFIT"
                        || advancedStrategyTakeProfitAdvancedType.first == "STOP"
                    ) ViewExt.getStringOrEmpty(string.future_take_profit_limit)
                    else ViewExt.getStringOrEmpty(string.future_take_profit_market)
                val advancedStrategyTakeProfitAdvancedTypePriceStr =
                    if (advancedStrategyTakeProfitAdvancedType.first == "TAKE_PROFIT"
                        || advancedStrategyTakeProfitAdvancedType.first == "STOP"
                    ) ViewExt.getStringOrEmpty(string._price) + ": " + advancedStrategyTakeProfitAdvancedType.second + " " + priceUnit
                    else ViewExt.getStringOrEmpty(string.market_price)
                val strategyTakeProfitAdvancedTypeValue =
                    binding.takeProfitAdvancedView
                strategyTakeProfitAdvancedTypeValue.text =
                    advancedStrategyTakeProfitAdvancedTypeValueStr
                val strategyTakeProfitAdvancedTypePrice =
                    binding.tvTakeProfitAdvancedValue
                strategyTakeProfitAdvancedTypePrice.text =
                    advancedStrategyTakeProfitAdvancedTypePriceStr
                // Passing true selects the take-profit comparison direction in updatePriceHint.
                updatePriceHint(
                    this,
                    strategyTakeProfitAdvancedRl,
                    binding.tvTakeProfitTriggerValue,
                    strategyTakeProfitPrice.first,
                    strategyTakeProfitPrice.second,
                    true
                )
            }
            // The stop-loss rows follow the same rules as take-profit, with stop-loss labels.
            // advancedStrategyStopLossAdvancedType must be non-null whenever the stop-loss price
            // is present.
            if (strategyStopLossPrice.second.isValidString()) {
                val strategyStopLossAdvancedRl =
                    binding.strategyStopLossAdvancedRl
                strategyStopLossAdvancedRl.visibility = View.VISIBLE
                val strategyStopLossTriggerRl =
                    binding.strategyStopLossTriggerRl
                strategyStopLossTriggerRl.visibility = View.VISIBLE
                val advancedStrategyStopLossAdvancedTypeValueStr =
                    if (advancedStrategyStopLossAdvancedType!!.first == "TAKE_PROFIT" || advancedStrategyStopLossAdvancedType.first == "STOP") ViewExt.getStringOrEmpty(
                        com.landaza.futures.common.R.string.futures_stop_loss_limit
                    )
                    else ViewExt.getStringOrEmpty(
                        com.landaza.futures.common.R.string.futures_stop_loss_market
                    )
                val advancedStrategyStopLossAdvancedTypePriceStr =
                    if (advancedStrategyStopLossAdvancedType.first == "TAKE_PROFIT"
                        || advancedStrategyStopLossAdvancedType.first == "STOP"
                    ) ViewExt.getStringOrEmpty(
                        string._price
                    ) + ": " + advancedStrategyStopLossAdvancedType.second + " " + priceUnit
                    else ViewExt.getStringOrEmpty(
                        string.market_price
                    )
                val strategyStopLossAdvancedTypePrice =
                    binding.stopLossAdvancedValue
                strategyStopLossAdvancedTypePrice.text =
                    advancedStrategyStopLossAdvancedTypePriceStr
                val strategyStopLossAdvancedTypeValue =
                    binding.stopLossAdvancedView
                strategyStopLossAdvancedTypeValue.text =
                    advancedStrategyStopLossAdvancedTypeValueStr
                // Passing false selects the stop-loss comparison direction. Here the trigger layer
                // is made visible, whereas the take-profit call passes its advanced layer.
                updatePriceHint(
                    this,
                    strategyStopLossTriggerRl,
                    binding.stopLossTriggerValue,
                    strategyStopLossPrice.first,
                    strategyStopLossPrice.second,
                    false
                )
            }
        }

        confirmButton?.let {
            // This overrides the title text set earlier. An empty confirmButtonText falls back to
            // the title.
            it.text = if (dialogBean.confirmButtonText.isEmpty()) dialogBean.title else dialogBean.confirmButtonText

            when (dialogBean.tradeSide) {
                "BUY" -> it.setButtonType(AsterButton.Type.buy)
                "SELL" -> it.setButtonType(AsterButton.Type.sell)
            }
            it.setOnClickListener {
                // With no checkbox required, the confirm goes through while isSubmitted is still
                // false, so onConfirmChanged(false) is reported. With the checkbox shown and
                // ticked, true is reported.
                if (!dialogBean.needShowCheckBox || isSubmitted) {
                    cancelListener?.onConfirmChanged(isSubmitted)
                    // Unticking the checkbox fires its listener as well. Both writes leave
                    // isSubmitted false for the next time the dialog is shown.
                    if (isSubmitted) {
                        isSubmitted = false
                        checkBox?.isChecked = false
                    }
                    // the order is on its way: the dialog closes, so that no second tap sends it again
                    dismissAllowingStateLoss()
                } else {
                    // The dialog stays open and nothing is reported until the checkbox is ticked.
                    KitToast.showToast(
                        context,
                        getString(R.string.future_toast_read_and_accept_agreement),
                        duration = Toast.LENGTH_SHORT
                    )
                }
            }
        }

    }

    override fun initData(bundle: Bundle?) {

    }


    /**
     * The precision comes from the pair, which may be null, and the result is grouped. The price
     * string is passed through as given.
     */
    fun formatPrice(string: String): String {
        return FormatUtils.formatWithGrouping(
            TickPrecisionHelper.getPricePrecision(marketPairLazy.value), string
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bean is assigned before super.onCreate runs, so base-class code reached from it
        // already sees it. A missing or wrong-typed "bundle_data" argument fails here with
        // IllegalArgumentException.
        dialogBean = arguments?.getParcelable<FutureConfirmDialogBean>("bundle_data")
            ?: throw IllegalArgumentException("FutureConfirmDialogBean is null!")
        super.onCreate(savedInstanceState)
    }

    /**
     * Like priceUnit, this reads through the lateinit bean, so calling it before onCreate throws.
     */
    val orderType
        get() = dialogBean.orderType

    val priceUnit
        get() = dialogBean.priceUnit

    /**
     * Consuming the back key stops the dialog's default cancel, so Back is reported here and the
     * cancel listener does not also report Empty.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelListener?.onUserCancel(UserCancel.Back)
            dismissAllowingStateLoss()
            return true
        }

        // Other keys are not consumed, so the dialog's default handling still applies to them.
        return false
    }

    companion object {
        /**
         * Writes "<price type> <op> <price> <unit>" into textView. CONTRACT_PRICE selects the
         * last-price label, and any other type selects mark price. buy is true at the take-profit
         * call and false at the stop-loss call. A "BUY" side gives ">=" for true and "<=" for
         * false, and any other side swaps them. Example: a SELL take-profit at mark price reads
         * "<mark price label> <= <price> <unit>".
         */
        @JvmStatic
        private fun updatePriceHint(
            fragment: FutureConfirmTradeDialogFragment,
            view: View,
            textView: TextView,
            priceType: String,
            priceValue: String?,
            buy: Boolean
        ) {
            val priceTypeStr = ViewExt.getStringOrEmpty(
                if (priceType == "CONTRACT_PRICE")
                    string.last_price
                else
                    string.future_mark_price
            )
            // A null or empty price leaves the view's visibility and the text unchanged.
            if (!priceValue.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                val priceStr = "${fragment.formatPrice(priceValue)} ${fragment.priceUnit}"
                val side = fragment.dialogBean.tradeSide
                val str = priceTypeStr + " " + (
                        if (side == "BUY")
                            if (buy)
                                ">="
                            else
                                "<="
                        else
                            if (buy) "<=" else ">="
                        ) + " " + priceStr
                textView.text = str
            }
        }
    }
}
