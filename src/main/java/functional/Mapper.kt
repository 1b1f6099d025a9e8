package functional

/** An Rx mapper: apply(value). */
interface Mapper<T, R> : functions.MapFunction<T, R>
