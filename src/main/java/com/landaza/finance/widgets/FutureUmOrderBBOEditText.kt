/*
 * Price input for futures orders that switches between a plain numeric field (bboInput) and a BBO
 * display showing the selected UmPlaceOrderBBOType. Three flags drive it: bboEntryDisabled gates
 * the entry button, bboActive decides whether updateBboTitle or showBboButton sets the visible
 * views, and bboDefaultType picks the type text. Each change of type or active state made here is
 * passed to onClickBBOTypeCallBack with the type and the active flag. getText and setTextInternal
 * read and write the price view or the edit text depending on bboActive.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.config4.ColorResolver
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.R
import com.landaza.common.R as CommonR
import com.landaza.finance.R as FinanceR
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.util.ext.moveCursorToEnd
import app.ui.binding2.FutureUmOrderBboBinding
import format.NumberFormatter

class FutureUmOrderBBOEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    @JvmField val TAG = "FutureUmOrderBBOEditText"

    companion object {

        const val DEFAULT_VALUE = 0
    }

    val binding: FutureUmOrderBboBinding? =
        FutureUmOrderBboBinding.inflate(LayoutInflater.from(context), this)

    /** 订单类型字符串 */
    @JvmField
    var orderType: String = "DEFAULT"
    /**
     * Only setBBOEntryEnabled sets this here. While it is true, an entry click runs
     * onBBODisabledClick and changes nothing else.
     */
    var bboEntryDisabled: Boolean = false
    var bboActive: Boolean = false
    /**
     * A null type falls back to MID_PRICE in callbacks and takes the non-mid branch in
     * updateBboTitle.
     */
    public var bboDefaultType: UmPlaceOrderBBOType? = UmPlaceOrderBBOType.MID_PRICE
    /**
     * The background put back on the entry when setBBOEntryEnabled(true) is called.
     */
    var bboBackgroundRes: Int = com.landaza.base.R.drawable.base_bbo_selector
    @JvmField
    var bboSelectDialog: UmPlaceOrderBBOSelectBottomSheetDialog? = null
    /**
     * bbo 类型变化回调
     */
    public var onClickBBOTypeCallBack: ((UmPlaceOrderBBOType, Boolean) -> Unit)? = null

    /** BBO 入口禁用时的点击回调 */
    public var onBBODisabledClick: (() -> Unit)? = null

    /**
     * 步进精度
     */
    public var scale: Int = 1
        set(value) {
            // Forwarded to bboInput before being stored. init assigns it from the scale attribute,
            // which defaults to 1.
            binding?.bboInput?.scale = value
            field = value
        }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, FinanceR.styleable.longclick_edittext, 0, 0)
        typedArray.getString(FinanceR.styleable.longclick_edittext_unit)
        scale = typedArray.getInt(FinanceR.styleable.longclick_edittext_scale, 1)
        typedArray.getString(FinanceR.styleable.longclick_edittext_max)

        // Recycled once read; the array must not be used after this.
        typedArray.recycle()
        // Copies the container's content description, and its id when it has one, onto the inner
        // EditText and marks that field important for accessibility, so the editable field carries
        // the label.
        contentDescription?.let {
            val editText = getEditText()
            editText.contentDescription = it
            if (id != View.NO_ID) editText.id = id
            editText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        binding?.let { views ->
            views.typeValue.setVisibility(View.GONE)
            views.typeTitle.setVisibility(View.GONE)
            // A disabled entry only reports the tap. Otherwise the flag flips, the entry's
            // selected state follows it, the views switch, and then the callback gets the type
            // (MID_PRICE if null) with the new flag. For example, going from inactive to active
            // calls updateBboTitle and then the callback with true.
            views.entry.setOnClickListener {
                if (bboEntryDisabled) {
                    onBBODisabledClick?.invoke()
                    return@setOnClickListener
                }
                // 切换 BBO 激活状态
                bboActive = !bboActive
                views.entry.isSelected = bboActive
                if (bboActive) updateBboTitle() else showBboButton()
                onClickBBOTypeCallBack?.invoke(bboDefaultType ?: UmPlaceOrderBBOType.MID_PRICE, bboActive)
            }
            // Tapping the BBO area gives focus to the edit text, even while bboInput is hidden in
            // BBO mode.
            views.inputLayout.setOnClickListener {
                getEditText().requestFocus()
            }
            // The arrow takes neither clicks nor focus, so it does not consume taps itself.
            binding?.arrow?.setClickable(false)
            binding?.arrow?.setFocusable(false)
        }
        binding?.bboInput?.hint = context.getString(CommonR.string._price)
    }

    public fun getEditText(): EditText {
        // The cast throws instead of returning null when binding or the inner EditText is null.
        return binding?.bboInput?.getEditText() as EditText
    }

    public fun setInputHint(hint: CharSequence?) {
        binding?.bboInput?.hint = hint?.toString()
    }

    public fun getText(): String {
        // In BBO mode the price view's text is returned, not the typed value. For example, with
        // bboActive true, getText returns binding.price's text even if the edit text holds "100".
        return if (bboActive) {
            binding?.price?.text.toString()
        } else {
            getEditText().text.toString()
        }
    }

    public fun setTextInternal(value: String?) {
        // The price view is written only in BBO mode, but the edit text is always kept in step, so
        // leaving BBO mode shows the latest value.
        if (bboActive) {
            binding?.price?.text = value ?: ""
        }
        val editText = getEditText()
        val newText = value ?: ""
        // Skipping identical text avoids resetting the cursor and firing text watchers again. A
        // null value is stored as an empty string.
        if (editText.text.toString() != newText) {
            editText.setText(newText)
            editText.moveCursorToEnd()
        }
    }

    public fun setOrderType(orderType: String) {
        // Two rules apply after the order type is stored. Post-only with BBO active and a
        // counterparty type moves to MID_PRICE; for example, COUNTERPARTY_5 becomes MID_PRICE with
        // a refresh and callback(MID_PRICE, true), and nothing changes when BBO is inactive.
        // STOP_LIMIT or TPSL_LIMIT with MID_PRICE switches to COUNTERPARTY_1 even when BBO is
        // inactive.
        this.orderType = orderType

        // 只做单（LIMIT_POST_ONLY）在 BBO 激活时不使用对手价
        if (orderType == "LIMIT_POST_ONLY" && bboActive) {
            if (bboDefaultType in listOf(
                    UmPlaceOrderBBOType.COUNTERPARTY_1,
                    UmPlaceOrderBBOType.COUNTERPARTY_5
                )
            ) {
                // 切换到中间价
                bboDefaultType = UmPlaceOrderBBOType.MID_PRICE
                updateBboTitle()
                onClickBBOTypeCallBack?.invoke(bboDefaultType ?: UmPlaceOrderBBOType.MID_PRICE, bboActive)
            }
        }
        // 条件单不使用中间价
        if (orderType in listOf("STOP_LIMIT", "TPSL_LIMIT") && bboDefaultType == UmPlaceOrderBBOType.MID_PRICE
        ) {
            // 自动切换到对手盘1
            bboDefaultType = UmPlaceOrderBBOType.COUNTERPARTY_1
            // 只有在BBO处于激活状态时才刷新显示并回调
            if (bboActive) {
                updateBboTitle()
                onClickBBOTypeCallBack?.invoke(
                    bboDefaultType ?: UmPlaceOrderBBOType.COUNTERPARTY_1, bboActive
                )
            }
        }
        // The bottom-sheet dialog receives the new order type only while it is added.
        bboSelectDialog?.takeIf { it.isAdded }?.setOrderType(orderType)
    }

    /**
     * Passes through to bboInput's label; with no binding, reads return null and writes are
     * ignored.
     */
    public var label: String?
        get() = binding?.bboInput?.label
        set(value) {
            binding?.bboInput?.label = value
        }

    public fun updateBboTitle() {
        // Hides the numeric field and shows the BBO layout with its arrow. MID_PRICE shows the
        // price and type title together, and every other type shows only typeValue.
        val binding = binding ?: return
        val priceView = binding.price
        val titleView = binding.typeTitle
        val valueView = binding.typeValue
// 切换到 BBO 类型显示模式
        binding.inputLayout.isVisible = true
        binding.bboInput.isVisible = false
        binding.arrow.isVisible = true
        when (bboDefaultType) {
            UmPlaceOrderBBOType.MID_PRICE -> {
                priceView.isVisible = true
                titleView.isVisible = true
                valueView.isVisible = false
                titleView.text = bboDefaultType?.getTitle(context)
            }

            else -> {
                titleView.isVisible = false
                priceView.isVisible = false
                valueView.isVisible = true
                valueView.text = bboDefaultType?.getTitle(context)
            }
        }
    }

    public fun showBboButton() {
        // Reverse of updateBboTitle: hides the BBO layout, arrow and type value, and shows
        // bboInput. The hidden title is reset to the MID_PRICE text.
        val binding = binding ?: return
        val titleView = binding.typeTitle
        val priceView = binding.price
// 切换到普通输入框显示模式
        binding.typeValue.isVisible = false
        binding.inputLayout.isVisible = false
        binding.arrow.isVisible = false
            priceView.isVisible = true
            titleView.isVisible = false
            priceView.isEnabled = true
            titleView.setText(UmPlaceOrderBBOType.MID_PRICE.getTitle(context))
        binding.bboInput.isVisible = true
    }

    fun setTextWithAnimation(text: String?) {
        // A null value leaves the field untouched; otherwise the text passes through
        // NumberFormatter.toPlainNumberString and then setTextInternal.
        text?.let {
            setTextInternal(NumberFormatter.toPlainNumberString(it))
        }
    }

    public fun setBBOEntryEnabled(enabled: Boolean) {
        // Enabling only restores the colours and does not reactivate BBO. Disabling while active
        // leaves BBO mode: inside apply, isSelected refers to the entry, the input is shown again,
        // and the callback gets the current type with false.
        bboEntryDisabled = !enabled
        binding?.entry?.apply {
            if (enabled) {
                setBackgroundResource(bboBackgroundRes)
                setTextColor(ColorResolver.resolveColor(context, R.color.base_bbo_text_selector))
            } else {
                setBackgroundResource(FinanceR.drawable.base_bbo_selector_disabled)
                setTextColor(context.getColor(UikitR.color.color_t_disabled))
// 禁用时如果已激活 BBO，自动退出 BBO 状态
                if (bboActive) {
                    bboActive = false
                    isSelected = false
                    showBboButton()
                    onClickBBOTypeCallBack?.invoke(bboDefaultType ?: UmPlaceOrderBBOType.MID_PRICE, false)
                }
            }
        }
    }
}
