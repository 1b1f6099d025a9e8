// Stand-in for Compose (androidx.compose.ui.input.pointer): pointer input. pointerInput records its handler as
// a modifier element; the stand-in delivers no pointer events, so handlers never run. Java names
// PointerInputScope `y_2` and PointerInputChange `r_2`.
@file:JvmName("SuspendingPointerInputFilterKt")
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.m2_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

enum class PointerEventPass { Initial, Main, Final }

/** One pointer's change between two events. */
open class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/** `r_2`: the R8 name of PointerInputChange; `a()` consumes it, `b` is its uptime, `c` its packed position, `c()` its historical samples. */
class r_2(id: Long, uptimeMillis: Long, position: Offset, pressed: Boolean, previousUptimeMillis: Long,
          previousPosition: Offset, previousPressed: Boolean) :
    PointerInputChange(id, uptimeMillis, position, pressed, previousUptimeMillis, previousPosition, previousPressed) {
    @JvmField val b: Long = uptimeMillis
    @JvmField val c: Long = position.packedValue
    /** `l`: the packed position again, as the velocity tracker's copy reads it. */
    @JvmField val l: Long = position.packedValue
    fun a() = consume()
    /** The earlier samples within this event (HistoricalChange, `d_2`); the stand-in delivers none. */
    fun c(): List<d_2> = emptyList()
}

fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed
fun PointerInputChange.positionChange(): Offset = position - previousPosition

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope : Density {
    val size: IntSize
    val currentEvent: PointerEvent
    val viewConfiguration: m2_2
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope : Density {
    val size: IntSize
    val viewConfiguration: m2_2
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** `y_2`: the R8 name of PointerInputScope. */
interface y_2 : PointerInputScope

/**
 * Handles the pointer input of a pointerInput modifier. Kotlin implements the PointerInputScope form,
 * decompiled Java either form (`invoke(PointerInputScope, Continuation)` or `invoke(y_2, Continuation)`).
 */
interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke() {}
    suspend fun y_2.invoke() { (this as PointerInputScope).invoke() }
}

/** Kotlin builds a handler from a lambda: `PointerInputEventHandler { ... }`. */
fun PointerInputEventHandler(block: suspend PointerInputScope.() -> Unit): PointerInputEventHandler =
    object : PointerInputEventHandler {
        override suspend fun PointerInputScope.invoke() = block()
    }

class SuspendPointerInputElement(val keys: List<Any?>, val handler: PointerInputEventHandler) : Modifier.Element

fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier =
    this then SuspendPointerInputElement(listOf(key1), block)

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: PointerInputEventHandler): Modifier =
    this then SuspendPointerInputElement(listOf(key1, key2), block)

fun Modifier.pointerInput(vararg keys: Any?, block: PointerInputEventHandler): Modifier =
    this then SuspendPointerInputElement(keys.toList(), block)

/** The same with the handler written as a lambda, as Kotlin callers give it. */
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    pointerInput(key1, PointerInputEventHandler(block))

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    pointerInput(key1, key2, PointerInputEventHandler(block))

fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    pointerInput(*keys, block = PointerInputEventHandler(block))

/** `h0_2`: the R8 name of SuspendingPointerInputFilterKt: `b` pointerInput(key1), `c` pointerInput(key1, key2). */
object h0_2 {
    @JvmStatic fun b(modifier: Modifier, key1: Any?, block: PointerInputEventHandler): j_2 =
        modifier.T0(SuspendPointerInputElement(listOf(key1), block))

    @JvmStatic fun c(modifier: Modifier, key1: Any?, key2: Any?, block: PointerInputEventHandler): j_2 =
        modifier.T0(SuspendPointerInputElement(listOf(key1, key2), block))
}
