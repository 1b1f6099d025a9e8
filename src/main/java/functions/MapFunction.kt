package functions

/** An Rx mapper: apply(value). */
interface MapFunction<T, R> : io.reactivex.functions.Function<T, R>
