package eventsequence

import eventid.EventIdGenerator

/**
 * The last subscription sequence number; callers take the next one with `++count`. It is the same counter as
 * [EventIdGenerator.lastId], so subscriptions made through either name never share an id on one socket.
 */
object SequenceCounter {
    @JvmStatic
    var count: Int
        get() = EventIdGenerator.lastId
        set(value) {
            EventIdGenerator.lastId = value
        }
}
