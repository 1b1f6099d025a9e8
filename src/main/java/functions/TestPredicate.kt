package functions

/** An Rx predicate: test(value). */
interface TestPredicate<T> : io.reactivex.functions.Predicate<T>
