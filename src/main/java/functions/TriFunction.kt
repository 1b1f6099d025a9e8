package functions

/** A function of three arguments. */
interface TriFunction<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
