package functions

/** An Rx two-argument mapper: apply(first, second). */
interface ResultMapper<T1, T2, R> : io.reactivex.functions.BiFunction<T1, T2, R>
