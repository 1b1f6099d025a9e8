package topic

/** A relay topic that is unsubscribed; serves androidx/compose/foundation/text/g1_2.kt's else kind. */
interface SubscriptionTopic
