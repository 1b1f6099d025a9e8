package functions

/** An Rx predicate: test(value). */
interface ValuePredicate<T> : io.reactivex.functions.Predicate<T>
