package resource

/** A resource that is closed; serves androidx/compose/foundation/text/p_2.kt's kind 1. */
interface ClosableResource {
    fun close()
}
