/*
 * Hosts an inflated layout holding one TextInputField and passes hint, label, scale, text and
 * accessor calls straight through to it. Any background given to this frame is also copied onto
 * that field's inner input layout. This happens once after inflation and again on each later
 * setBackground or setBackgroundResource call. If a background is applied while the superclass is
 * still constructing, no child exists yet, so nothing is copied until the init call.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.landaza.finance.R

class BBOInputField(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

  /**
   * Resolved on first access, so it must not be read before init has inflated the layout.
   */
  private val textInputField: TextInputField by lazy { findViewById<TextInputField>(R.id.bboTextInputField) }

  init {
    LayoutInflater.from(context).inflate(R.layout.layout_bbo_input_field, this)
    // 应用背景到 inputLayout
    applyBackgroundToInputLayout()
  }

  /**
   * A null background leaves the input layout untouched. When the drawable has a constant state, a
   * new mutated copy is used, so the two views do not share one drawable's bounds or state.
   */
  fun applyBackgroundToInputLayout() {
    background?.let { bg ->
        val textInputField = findViewById<TextInputField>(R.id.bboTextInputField)
        textInputField?.inputLayout?.let { inputLayout ->
            // 优先使用背景的副本
            bg.constantState?.newDrawable(resources)?.mutate()?.let {
                inputLayout.background = it
            } ?: run {
                // 如果无法使用常量状态来处理背景，直接设置
                inputLayout.background = bg
            }
        }
    }
  }

  override fun setBackground(drawable: Drawable?) {
    super.setBackground(drawable)
    applyBackgroundToInputLayout()
  }

  override fun setBackgroundResource(resId: Int) {
    super.setBackgroundResource(resId)
    applyBackgroundToInputLayout()
  }

  var hint: String?
    get() = textInputField.inputLayout.hint?.toString()
    set(value) {
      textInputField.setHint(value)
    }

  var label: String?
    get() = textInputField.label
    set(value) {
      textInputField.label = value
    }

  var scale: Int
    get() = textInputField.scale
    set(value) {
      textInputField.scale = value
    }

  fun getEditText(): EditText {
    return textInputField.editText
  }

  fun getInputLayout(): TextInputLayout {
    return textInputField.inputLayout
  }

  fun getText(): String? {
    return textInputField.getText()
  }

  fun setTextWithAnimation(text: String?) {
    textInputField.setTextWithAnimation(text)
  }

}
