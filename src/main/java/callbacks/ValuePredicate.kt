package callbacks

/** An Rx predicate: test(value). */
interface ValuePredicate<T> : functions.FilterPredicate<T>
