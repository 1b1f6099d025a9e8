/*
 * Contract whose service-loaded implementation supplies the PriceStreamSource.
 */
package app.locator.entity

interface EntityHolder {

    fun getEntity(): PriceStreamSource
}
