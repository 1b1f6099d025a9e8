package functional

/** An Rx two-argument mapper: apply(first, second). */
interface BiMapper<T1, T2, R> : functions.ResultMapper<T1, T2, R>
