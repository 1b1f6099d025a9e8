package sequence

import app.cash.sqldelight.ColumnAdapter

/**
 * The sequence table's queries, as androidx/compose/animation/core/w1_2.kt (kind 18) maps their rows: an encoded
 * key, then four text columns decoded through [rootJsonInstance] (column 1, the key list, may be null).
 */
class SequenceQueries(@JvmField val rootJsonInstance: Adapter) {

    /** The column adapters of the sequence table; what each column decodes to is not told. */
    class Adapter(
        @JvmField val keyListAdapter: ColumnAdapter<*, String>,
        @JvmField val initialGroupsAdapter: ColumnAdapter<*, String>,
        @JvmField val finalGroupsAdapter: ColumnAdapter<*, String>,
        @JvmField val nestedVaultsAdapter: ColumnAdapter<*, String>,
    )
}
