/*
 * Identifies a subscription map entry by name alone, so equal names match even with different
 * topicInfo.
 */
package app.websocket

class SubscriptionKey(val name: String,val topicInfo: FinanceViewModel) {
    override fun equals(other: Any?): Boolean {
        return if (other is SubscriptionKey) {
            other.name == name
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
