package rxfunctions

/** An Rx mapper: apply(value). */
interface ApplyFunction<T, R> : io.reactivex.functions.Function<T, R>
