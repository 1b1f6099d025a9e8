package functions

/** A function of five arguments. */
interface CurrencyPriceFunction<in P1, in P2, in P3, in P4, in P5, out R> : (P1, P2, P3, P4, P5) -> R
