/*
 * Supplies the grid controller that GridTradeLocator loads through the service loader; it may
 * return null.
 */
package app.grid

interface GridTradeProvider {
    fun getController(): GridBridge?
}
