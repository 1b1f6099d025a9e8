/*
 * Deferred callback that copies a captured result, tag, state, data and extras onto its owner
 * controller; when the result or tag really changed and the owner holds a failure, that failure is
 * released and cleared and the owner is refreshed.
 */
package app.flow

class StateUpdate<P, R, E>(
    @JvmField val owner: AutoCloseController<P, R, E>,
    @JvmField val oldState: SerializerHolder<E>,
    @JvmField val newState: ApiResult,
    @JvmField val tag: String,
    @JvmField val data: Any?,
    @JvmField val extras: Array<Any?>,
) : () -> Unit {

    override fun invoke() {
        val resultChanged = owner.result !== newState
        if (resultChanged) owner.result = newState

        val tagChanged = owner.tag != tag
        if (tagChanged) owner.tag = tag

        owner.state = oldState
        owner.data = data
        owner.extras = extras

        // Release and refresh only when the result or the tag changed.
        if ((resultChanged || tagChanged) && owner.failure != null) {
            owner.failure!!.release()
            owner.failure = null
            owner.refresh()
        }
    }
}
