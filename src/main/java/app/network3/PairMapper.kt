package app.network3

/** An Rx function of two values: apply(first, second). */
interface PairMapper<T1, T2, R> : io.reactivex.functions.BiFunction<T1, T2, R>
