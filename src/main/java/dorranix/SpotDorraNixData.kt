package dorranix

/**
 * Every field defaults to an empty string, so it builds with no arguments.
 */
data class SpotDorraNixData(
    var nav: String = "",
    var dailyFee: String = "",
    var underlying: String = "",
    var currentLeverage: String = "",
    var placeOrderAlertThreshold: String = ""
)
