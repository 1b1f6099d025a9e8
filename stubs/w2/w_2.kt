// Stand-in for navigation-common's NavDeepLink under its R8 name: [a] is the served link's uriPattern, [v] the
// check whether a pattern carries a query part, done as the served 2.7.7 NavDeepLink does it (app/tpsl2/
// LambdaFunction.kt kind 14, the link's lazy "parameterized query" flag).
package w2

import android.net.Uri
import androidx.navigation.NavDeepLink

class w_2(@JvmField val link: NavDeepLink) {
    @JvmField
    val a: String? = link.uriPattern

    object QueryPattern {
        fun matches(input: String): Boolean = Uri.parse(input).query != null
    }

    companion object {
        @JvmField
        val v = QueryPattern
    }
}
