package functions

/** A function of four arguments. */
interface QuadFunction<in P1, in P2, in P3, in P4, out R> : (P1, P2, P3, P4) -> R
