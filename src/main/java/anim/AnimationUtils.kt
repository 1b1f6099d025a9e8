package anim

import android.content.Context
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

/** Entry animations of sheets that rise from the bottom edge. */
object AnimationUtils {
    private const val DURATION_MS = 250L

    /** Slides a view up from one view-height below its place to its place. */
    @JvmStatic
    fun bottomSheetAnimation(context: Context): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
        ).apply {
            duration = DURATION_MS
            interpolator = DecelerateInterpolator()
        }

    @JvmStatic
    fun createEnterAnimation(context: Context): Animation = bottomSheetAnimation(context)
}
