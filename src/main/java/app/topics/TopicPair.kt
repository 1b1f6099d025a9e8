/*
 * Holds a pairing topic and a response topic; toString labels them GetListOfTopics.
 */
package app.topics

data class TopicPair(
    val pairingTopic: String,
    val responseTopic: String,
) {
    override fun toString(): String =
        "GetListOfTopics(pairingTopic=$pairingTopic, responseTopic=$responseTopic)"
}
