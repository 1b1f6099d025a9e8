package app.functions

/** An Rx predicate: test(value). */
interface PredicateFunction<T> : io.reactivex.functions.Predicate<T>
