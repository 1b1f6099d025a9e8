package recordstore

import app.cash.sqldelight.ColumnAdapter

/**
 * The record table's queries, as androidx/compose/animation/core/q0_2.kt (kind 27) maps their rows: four text
 * columns, the last three decoded through [adapter] (column 1 to a list of strings, may be null).
 */
class RecordQueries(@JvmField val adapter: Adapter) {

    /** The column adapters of the record table; what the value and extra columns decode to is not told. */
    class Adapter(
        @JvmField val listAdapter: ColumnAdapter<List<String>, String>,
        @JvmField val valueAdapter: ColumnAdapter<*, String>,
        @JvmField val extraAdapter: ColumnAdapter<*, String>,
    )
}
