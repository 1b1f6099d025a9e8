/*
 * Contract that yields a TradeBridge, or null, for ServiceLocator to return.
 */
package app.bridge3

interface ServiceHolder {
    fun getService(): TradeBridge?
}
