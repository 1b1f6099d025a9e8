package layout

import sizing.SizeConstraints

/** A list layout over item nodes; serves androidx/navigation/compose/h_2.kt's else kind (its measure step). */
class ItemListLayout {
    companion object {
        /**
         * The item nodes laid out within [constraints], in order. The Compose stand-in measures
         * nothing, so the placed items are the nodes as given.
         */
        @JvmStatic
        fun layoutItems(layout: ItemListLayout, nodes: List<*>, constraints: SizeConstraints): List<*> = nodes
    }
}
