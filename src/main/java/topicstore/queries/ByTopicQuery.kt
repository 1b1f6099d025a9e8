package topicstore.queries

/** The query by topic whose topic app/trade/order/CallbackDispatcher.kt (kind 7) binds to a statement. */
class ByTopicQuery(val topic: String)
