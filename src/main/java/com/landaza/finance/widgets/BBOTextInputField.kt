/*
 * A price field that shows one of two faces: a plain numeric input (bboInput), or a BBO type
 * picker (inputLayout with title, value, price and arrow). supportBBO, textViewMode and
 * bboDefaultType choose which face is shown. Taps on entry or inputLayout open a bottom sheet, but
 * only for limit, stop-loss and take-profit order types. A choice there updates bboDefaultType,
 * redraws the views and is reported through onClickBBOTypeCallBack. Because orderType starts as
 * "DEFAULT", setOrderType must run before taps do anything. textViewMode should be set before
 * supportBBO, since that setter reads it.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.landaza.common.R.string
import com.landaza.finance.R
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.bean.UmPlaceOrderType
import com.landaza.util.ext.EditTextExt
import app.ui.binding2.FutureUmOrderBboBinding
import app.format.FormatUtils
import text.emoji.TextUtils2

class BBOTextInputField(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(context, attrs) {
  @JvmField val TAG = "BBOTextInputField"

  /**
   * Assigned once in init; everything below reaches the child views through it.
   */
  val binding: FutureUmOrderBboBinding?

  var onClickBBOTypeCallBack: ((UmPlaceOrderBBOType, Boolean) -> Unit)? = null

  /**
   * The declared 1 is stored without calling the setter. The XML scale value (default 1) is
   * assigned in init after binding exists, so that assignment reaches bboInput.
   */
  var scale: Int = 1
    set(value) {
      binding?.bboInput?.scale = value
      field = value
    }

  /**
   * When true, the value lives in the price TextView and the picker offers mid price but not
   * counterparty types. When false, the value lives in the EditText and the picker offers the
   * reverse.
   */
  var textViewMode = false

  init {
    binding = FutureUmOrderBboBinding.inflate(LayoutInflater.from(context), this)
    val ta = context.obtainStyledAttributes(attrs, R.styleable.longclick_edittext, 0, 0)
    ta.getString(R.styleable.longclick_edittext_unit)
    scale = ta.getInt(R.styleable.longclick_edittext_scale, 1)
    ta.getString(R.styleable.longclick_edittext_max)
    ta.recycle()

    binding?.let {
      it.typeValue.visibility = View.GONE
      it.typeTitle.visibility = View.GONE

      it.entry.setOnClickListener {
        // Each type's value is uppercased before comparing, so orderType must be in upper case.
        // For example, "LIMIT_POST_ONLY" or the initial "DEFAULT" never opens the picker.
        if(orderType == UmPlaceOrderType.LIMIT.value.uppercase() || orderType == UmPlaceOrderType.STOP_LOSS.value.uppercase() || orderType == UmPlaceOrderType.TAKE_PROFIT.value.uppercase()){
          showBBOTypeSelectDialog()
        }
      }
      it.inputLayout.setOnClickListener {
        if(orderType == UmPlaceOrderType.LIMIT.value.uppercase() || orderType == UmPlaceOrderType.STOP_LOSS.value.uppercase() || orderType == UmPlaceOrderType.TAKE_PROFIT.value.uppercase()){
          showBBOTypeSelectDialog()
        }
      }
      it.arrow.isClickable = false
      it.arrow.isFocusable = false
    }
    binding?.bboInput?.hint = context.getString(string._order_price)
  }
  var bboDefaultType: UmPlaceOrderBBOType? = UmPlaceOrderBBOType.MID_PRICE

  /**
   * Changed only through setOrderType.
   */
  var orderType: String = "DEFAULT"
    private set

  /**
   * True shows entry, gives both inputs a 2dp end margin and the BBO background, then shows either
   * the picker views (textViewMode) or the mid-price layout. False hides entry, removes the
   * margins, uses the trade background and leaves only bboInput visible.
   */
  var supportBBO: Boolean = false
    set(value) {
      field = value
      if (value) {
        binding?.entry?.visibility = View.VISIBLE
        binding?.inputLayout?.let {
          val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
          layoutParams.marginEnd = TextUtils2.dpToPx(2)
          // Reassigning layoutParams requests a new layout, so the edited margin takes effect.
          it.layoutParams = layoutParams
        }
        binding?.bboInput?.let {
          val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
          layoutParams.marginEnd = TextUtils2.dpToPx(2)
          it.layoutParams = layoutParams
        }
        binding?.inputLayout?.setBackgroundResource(R.drawable.finance_bg_bbo_view)
        binding?.bboInput?.setBackgroundResource(R.drawable.finance_bg_bbo_view)

        if (textViewMode) {
          updateBboTypeViews()
        } else {
          resetToMidPrice()
        }
      } else {
        binding?.entry?.visibility = View.GONE
        binding?.inputLayout?.let {
          val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
          layoutParams.marginEnd = TextUtils2.dpToPx(0)
          it.layoutParams = layoutParams
        }
        binding?.bboInput?.let {
          val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
          layoutParams.marginEnd = TextUtils2.dpToPx(0)
          it.layoutParams = layoutParams
        }
        binding?.inputLayout?.setBackgroundResource(R.drawable.finance_bg_trade_view)
        binding?.bboInput?.setBackgroundResource(R.drawable.finance_bg_trade_view)
        binding?.inputLayout?.visibility = View.GONE
        binding?.bboInput?.visibility = View.VISIBLE
      }
    }

  /**
   * Switches to the picker face. MID_PRICE shows its title next to the price, while any other
   * type, null included, shows only its title in typeValue.
   */
  fun updateBboTypeViews() {
    val binding = this.binding ?: return
    binding.inputLayout.visibility = View.VISIBLE
    binding.bboInput.visibility = View.GONE
    binding.arrow.visibility = View.VISIBLE
    when (bboDefaultType) {
      UmPlaceOrderBBOType.MID_PRICE -> {
        binding.typeTitle.visibility = View.VISIBLE
        binding.price.visibility = View.VISIBLE
        binding.typeValue.visibility = View.GONE
        binding.typeTitle.text = bboDefaultType?.getTitle(context)
      }
      else -> {
        binding.typeTitle.visibility = View.GONE
        binding.price.visibility = View.GONE
        binding.typeValue.visibility = View.VISIBLE
        binding.typeValue.text = bboDefaultType?.getTitle(context)
      }
    }
  }

  /**
   * Returns to the editable bboInput with the price view enabled. typeTitle gets the mid-price
   * text even though it stays hidden.
   */
  fun resetToMidPrice() {
    binding?.let {
      it.typeValue.visibility = View.GONE
      it.inputLayout.visibility = View.GONE
      it.arrow.visibility = View.GONE
      it.price.visibility = View.VISIBLE
      it.typeTitle.visibility = View.GONE
      it.price.isEnabled = true
      it.typeTitle.text = UmPlaceOrderBBOType.MID_PRICE.getTitle(this@BBOTextInputField.context)
      it.bboInput.visibility = View.VISIBLE
    }
  }

  /**
   * Null is written as "". In textViewMode both the price view and the EditText are updated. The
   * EditText is touched only when its content differs, so re-setting the same value keeps the
   * user's cursor.
   */
  fun setTextInternal(text: String?) {
    if (textViewMode) binding?.price?.text = text ?: ""
    getEditText().let { editText ->
      val t = text ?: ""
      if (editText.text.toString() != t) {
        // 避免不必要的刷新
        editText.setText(t)
        EditTextExt.moveCursorToEnd(editText)
      }
    }
  }

  fun getEditText(): EditText {
    return binding?.bboInput?.getEditText()!!
  }

  var label: String?
    get() {
      binding?.let {
        return it.bboInput.label
      }
      return null
    }
    set(value) {
      binding?.let {
        it.bboInput.label = value
      }
    }

  /**
   * Kept so setOrderType can forward later order-type changes while the sheet is added.
   */
  var bottomSheetDialog : UmPlaceOrderBBOSelectBottomSheetDialog ?= null

  /**
   * In the selection callback, any type other than mid price, or any choice in textViewMode, shows
   * the picker face; mid price outside textViewMode returns to the plain input. A null choice is
   * reported as MID_PRICE. If the context is not a FragmentActivity, the sheet is built but never
   * shown.
   */
  fun showBBOTypeSelectDialog() {
    bottomSheetDialog = UmPlaceOrderBBOSelectBottomSheetDialog.newInstance(bboDefaultType, showCounterpartyTypes = !textViewMode, showMidPriceType = textViewMode, onSelectedBBOType = { type ->
      bboDefaultType = type
      if (type != UmPlaceOrderBBOType.MID_PRICE || textViewMode) {
        updateBboTypeViews()
      } else {
        resetToMidPrice()
      }
      onClickBBOTypeCallBack?.invoke(type ?: UmPlaceOrderBBOType.MID_PRICE, textViewMode)
    })

    bottomSheetDialog?.setOrderType(orderType)

    val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
         ?: return

    bottomSheetDialog?.show(fragmentManager, "UmPlaceOrderBBOSelectBottomSheetDialog")
  }

  /**
   * Reads whichever view holds the value for the current textViewMode.
   */
  val text: String
    get() {
      return if (textViewMode) {
        binding?.price?.text.toString()
      } else {
        getEditText().text.toString()
      }
    }

  /**
   * Only LIMIT_POST_ONLY in textViewMode changes the selection. For example, with bboDefaultType
   * COUNTERPARTY_5, it becomes MID_PRICE, the picker redraws and the callback gets (MID_PRICE,
   * true). Other types or modes only store the string.
   */
  fun setOrderType(orderTypeStr: String) {
    orderType = orderTypeStr

    if (orderTypeStr == "LIMIT_POST_ONLY") {
      if(textViewMode) {
        val counterpartyTypes = listOf(UmPlaceOrderBBOType.COUNTERPARTY_1, UmPlaceOrderBBOType.COUNTERPARTY_5)
        if (bboDefaultType in counterpartyTypes) {
          bboDefaultType = UmPlaceOrderBBOType.MID_PRICE
          updateBboTypeViews()
          onClickBBOTypeCallBack?.invoke(bboDefaultType ?: UmPlaceOrderBBOType.MID_PRICE, textViewMode)
        }
      }
    }
    // 如果弹窗已经显示，也更新弹窗的订单类型
    if (bottomSheetDialog?.isAdded == true) {
      bottomSheetDialog?.setOrderType(orderTypeStr)
    }
  }

  /**
   * A null text is ignored here, while setTextInternal would clear the field. Otherwise the text
   * passes through FormatUtils.toPlainNumberString and goes straight to setTextInternal.
   */
  fun setTextWithAnimation(text: String?) {
    text?.let { text ->
        val formattedText = FormatUtils.toPlainNumberString(text)
        this.setTextInternal(formattedText)
    }
  }
}
