/*
 * Every branch returns false, so touches still reach the children; the only effect is on the
 * parent's disallow flag.
 */
package com.landaza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

//按下时请求父view不拦截触摸事件，抬起或取消时恢复；自身不拦截也不处理触摸事件
class InterceptFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The request travels up the whole parent chain, so no ancestor intercepts the
                // rest of this gesture.
                parent.requestDisallowInterceptTouchEvent(true)
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                return false
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Touches that no child consumes go back up to the parent instead of stopping here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
