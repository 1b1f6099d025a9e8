package functions

/** An Rx mapper: apply(value). */
interface ValueMapper<T, R> : io.reactivex.functions.Function<T, R>
