/*
 * A view that takes no space and paints nothing: it starts GONE, skips drawing, and measures to 0
 * by 0 whatever specs its parent passes.
 */
package com.landaza.base.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * 占位符 - 隐藏、不绘制、尺寸为 0 的视图
 */
class PlaceholderView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {
    init {
        visibility = GONE
        setWillNotDraw(true)
    }

    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }
}
