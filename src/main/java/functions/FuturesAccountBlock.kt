package functions

/** An Rx mapper over futures account results: apply(value). */
interface FuturesAccountBlock<T, R> : io.reactivex.functions.Function<T, R>
