package dbadapters

import app.cash.sqldelight.ColumnAdapter

/**
 * A table's queries as com/valtatix/android/sdk/storage/data/dao/h_2.java binds an insert: three list columns
 * are encoded to text through [adapters] (the first may be null and is then bound as SQL null).
 */
class AdapterRegistry(@JvmField val adapters: Adapter) {

    /** The table's list-column adapters, in the order the statement binds them (parameters 2, 3 and 4). */
    class Adapter(
        @JvmField val firstAdapter: ColumnAdapter<List<*>, String>,
        @JvmField val secondAdapter: ColumnAdapter<List<*>, String>,
        @JvmField val thirdAdapter: ColumnAdapter<List<*>, String>,
    )
}
