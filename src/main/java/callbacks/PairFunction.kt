package callbacks

/** An Rx two-argument mapper: apply(first, second). */
interface PairFunction<T1, T2, R> : functions.ResultMapper<T1, T2, R>
