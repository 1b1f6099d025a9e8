// Stand-in for Compose foundation gestures: the pointer-input gesture helpers, written over the
// stand-in's pointer scopes. They run only when pointer events are delivered (the stand-in composition
// delivers none); with events they track presses, drags and taps as their names say.
@file:JvmName("DragGestureDetectorKt")
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/** Runs [block] for each gesture, then waits until every pointer is up before the next one. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (coroutineContext.isActive) {
        awaitPointerEventScope {
            block()
            while (currentEvent.changes.any { it.pressed }) awaitPointerEvent(PointerEventPass.Final)
        }
    }
}

/** Waits for the first pointer to go down (unconsumed, unless [requireUnconsumed] is false). */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true,
                                                  pass: PointerEventPass = PointerEventPass.Main): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(pass)
        val down = event.changes.firstOrNull { it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed) }
        if (down != null) return down
    }
}

/** Waits until every pointer is up (returns the up change) or a change is consumed (returns null). */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass = PointerEventPass.Main): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.all { it.changedToUp() }) return event.changes.firstOrNull()
        if (event.changes.any { it.isConsumed }) return null
    }
}

/** Follows pointer [pointerId] while it is down, calling [onDrag] on each move; true if it went up normally. */
suspend fun AwaitPointerEventScope.horizontalDrag(pointerId: Long, onDrag: (PointerInputChange) -> Unit): Boolean =
    drag(pointerId) { change -> if (change.positionChange().x != 0f) onDrag(change) }

suspend fun AwaitPointerEventScope.verticalDrag(pointerId: Long, onDrag: (PointerInputChange) -> Unit): Boolean =
    drag(pointerId) { change -> if (change.positionChange().y != 0f) onDrag(change) }

suspend fun AwaitPointerEventScope.drag(pointerId: Long, onDrag: (PointerInputChange) -> Unit): Boolean {
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId } ?: return false
        if (!change.pressed) return true
        if (change.isConsumed) return false
        if (change.positionChange() != Offset.Zero) onDrag(change)
    }
}

private suspend fun PointerInputScope.detectDrags(
    afterLongPress: Boolean,
    onDragStart: (Offset) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit,
) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        if (afterLongPress) {
            val longPressMillis = viewConfiguration.longPressTimeoutMillis
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) return@awaitEachGesture
                if (change.uptimeMillis - down.uptimeMillis >= longPressMillis) break
            }
        }
        onDragStart(down.position)
        val ended = drag(down.id) { change ->
            onDrag(change, change.positionChange())
            change.consume()
        }
        if (ended) onDragEnd() else onDragCancel()
    }
}

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) = detectDrags(false, onDragStart, onDragEnd, onDragCancel, onDrag)

suspend fun PointerInputScope.detectDragGesturesAfterLongPress(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) = detectDrags(true, onDragStart, onDragEnd, onDragCancel, onDrag)

suspend fun PointerInputScope.detectVerticalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit,
) = detectDrags(false, onDragStart, onDragEnd, onDragCancel) { change, amount -> onVerticalDrag(change, amount.y) }

suspend fun PointerInputScope.detectHorizontalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit,
) = detectDrags(false, onDragStart, onDragEnd, onDragCancel) { change, amount -> onHorizontalDrag(change, amount.x) }

/** Reports a tap (down then up without the change being consumed) at the down position. */
suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onTap: ((Offset) -> Unit)? = null,
) {
    awaitEachGesture {
        val down = awaitFirstDown()
        val up = waitForUpOrCancellation()
        if (up != null) {
            up.consume()
            if (onLongPress != null && up.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis) {
                onLongPress(down.position)
            } else {
                onTap?.invoke(down.position)
            }
        }
    }
}
