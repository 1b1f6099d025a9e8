package rxfunctions

/** An Rx predicate: test(value). */
interface Filter<T> : io.reactivex.functions.Predicate<T>
