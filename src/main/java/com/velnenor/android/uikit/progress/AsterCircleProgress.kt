/*
 * Material circular progress indicator that fills in defaults for sizes left unset or zero in XML
 * and always applies fixed track and indicator colors.
 */
package com.velnenor.android.uikit.progress

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.velnenor.android.uikit.R

class AsterCircleProgress(
    context: Context,
    attrs: AttributeSet?,
) : CircularProgressIndicator(context, attrs, 0) {

    init {
        // 初始化时进行填充自适应：如果 XML 未声明或值为 0，使用默认实现
        val density = resources.displayMetrics.density

        // indicatorSize 未设置时使用 18dp
        if (indicatorSize <= 0) {
            // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.75, 18 × 2.75
            // = 49.5, plus 0.5 gives 50 px.
            indicatorSize = (18 * density + 0.5f).toInt()
        }

        if (trackThickness <= 0) {
            trackThickness = (2 * density + 0.5f).toInt()
        }

        if (trackCornerRadius <= 0) {
            // Half the thickness gives fully rounded ends; at density 3 the thickness is 6 px and
            // the radius 3 px.
            trackCornerRadius = trackThickness / 2
        }
        setTrackColor(context.getColor(R.color.color_interactive02))
        setIndicatorColor(context.getColor(R.color.color_t_success))
    }
}
