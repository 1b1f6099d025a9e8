package app.notify

import com.landaza.base.track.TrackProperties

/**
 * Mode 0 writes the value as the `notification_type` tracking property;
 * any other mode checks whether a pair's first element equals the value.
 */
class NotificationTypeSetter(
    val value: String,
    val kId: Int,
) : Function1<Any, Any> {
    /**
     * A wrong kId/argument pairing throws ClassCastException, since both branches cast without
     * checking.
     */
    override fun invoke(p: Any): Any = when (kId) {
        0 -> {
            (p as TrackProperties).put("notification_type", value)
            Unit
        }
        else -> (p as Pair<*, *>).first == value
    }
}
