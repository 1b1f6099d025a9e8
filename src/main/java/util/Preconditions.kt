package util

/** [preconditions.Preconditions] under the names these callers use; [c] is its shared request id counter. */
object Preconditions {

    @JvmStatic
    var c: Int
        get() = preconditions.Preconditions.requestSeq
        set(value) {
            preconditions.Preconditions.requestSeq = value
        }

    @JvmStatic
    fun throwIllegalArgument(message: String) = preconditions.Preconditions.throwIllegalArgument(message)

    @JvmStatic
    fun checkArgument(message: String) = preconditions.Preconditions.checkArgument(message)
}
