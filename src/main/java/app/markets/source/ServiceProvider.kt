/*
 * Supplies the MarketListSource that ServiceLookup returns once an implementation is loaded.
 */
package app.markets.source

interface ServiceProvider {
    fun provide(): MarketListSource
}
