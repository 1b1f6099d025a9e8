package callbacks

/** An Rx mapper: apply(value). */
interface ValueFunction<T, R> : functions.MapFunction<T, R>
