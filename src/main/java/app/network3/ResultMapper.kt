package app.network3

/** An Rx mapping function: apply(value). */
interface ResultMapper<T, R> : io.reactivex.functions.Function<T, R>
