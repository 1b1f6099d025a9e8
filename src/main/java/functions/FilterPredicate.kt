package functions

/** An Rx predicate: test(value). */
interface FilterPredicate<T> : io.reactivex.functions.Predicate<T>
