/*
 * Runs a bottom dialog in which the user adds margin to or removes margin from one isolated
 * futures position. Position figures come from the "KEY_EXTRA" argument and are kept in fields.
 * The amount field's watcher clamps each edit to the current maximum, then passes the amount to
 * the subclass's updateLiquidationPrice and to the listener, and enables confirm only for a
 * positive amount. Subclasses supply the direction switch, the confirm action, the liquidation
 * preview and number formatting, and may read the shared fields.
 */
package com.landaza.futures.common.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.core.view.isVisible
import app.ui.binding.AmountInputBinding
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.dialog.BottomTipDialogFragment
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.common.R
import com.landaza.util.AppConfig
import app.format.FormatUtils
import io.sentry.android.core.b1_2
import app.selector.DecimalInputWatcher
import java.math.BigDecimal

/**
 * 逐逐仓调整保证金dialog
 */
abstract class BaseAdjustPositionMarginDialogFragment : BottomTipDialogFragment() {

    /**
     * Built in onCustomViewInflated and cleared in onDestroyView, so every use goes through safe
     * calls and does nothing while no view exists.
     */
    var inputBinding: AmountInputBinding? = null

    /**
     * Passed to DecimalInputWatcher once, when the view is inflated, so later changes do not reach
     * the field.
     */
    var decimalPlaces = 0
    var symbol = "BTCUSDT"
    var amountText = "0"
    // 1001: add margin, any other value: reduce margin
    var adjustType = 1001
    var pricePrecision = 8
    var isolatedWallet: BigDecimal? = BigDecimal.ZERO
    /**
     * Built from the text of 1 / 20.0 (0.05) at four digits; if that text does not parse, it falls
     * back to BigDecimal.ONE.
     */
    var half = FormatUtils
        .formatCeilingDigits((1 / 20.0).toString(), 4, false)
        .toBigDecimalOrNull() ?: BigDecimal.ONE
    var availableMargin: BigDecimal = 0.toBigDecimal()
    /**
     * May hold a negative value: the Max label and the clamp both use its absolute value.
     */
    var removableMargin: BigDecimal = 0.toBigDecimal()
    var askNotional: BigDecimal = 0.toBigDecimal()
    var bidNotional: BigDecimal = 0.toBigDecimal()
    var position: FuturePosition? = null
    var collateralCurrency = "USDT"
    val positions = arrayListOf<FuturePosition>()
    /** Called with the amount's margin text after each edit, beside updateLiquidationPrice. */
    private var onAmountChanged: ((String) -> Unit)? = null

    fun setOnAmountChangedListener(listener: (String) -> Unit) {
        onAmountChanged = listener
    }
    override fun getLogTag() = className

    final override fun getContentLayoutRes() = R.layout.futures_dialog_base_adjust_position_margin
    final override fun getTitleText(): String = getString( com.landaza.common.R.string.future_adjust_margin)

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Clears the field and sets the direction labels before the confirm button is disabled
        // with a null amount.
        resetViews()
        // 初始化配置
        updateConfirmButton(null)


        position =  arguments?.getParcelable<FuturePosition>("KEY_EXTRA")
        position?.let {
            symbol = it.symbol
            collateralCurrency = it.collateral ?: "USDT"
            // The wallet and notional values are built from their string forms.
            isolatedWallet = BigDecimal(it.isolatedWallet)
            askNotional = BigDecimal(it.askNotional.toString())
            bidNotional = BigDecimal(it.bidNotional.toString())
            pricePrecision = it.getPricePrecision()
            inputBinding?.assignedMarginText?.text = "${formatAmount(isolatedWallet.toString())} $collateralCurrency"
            // availableMargin is shown as it stands at this point; nothing in this method assigns
            // it.
            inputBinding?.availableMarginText?.text = "${formatAmount(availableMargin.toString())} $collateralCurrency"
        }
        inputBinding?.amountField?.label = collateralCurrency
    }

    final override fun onCustomViewInflated(view: View) {
        // Required children are looked up in order; the first missing one aborts with its resource name
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Each lookup must succeed, or missingView throws; two titles and the switch icon are only
        // checked, not kept.
        val amountField = (t1_2.u(R.id.edit_margin_amount, view) as TextInputField?)
            ?: missingView(R.id.edit_margin_amount)
        val switchLayout = (t1_2.u(R.id.edit_margin_switch_ll, view) as LinearLayout?)
            ?: missingView(R.id.edit_margin_switch_ll)
        if (t1_2.u(R.id.iv_switch_icon, view) as ImageView? == null) {
            missingView(R.id.iv_switch_icon)
        }
        val liqPriceAfterView = (t1_2.u(R.id.liq_price_after, view) as TextView?)
            ?: missingView(R.id.liq_price_after)
        val availableMarginLayout = (t1_2.u(R.id.ll_avl_margin, view) as LinearLayout?)
            ?: missingView(R.id.ll_avl_margin)
        val removableMarginLayout = (t1_2.u(R.id.ll_removable_margin, view) as LinearLayout?)
            ?: missingView(R.id.ll_removable_margin)
        val priceTypeText = (t1_2.u(R.id.price_type_tv, view) as TextView?)
            ?: missingView(R.id.price_type_tv)
        if (t1_2.u(R.id.title_avl_margin, view) as TextView? == null) {
            missingView(R.id.title_avl_margin)
        }
        if (t1_2.u(R.id.title_removable, view) as TextView? == null) {
            missingView(R.id.title_removable)
        }
        val confirmButton = (t1_2.u(R.id.tv_adjust_confirm, view) as AsterButton?)
            ?: missingView(R.id.tv_adjust_confirm)
        val assignedMarginText = (t1_2.u(R.id.tv_assigned_margin, view) as TextView?)
            ?: missingView(R.id.tv_assigned_margin)
        val availableMarginText = (t1_2.u(R.id.tv_avl_margin, view) as TextView?)
            ?: missingView(R.id.tv_avl_margin)
        val liqPriceAfterText = (t1_2.u(R.id.tv_liq_price_after, view) as TextView?)
            ?: missingView(R.id.tv_liq_price_after)
        val removableMarginText = (t1_2.u(R.id.tv_removable_margin, view) as TextView?)
            ?: missingView(R.id.tv_removable_margin)

        inputBinding = AmountInputBinding(
            view as LinearLayout, amountField, switchLayout, liqPriceAfterView,
            availableMarginLayout, removableMarginLayout, priceTypeText, confirmButton,
            assignedMarginText, availableMarginText, liqPriceAfterText, removableMarginText
        )

        switchLayout.setOnClickListener {
            reverseAdjustType()
        }

        confirmButton.setOnClickListener {
            onConfirmButtonClicked()
        }

        amountField.apply {
            hint = getString(com.landaza.common.R.string._amount)
            this.label = collateralCurrency
            addLabel(
                requireContext().getColor(com.velnenor.android.uikit.R.color.color_primary),
                getString(com.landaza.common.R.string.max),
            ) {
                // Setting the text runs the watcher below, so the Max value is then checked
                // against the same maximum.
                this.editText.setText(
                    if (adjustType == 1001) {
                        formatAmount(availableMargin.toString())
                    } else {
                        formatAmount(removableMargin.abs().toString())
                    }
                )
            }

            val editText = this.editText
            // 输入精度补充
            val decimalInputWatcher = DecimalInputWatcher(editText, decimalPlaces)
            editText.addTextChangedListener(decimalInputWatcher)
            editText.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Text that is not a number, such as an empty field, gives null: the preview
                    // then gets "0" and confirm is disabled.
                    val inputValue = s?.toString()?.toBigDecimalOrNull()
                    var price = "0"
                    var newAmount: BigDecimal? = inputValue
                    if (inputValue != null) {
                        // 获取可用/可移除保证金
                        val maxAmount = if (adjustType == 1001) {
                            availableMargin
                        } else {
                            removableMargin.abs()
                        }

                        // With no position, no clamping takes place and the typed value is passed
                        // on unchanged.
                        if (position != null) {
                            // formatAmount must return a plain number, or toBigDecimal throws
                            // here. The clamp uses the formatted maximum, so the field never holds
                            // more digits than the display.
                            val formatAmount = formatAmount(maxAmount.toString()).toBigDecimal()
                            // A zero amount stops here: the preview and the listener get "0", and
                            // confirm is disabled.
                            if (inputValue.compareTo(BigDecimal.ZERO) == 0) {
                                updateLiquidationPrice("0")
                                onAmountChanged?.invoke("0")
                                newAmount = BigDecimal.ZERO
                                updateConfirmButton(newAmount)
                                return
                            }
                            // 输入小于0 设为0
                            if (inputValue.compareTo(BigDecimal.ZERO) < 0) {
                                // setText starts this watcher again with "0", which takes the zero
                                // path above; this pass then continues with zero as well.
                                editText.setText("0")
                                editText.setSelection(1)
                                newAmount = BigDecimal.ZERO
                            }
                            // 输入大于最大值 设为最大值
                            else if (inputValue.compareTo(formatAmount) > 0) {
                                editText.setText(formatAmount.toString())
                                try {
                                    // A failure to place the cursor is logged only when
                                    // AppConfig.logEnabled is set, and the amount is still
                                    // clamped.
                                    editText.setSelection(formatAmount.toString().length)
                                } catch (e: Exception) {
                                    val tag = javaClass.simpleName
                                    val message = e.toString()
                                    if (AppConfig.logEnabled) {
                                        b1_2.c(tag, message)
                                    }
                                }
                                newAmount = formatAmount
                            }
                        }
                    }
                    newAmount?.let {
                        price = it.toString()
                    }
                    updateLiquidationPrice(price)
                    onAmountChanged?.invoke(price)
                    updateConfirmButton(newAmount)

                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
    }

    /**
     * 更新确认按钮状态
     */
    fun updateConfirmButton(amount: BigDecimal?) {
        // A null, zero or negative amount disables confirm; only a value above zero enables it.
        inputBinding?.confirmButton?.isEnabled = amount?.let {
            it.compareTo(BigDecimal.ZERO) > 0
        } ?: false
    }

    /**
     * 切换保证金调整类型
     */
    abstract fun reverseAdjustType()

    /**
     * Labels and the visible margin row follow adjustType, so call this after each change of
     * direction; it also empties the amount field.
     */
    fun resetViews() {
        inputBinding?.amountField?.editText?.setText("")

        inputBinding?.liqPriceAfterView?.text = if (adjustType == 1001) {
            resources.getString(com.landaza.common.R.string.liq_price_after_increase)
        } else {
            resources.getString(com.landaza.common.R.string.liq_price_after_reduction)
        }
        inputBinding?.priceTypeText?.text = if (adjustType == 1001) {
            resources.getString(com.landaza.common.R.string._add)
        } else {
            resources.getString(R.string.future_decrease)
        }
        // Only one row shows at a time: available margin when adding, removable margin when
        // reducing.
        inputBinding?.availableMarginLayout?.isVisible = adjustType == 1001
        inputBinding?.removableMarginLayout?.isVisible = !(adjustType == 1001)
    }

    /**
     * 调整保证金接口
     *
     */
    abstract fun onConfirmButtonClicked()

    /* 更新爆仓价格*/
    abstract fun updateLiquidationPrice(newMargin: String)

    /* 格式化保证金金额*/
    abstract fun formatAmount(amount: String): String

    final override fun onDestroyView() {
        super.onDestroyView()
        // Stops watcher and click callbacks from reaching views after the view is gone.
        inputBinding = null
    }
}
