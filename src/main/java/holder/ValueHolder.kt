package holder

/** A mutable slot for one value, shared between the code that sets it and the code that reads it. */
class ValueHolder<T> @JvmOverloads constructor(var value: T? = null) {
    /** What the value is filed under; resolver.resolve reads the value for it. */
    var key: Any? = null
}
