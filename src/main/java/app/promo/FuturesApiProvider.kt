/*
 * Contract that ServiceLoader2 implementations fulfil to give FuturesApiLocator an
 * UpgradeDependencies, which may be null.
 */
package app.promo

interface FuturesApiProvider {
    fun getFuturesApi(): UpgradeDependencies?
}
