package functions

/** A function of six arguments. */
interface SixArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, out R> : (P1, P2, P3, P4, P5, P6) -> R
