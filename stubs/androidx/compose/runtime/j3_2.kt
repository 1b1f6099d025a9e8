// Stand-in for Compose (androidx.compose.runtime): `j3_2`, an int value holder under its R8 name; b(holder,
// value) stores the value (animation/core/u1_2 kind 5, a setter reference).
package androidx.compose.runtime

class j3_2(@JvmField var a: Int) {
    companion object {
        @JvmStatic
        fun b(holder: j3_2, value: Int) {
            holder.a = value
        }
    }
}
