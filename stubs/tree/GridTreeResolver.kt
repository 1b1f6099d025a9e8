// Stand-in for the navigation library's path resolver under the name gestures/q2_2 uses.
package tree

/**
 * Stand-in for the navigation library's path resolver under the name the code uses (gestures/q2_2 kind 24):
 * maps a node to its group under a sort order, and builds entries through its factory.
 */
interface GridTreeResolver {
    fun resolve(node: GridNode, order: Int, builder: GridTreeBuilder): GridNode?

    fun factory(): EntryFactory

    /** Builds an entry for a node and its path. */
    fun interface EntryFactory {
        fun create(node: GridNode, path: Any?): ComposableEntry
    }
}
