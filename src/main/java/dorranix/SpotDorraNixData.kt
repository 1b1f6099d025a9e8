/*
 * Holds mutable string fields that default to empty, exposed through @JvmField as plain Java
 * fields without accessors.
 */
package dorranix

data class SpotDorraNixData(
    @JvmField var nav: String = "",
    @JvmField var dailyFee: String = "",
    @JvmField var underlying: String = "",
    @JvmField var currentLeverage: String = "",
    @JvmField var placeOrderAlertThreshold: String = ""
)
