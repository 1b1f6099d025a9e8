package transition

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** The default layout-change animation (fade out, move, fade in): AndroidX's AutoTransition. */
typealias DefaultTransition = androidx.transition.AutoTransition

/** Animates the next layout change of a view group; see [TransitionManager.beginDelayedTransition]. */
object TransitionRunner {
    @JvmStatic
    fun beginDelayed(sceneRoot: ViewGroup, transition: Transition?) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
    }
}
