package app.grid.data

/** Pending orders split into a buy ladder and a sell ladder. */
data class GridPendingOrders(
    val buy: List<GridPendingLevel>,
    val sell: List<GridPendingLevel>,
)
