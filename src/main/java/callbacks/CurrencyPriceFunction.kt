package callbacks

/** A function of five arguments; the same type as [functions.CurrencyPriceFunction]. */
interface CurrencyPriceFunction<in P1, in P2, in P3, in P4, in P5, out R> : functions.CurrencyPriceFunction<P1, P2, P3, P4, P5, R>
