/*
 * Exercises the drag's end and cancel actions directly on Compose states, with no gesture. Each
 * test sets the dragged item and the current order, invokes an action, and then checks the
 * reported moves and the cleared drag state.
 */
package com.landaza.launcher.dex.feature.featurehub

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem
import geometry.OffsetValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The feature hub's shortcut drag: FeatureDragHandler hands the gesture detector a drag-end action
 * (FeatureMoveAction) and a drag-cancel action (FeatureResetAction) over the same states.
 */
class FeatureShortcutDragTest {
    private val before = listOf(FeatureItem.PERPETUAL, FeatureItem.SPOT, FeatureItem.GRID, FeatureItem.POINTS)
    /**
     * Collects each (from, to) pair the end action reports; JUnit builds a new instance per test,
     * so each test starts with no moves.
     */
    private val moves = mutableListOf<Pair<Int, Int>>()
    private val current: MutableState<Any?> = mutableStateOf(before)
    private val dragged: MutableState<Any?> = mutableStateOf(null)
    private val offset: MutableState<Any?> = mutableStateOf(OffsetValue(OffsetValue.pack(3f, 40f)))

    /**
     * The move is read against [before], the order when the drag began, so SPOT at index 1 there
     * and at index 3 now reports 1 to 3.
     */
    private fun end() = FeatureMoveAction(before, { from: Int, to: Int -> moves += from to to }, dragged, current, offset).invoke()

    @Test
    fun aDropReportsTheMoveFromTheOldPlaceToTheNewOneOnlyWhenTheItemMoved() {
        dragged.value = FeatureItem.SPOT
        current.value = listOf(FeatureItem.PERPETUAL, FeatureItem.GRID, FeatureItem.POINTS, FeatureItem.SPOT)
        end()
        assertEquals(listOf(1 to 3), moves)
        assertNull(dragged.value)
        assertEquals(0L, (offset.value as OffsetValue).packedValue)

        // dropped where it started, or nothing dragged: no move, state still cleared
        dragged.value = FeatureItem.GRID
        current.value = before
        offset.value = OffsetValue(OffsetValue.pack(1f, 1f))
        end()
        // The first call drops GRID where it started and clears the dragged item, so the second
        // call runs with nothing dragged; neither adds a move.
        end()
        assertEquals(listOf(1 to 3), moves)
        assertEquals(0L, (offset.value as OffsetValue).packedValue)
    }

    @Test
    fun aCancelledDragPutsTheOrderBackAndReportsNothing() {
        dragged.value = FeatureItem.POINTS
        current.value = listOf(FeatureItem.POINTS, FeatureItem.PERPETUAL, FeatureItem.SPOT, FeatureItem.GRID)
        FeatureResetAction(before, current, dragged, offset).invoke()
        assertEquals(before, current.value)
        assertNull(dragged.value)
        assertEquals(0L, (offset.value as OffsetValue).packedValue)
        assertEquals(emptyList<Pair<Int, Int>>(), moves)
    }
}
