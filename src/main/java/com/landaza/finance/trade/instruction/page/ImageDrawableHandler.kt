/*
 * Sets a drawable on an image view as a suspend function; a null drawable clears the image.
 */
package com.landaza.finance.trade.instruction.page

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView

class ImageDrawableHandler : suspend (AppCompatImageView, Drawable?) -> Unit {

    override suspend fun invoke(input1: AppCompatImageView, input2: Drawable?): Unit {
        input1.setImageDrawable(input2)
    }
}
