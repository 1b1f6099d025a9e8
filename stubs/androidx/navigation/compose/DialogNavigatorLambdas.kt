// Stand-in for navigation-compose (androidx.navigation.compose): the composable singleton of DialogNavigator
// (`c`), the empty content that createDestination gives a dialog destination until a graph sets its own.
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object c {
    /** `a_7`: a dialog destination's content of (back stack entry): composes nothing. */
    @JvmField
    val a_7 = ComposableLambdaImpl(0, { _: Any?, _: Composer, _: Int -> }, false)
}
