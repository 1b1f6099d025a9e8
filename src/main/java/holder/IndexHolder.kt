package holder

/** A mutable slot for a selected index; null while nothing is selected. */
class IndexHolder @JvmOverloads constructor(var index: Int? = null)
