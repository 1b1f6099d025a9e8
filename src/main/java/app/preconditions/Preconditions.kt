package app.preconditions

/** [preconditions.Preconditions] under the name these callers use; [counter] is its shared request id counter. */
object Preconditions {
    /** The id handed out last; callers pre-increment it to take the next one. */
    var counter: Int
        get() = preconditions.Preconditions.requestSeq
        set(value) {
            preconditions.Preconditions.requestSeq = value
        }
}
