// Stand-in for navigation-compose (not served): its NavHostController file under the R8 name `aa0.f_2`. [i] is
// createNavController: a controller on the served navigation-runtime that can show composable destinations, as the
// stand-in's rememberNavController builds it (androidx/navigation/compose/s_2 kind 0, t_2 kind 0 before restoring).
package aa0

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator

object f_2 {
    @JvmStatic
    fun i(context: Context): NavHostController =
        NavHostController(context).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
}
