/*
 * Event that OrderStatusStore emits when a strategy's recorded status is new or changes.
 */
package app.grid.ws

data class GridWsReloadSignal(
    val strategyId: String,
    val isActiveStatus: Boolean,
    val firstSight: Boolean
)
