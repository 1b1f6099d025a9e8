package store

/** The operation ReactiveAdapter.execute runs and returns the result of (app/adapters/ReactiveAdapter.java). */
interface StoreOperation {
    fun perform(): Any?
}
