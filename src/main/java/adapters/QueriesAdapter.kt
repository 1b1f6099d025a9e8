package adapters

import app.cash.sqldelight.ColumnAdapter

/**
 * A 14-column table's queries, as androidx/compose/animation/core/v1_2.kt (kind 24) maps their rows: columns 5, 9,
 * 12 and 13 are text decoded through [columnAdapters] (column 13 to a list; 9, 12 and 13 may be null).
 */
class QueriesAdapter(@JvmField val columnAdapters: Adapter) {

    /** The table's column adapters; what columns 5, 9 and 12 decode to is not told. */
    class Adapter(
        @JvmField val objectAdapter: ColumnAdapter<*, String>,
        @JvmField val firstMapAdapter: ColumnAdapter<*, String>,
        @JvmField val secondMapAdapter: ColumnAdapter<*, String>,
        @JvmField val listAdapter: ColumnAdapter<*, String>,
    )
}
