package navgraph

/** The graph builder of the flows' navigation under the name these screens use: the served navigation runtime's. */
typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
