package interpolator

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

/**
 * The easing of the screenshot share card's scale back to 1 (the screenshot screens' merged lambdas); the
 * same curve as ScreenShotActivity's own animator of that container, linear out, slow in.
 */
class ScaleInterpolator : LinearOutSlowInInterpolator()
