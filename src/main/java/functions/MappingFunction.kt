package functions

/** An Rx mapper: apply(value). */
interface MappingFunction<T, R> : io.reactivex.functions.Function<T, R>
