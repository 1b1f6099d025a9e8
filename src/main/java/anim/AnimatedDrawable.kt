package anim

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/**
 * A drawable that can be started: an animated vector runs its animation; any other image (a
 * still placeholder) just shows.
 */
class AnimatedDrawable(drawable: Drawable) : DrawableWrapper(drawable), Animatable {

    override fun start() {
        (drawable as? Animatable)?.start()
    }

    override fun stop() {
        (drawable as? Animatable)?.stop()
    }

    override fun isRunning(): Boolean = (drawable as? Animatable)?.isRunning == true

    companion object {
        /** The animated vector [resId], or the resource as a still image when it is not one. */
        @JvmStatic
        fun vectorDrawable(context: Context, @DrawableRes resId: Int): AnimatedDrawable =
            AnimatedDrawable(
                AnimatedVectorDrawableCompat.create(context, resId)
                    ?: ContextCompat.getDrawable(context, resId)
                    ?: throw IllegalArgumentException("No drawable for resource $resId")
            )
    }
}
