/** Stand-in for navigation's Navigator in the form com.landaza.hybrid.plugins.CallbackLambda's default kind calls it: navigate hands on to the served Navigator. */
package repository

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

class GridRepository(private val navigator: Navigator<NavDestination>) {
    /** Navigates to node with args and options; the extras list carries no navigator extras here. */
    fun navigate(node: NavDestination, args: Bundle?, options: NavOptions?, extras: List<Any>): NavDestination? =
        navigator.navigate(node, args, options, null)
}
