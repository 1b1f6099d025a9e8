// Stand-in for Compose runtime under its R8 name: `h3_2`, a state holding a Double (MutableDoubleState, a plain
// box here as the other states are); `b` sets its value, as the setter its component2 hands out does.
package androidx.compose.runtime

class h3_2(@JvmField var a: Double) {
    companion object {
        @JvmStatic
        fun b(state: h3_2, value: Double) {
            state.a = value
        }
    }
}
