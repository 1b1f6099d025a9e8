package accountstore.queries

/** The query by account whose topic app/trade/order/CallbackDispatcher.kt (kind 9) binds to a statement. */
class ByAccountQuery(val topic: String)
