package store

/** Store under the name these callers import: the same type as [com.cloud.android.themis.store.Store]. */
typealias Store = com.cloud.android.themis.store.Store
