/*
 * When the field gains focus, it becomes the activity's current edit text and, once laid out, the
 * scroll view is shifted up if the field's bottom sits less than BUTTON_BAR_HEIGHT above the
 * root's bottom edge; when focus leaves, an empty or "0" value is replaced with "1".
 */
package com.landaza.marketdetail.kline.setting

import android.text.Editable
import android.text.TextUtils
import android.view.View
import app.binding.KlineSetBinding

internal class EditFocusListener(
    private val activity: KLineIndicatorEditActivity,
    private val binding: KlineSetBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val editText = binding.editText
        if (hasFocus) {
            // Overwritten on each focus gain, so the activity holds the most recently focused
            // field.
            activity.mEditText = editText
            // 延时滚动
            editText.post {
                binding.apply {
                    val viewLocation = IntArray(2)
                    editText.getLocationOnScreen(viewLocation)
                    // E.g. root 2000, field top 1800, height 100 gives dy 100; if under
                    // BUTTON_BAR_HEIGHT, the scroll view moves to y -(BUTTON_BAR_HEIGHT - 100).
                    val dy = root.height - viewLocation[1] - editText.height
                    if (dy < KLineIndicatorEditActivity.BUTTON_BAR_HEIGHT) {
                        scrollView.animate().y(-(KLineIndicatorEditActivity.BUTTON_BAR_HEIGHT - dy).toFloat()).start()
                    }
                }
            }
        } else {
            // 当无内容时设置为默认数据
            if (TextUtils.isEmpty(editText.text) || editText.text.toString() == "0") {
                editText.text = Editable.Factory.getInstance().newEditable("1")
            }
        }
    }
}
