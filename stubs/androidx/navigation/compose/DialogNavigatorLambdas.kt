// Stand-in for navigation-compose (androidx.navigation.compose): the composable singletons of DialogNavigator
// (`c`) and ComposeNavigator (`b_2`), the empty content that createDestination gives a destination until a graph sets its own.
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object c {
    /** `a_7`: a dialog destination's content of (back stack entry): composes nothing. */
    @JvmField
    val a_7 = ComposableLambdaImpl(0, { _: Any?, _: Composer, _: Int -> }, false)
}

/** The composable singleton of ComposeNavigator (`b_2`): the empty content that createDestination gives a composable destination. */
object b_2 {
    /** `a_7`: a composable destination's content of (animated scope, back stack entry): composes nothing. */
    @JvmField
    val a_7 = ComposableLambdaImpl(0, { _: Any?, _: Any?, _: Composer, _: Int -> }, false)
}
