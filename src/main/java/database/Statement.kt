package database

/** The prepared statement that trade/sdk/component/CallbackDispatcher.kt (kind 15) binds a record's key and value to. */
interface Statement {
    fun bindLong(index: Int, value: Long?)

    fun bindText(index: Int, value: String?)
}
