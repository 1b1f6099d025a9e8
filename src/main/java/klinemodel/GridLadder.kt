package klinemodel

/** A grid bot's ladder as the chart draws it: the symbol, the range bounds as plain text and the levels. */
class GridLadder {
    var symbol: String? = null
    var lower: String? = null
    var upper: String? = null
    var levels: List<GridLevel> = emptyList()
}
