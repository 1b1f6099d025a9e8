// Stand-in for navigation-common's NavType under its R8 name: [type] is the served NavType, [o] the string type
// (androidx/compose/foundation/n0_2.kt kind 21's chainId argument).
package w2

import androidx.navigation.NavType

class h0_2<T>(@JvmField val type: NavType<T>) {
    companion object {
        @JvmField
        val o: h0_2<String?> = h0_2(NavType.StringType)
    }
}
