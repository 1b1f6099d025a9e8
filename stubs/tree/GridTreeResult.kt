// Stand-in for the navigation library's tree result (cursor, selection) under the name gestures/q2_2 uses.
package tree

/**
 * Stand-in for the navigation library's tree result under the name the code uses (gestures/q2_2 kind 23):
 * a holder of its cursor and its selected index.
 */
class GridTreeResult {
    @JvmField val cursor = Cursor()
    @JvmField var selectedIndex: Int = -1
    @JvmField var hasSelection: Boolean = false

    /** The row and column the result points at. */
    class Cursor {
        @JvmField var row: Int = 0
        @JvmField var column: Int = 0
    }
}
