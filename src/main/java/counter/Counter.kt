package counter

/** A mutable count that starts at the given value (LazyValueFactory kind 19 starts one at 0). */
class Counter(var count: Int)
