package com.velnenor.android.uikit.toast

import android.content.Context
import android.util.AttributeSet
import com.velnenor.android.uikit.blur.KitBlurContainer

/**
 * The frosted-glass frame a toast is shown in: a [KitBlurContainer] that blurs the screen content
 * beneath the toast. [refreshBlur] re-records that content before a frame is drawn.
 */
class KitBlurToastLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : KitBlurContainer(context, attrs) {
    init {
        tag = "KitToast"
    }

    companion object {
        @JvmStatic
        fun refreshBlur(layout: KitBlurToastLayout) {
            layout.recordBlurTarget()
        }
    }
}
