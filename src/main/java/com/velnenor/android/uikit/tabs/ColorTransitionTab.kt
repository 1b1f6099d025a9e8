/*
 * Extends SimpleTab so the text color follows scroll progress between the normal and selected
 * colors, and swaps the selected background once a transition reaches its end.
 */
package com.velnenor.android.uikit.tabs

import android.content.Context
import app.tabs.KitTab2
import app.util.AndroidUtils as ColorEvaluator

/**
 * ClassName: ColorTransitionTab
 *
 * Description: 【颜色渐变】的Tab效果实现
 *
 * Extends: SimpleTab 提供普遍内容视图
 */

open class ColorTransitionTab(
    context: Context,
    private val config: KitTab2,
    textStyled: Boolean
) : SimpleTab(context, config, textStyled) {

    /**
     * When false, d and f set the end color directly and ignore progress.
     */
    private var eval: Boolean = true

    /**
     * Outgoing tab: the color comes from interpolateColor with progress, selected then normal. At
     * progress 1 the background is cleared, but only when a selected background is configured.
     */
    final override fun d(selected: Boolean, position: Int, attachedPosition: Int, progress: Float) {
        setTextColor(if (eval) ColorEvaluator.interpolateColor(progress, config.selectedColor, config.normalColor)
        else config.normalColor)
        if (progress == 1f) {
            config.selectedBackground?.also { setBackgroundResource(0) }
        }
    }

    final override fun f(selected: Boolean, position: Int, attachedPosition: Int, progress: Float) {
        setTextColor(if (eval) ColorEvaluator.interpolateColor(progress, config.normalColor, config.selectedColor)
        else config.selectedColor)
        if (progress == 1f) {
            config.selectedBackground?.also { setBackgroundResource(it) }
        }
    }

    fun setEval(eval: Boolean) {
        this.eval = eval
    }
}
