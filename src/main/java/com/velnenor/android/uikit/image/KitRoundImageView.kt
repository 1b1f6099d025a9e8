/*
 * Shows an image clipped to a circle, with a colored overlay while pressed. setImage takes a
 * BitmapDrawable and builds a mask filled with pressedMaskColor. It then calls roundBitmap twice,
 * once with the mask for the pressed look and once without it for the normal look. Both results go
 * into a StateListDrawable that becomes the view's background, so the pressed-and-enabled state
 * shows the tinted circle and every other state shows the plain one. pressedMaskColor comes from
 * XML and falls back to a color resource.
 */
package com.velnenor.android.uikit.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.velnenor.android.uikit.R
import kotlin.math.max

class KitRoundImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    /**
     * roundBitmap paints the pressed overlay unless this is -1.
     */
    var pressedMaskColor : Int = -1

    init {
        val typeArray = context.obtainStyledAttributes(attrs,R.styleable.KitRoundImageView)
        pressedMaskColor = typeArray.getColor(R.styleable.KitRoundImageView_pressedMaskColor,context.getColor(R.color.Color_DisableBtn))
        typeArray.recycle()
    }
    /**
     * The output takes the larger width and height of source and mask, and the circle's radius is
     * half that width. For example, a 100x80 result gets radius 50, so the bitmap's edges cut off
     * the circle's top and bottom. On any exception the stack trace is printed and the unclipped
     * source is returned.
     */
    fun roundBitmap(source: Bitmap, mask: Bitmap?): Bitmap {
        try {
            val width = max(source.width, mask?.width?:0)
            val height = max(source.height,mask?.height?:0)
            val target = Bitmap.createBitmap(
                context.resources.displayMetrics,
                width, height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(target)
            val rect = Rect(0, 0, width, height)
            val path = Path()
            path.addCircle(
                rect.centerX().toFloat(), rect.centerY().toFloat(), rect.width()/2f, Path.Direction.CW)
            // The clip is set before drawing, so both the bitmap and the overlay color stay inside
            // the circle.
            canvas.clipPath(path)
            canvas.save()
            val paint = Paint()
            paint.isAntiAlias = true
            canvas.drawBitmap(source, rect, rect, paint)
            // The mask's pixels are never drawn; it only affects the output size and whether the
            // overlay color is painted.
            if(mask!= null && pressedMaskColor != -1){
                canvas.drawColor(pressedMaskColor)
            }
            return target
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return source
    }

    /**
     * A null image leaves the current background unchanged.
     */
    fun setImage(image: Drawable?) {
        if (image != null) {
            val mask = Bitmap.createBitmap(image.intrinsicWidth, image.intrinsicHeight, Bitmap.Config.ARGB_8888)
            Canvas(mask).drawColor(pressedMaskColor)
            val maskDrawable = BitmapDrawable(context.resources,mask)
            val width = max(image.intrinsicWidth, maskDrawable.intrinsicWidth)
            val height = max(image.intrinsicHeight, maskDrawable.intrinsicHeight)
            // Any Drawable that is not a BitmapDrawable throws ClassCastException here, outside
            // roundBitmap's catch.
            val source = (image as BitmapDrawable).bitmap
            val pressedBitmap = roundBitmap(source, maskDrawable.bitmap)
            val normalBitmap = roundBitmap(source, null)
            val stateDrawable = StateListDrawable()
            // StateListDrawable uses the first state that matches, so this entry must come before
            // the empty catch-all set added next.
            stateDrawable.addState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                BitmapDrawable(context.resources, pressedBitmap)
            )
            stateDrawable.addState(intArrayOf(), BitmapDrawable(context.resources, normalBitmap))
            background = stateDrawable
        }
    }
}
