package com.landaza.futures.history

/**
 * Extra keys of the position-history detail screen, as its opener puts them: the position list's
 * row click routes to /future/positionHistoryDetail with the row under "bundle_data" and the list
 * filter's start and end under "start_time" and "end_time".
 */
object Constant {
    /** The PositionHistoryItemBean the detail screen shows. */
    const val INTENT_KEY_SERIALIZABLE = "bundle_data"

    /** The start of the list's time filter, in milliseconds; the detail request starts there. */
    const val INTENT_KEY_DEFAULT = "start_time"
}
