package touch

/** A layer of a chart view that takes part in its touch handling. */
interface Layer2 {
    /** Whether this layer handled the current touch event. */
    fun handleTouch(): Boolean
}
