// Stand-in for Compose (androidx.compose.ui.input.nestedscroll): nested scrolling. nestedScroll records its
// connection as a modifier element; the stand-in scrolls nothing, so connections are never called.
@file:JvmName("NestedScrollModifierKt")
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

@JvmInline
value class NestedScrollSource(val value: Int) {
    companion object {
        val UserInput = NestedScrollSource(1)
        val SideEffect = NestedScrollSource(2)
        @Deprecated("Use UserInput") val Drag = UserInput
        @Deprecated("Use SideEffect") val Fling = SideEffect
    }
}

/** Decompiled Java implements `n0(source, available)` (onPreScroll over packed values). */
interface NestedScrollConnection {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset(n0(source.value, available.packedValue))
    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero
    suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero
    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero

    fun n0(source: Int, available: Long): Long = Offset.Zero.packedValue
}

class NestedScrollDispatcher

class NestedScrollElement(val connection: NestedScrollConnection, val dispatcher: NestedScrollDispatcher?) : Modifier.Element

fun Modifier.nestedScroll(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher? = null): Modifier =
    this then NestedScrollElement(connection, dispatcher)

/** `c`: the R8 name of NestedScrollModifierKt: `a(modifier, connection, dispatcher)` is nestedScroll. */
object c {
    @JvmStatic fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): androidx.compose.ui.j_2 =
        modifier.T0(NestedScrollElement(connection, dispatcher))
}
