/*
 * Holds nullable mins and price strings, and only price has a getter, which returns it unchanged,
 * null included.
 */
package app.version

import sc.a_2
import sc.c

data class SpotAvgPricePo(
    @a_2
    @c(value = "mins")
    private val mins: String? = "",
    @a_2
    @c(value = "price")
    private val price: String? = ""
) {
    fun getPrice(): String? {
        return price
    }
}
