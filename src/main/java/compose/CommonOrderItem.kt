package compose

import androidx.compose.runtime.Composable

/**
 * The no-argument order item composable that androidx/compose/foundation/lazy/grid/n0_2 kind 10 restarts
 * (its recompose lambda). No file of the tree says what it shows, so it emits nothing.
 */
@Composable
fun CommonOrderItem() {
}
