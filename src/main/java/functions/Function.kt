package functions

/** An Rx mapper: apply(value). */
fun interface Function<T, R> : io.reactivex.functions.Function<T, R>
