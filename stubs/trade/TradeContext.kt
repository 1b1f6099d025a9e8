// Stand-in for navigation-runtime's NavDestination under the name app.trade.ui3.DispatchLambda kind 19 uses
// (trade.TradeContext): that kind keeps walking destinations while `node.key`, the destination's id, is not yet a
// key of GridRepository.nodes (the NavController stand-in's saved back stacks). Nothing constructs one.
package trade

import androidx.navigation.NavDestination

class TradeContext(val destination: NavDestination) {
    /** The destination's node in the graph; its key is the destination's id. */
    val node: Node
        get() = Node(destination.id)

    class Node(val key: Int)
}
