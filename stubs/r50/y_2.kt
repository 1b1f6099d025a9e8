// Stand-in for ktor-http's HeadersBuilder under its R8 name (androidx/compose/foundation/lazy/layout/d_2.kt kind 20;
// navigation/compose/h_2 kind 9 copies headers into it as a StringValuesBuilder): d sets a header's one value.
package r50

import io.ktor.util.StringValuesBuilderImpl

class y_2 : StringValuesBuilderImpl(true, 8) {
    fun d(name: String, value: String) = set(name, value)
}
