package storage

/** The record queries whose Params trade/sdk/component/CallbackDispatcher.kt (kind 15) binds to a statement. */
class RecordQueries {

    class Params(val key: Long, val value: String)
}
