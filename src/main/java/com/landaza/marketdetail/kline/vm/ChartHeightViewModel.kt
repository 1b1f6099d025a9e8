/*
 * Holds the chart's height limits in pixels, converted once from dp when the ViewModel is built.
 * It also maps a 0–1 fraction linearly onto those limits. A height saved in user preferences is
 * used only when it lies inside the limits; otherwise the default height applies.
 */
package com.landaza.marketdetail.kline.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.landaza.util.ext.DimenExt
import app.prefs.types.UserPrefs
import app.settings2.StorageManager

/**
 * 图表高度 ViewModel
 *
 * 管理高度的上下限边界，以及比例到像素高度的转换。
 */
class ChartHeightViewModel(application: Application) :
    AndroidViewModel(application) {

    val minHeight: Float =
        DimenExt.dipToPx(getApplication<Application>().applicationContext, 238.0f)

    val maxHeight: Float =
        DimenExt.dipToPx(getApplication<Application>().applicationContext, 653.0f)

    val heightRange: Float = maxHeight - minHeight

    val defaultHeight: Float =
        DimenExt.dipToPx(getApplication<Application>().applicationContext, 445.0f)

    /**
     * 将比例（0.0 ~ 1.0）转换为高度（px）
     */
    fun fractionToHeight(fraction: Float): Float {
        // Out-of-range input is clamped first, so -1 gives minHeight and 2 gives maxHeight; 0.5
        // gives the px value of 238 + 0.5 × 415 = 445.5 dp.
        val clamped = fraction.coerceIn(0f, 1f)
        return minHeight + clamped * heightRange
    }

    /**
     * 读取已保存的高度，不在上下限内时返回默认高度
     */
    fun getAdaptiveHeight(): Float {
        val userPrefsService = StorageManager.Initializer.getInstance()
        val savedHeight = UserPrefs.getUserDefaultKlineHeight(userPrefsService)
        // The range is inclusive at both ends, so a saved value exactly equal to minHeight or
        // maxHeight is kept.
        if (savedHeight in minHeight..maxHeight) {
            return savedHeight
        }

        return defaultHeight
    }
}
