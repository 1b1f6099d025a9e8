// Stand-in for navigation-compose's composable(route, content) under its R8 name (androidx/compose/foundation/n0_2.kt
// kind 21): the other arguments take their defaults; hands on to the navigation-compose stand-in through
// io.sentry.config.b_2.e, the same call with every argument.
package i20

import androidx.compose.runtime.Composer
import androidx.navigation.NavGraphBuilder

object e_2 {
    @JvmStatic
    fun b(builder: NavGraphBuilder, route: String, content: Function4<Any?, Any?, Composer, Int, Unit>) {
        io.sentry.config.b_2.e(builder, route, emptyList<Any>(), null, null, null, null, content)
    }
}
