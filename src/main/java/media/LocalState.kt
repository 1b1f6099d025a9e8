package media

/** A text field's content receiver (beside [MediaType]): told by [update] that a drag entered the field. */
interface LocalState {
    fun update()
}
