package functions

/** A composable content lambda of four arguments (two values, the composer and the changed flags). */
interface ComposableLambda4<in P1, in P2, in P3, in P4, out R> : (P1, P2, P3, P4) -> R
