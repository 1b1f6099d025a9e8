// Stand-in for navigation-common's NavArgumentBuilder under its R8 name: [a] is its NavArgument.Builder, whose
// [Builder.a] is the argument's type and a() builds the served NavArgument (androidx/compose/foundation/n0_2.kt
// kind 21).
package w2

import androidx.navigation.NavArgument

class p_2 {
    @JvmField
    val a = Builder()

    class Builder {
        @JvmField
        var a: h0_2<Any?>? = null

        fun a(): NavArgument {
            val builder = NavArgument.Builder()
            a?.let { builder.setType(it.type) }
            return builder.build()
        }
    }
}
