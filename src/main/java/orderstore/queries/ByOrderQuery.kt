package orderstore.queries

/** The query by order whose topic app/trade/order/CallbackDispatcher.kt (kind 11) binds to a statement. */
class ByOrderQuery(val topic: String)
