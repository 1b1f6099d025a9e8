package functions

/** An Rx mapper: apply(value). */
interface MapperFunction<T, R> : io.reactivex.functions.Function<T, R>
