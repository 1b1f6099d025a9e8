package klinemodel

/** One level of a grid bot's ladder as the chart marks it: the price as plain text and the side. */
class GridLevel {
    var price: String? = null
    var side: String? = null
}
