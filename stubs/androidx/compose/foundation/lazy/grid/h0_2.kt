// Stand-in for Compose foundation's LazyGridScope under the R8 name the decompiled callers use (`h0_2`),
// with the one member they call: `b` = items(count, key, contentType, itemContent), in the four-argument
// form of the compiled call (SwapTrackEvent.kt kind 9; LazyListScope.a is the list's twin).
package androidx.compose.foundation.lazy.grid

interface h0_2 {
    fun b(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any)
}
