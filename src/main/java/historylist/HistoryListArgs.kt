package historylist

/** A history list's type, source tag and filter; serves androidx/compose/foundation/i1_2.kt's kind 19 (the shield order history). */
class HistoryListArgs(val type: Int, val source: String, val filterState: Any?)
