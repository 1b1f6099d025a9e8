// Stand-in for the navigation library's tree builder under the name gestures/q2_2 uses (a type only).
package tree

/** Stand-in for the navigation library's tree builder under the name the code uses; handed to [GridTreeResolver.resolve]. */
interface GridTreeBuilder
