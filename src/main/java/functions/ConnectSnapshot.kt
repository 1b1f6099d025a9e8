package functions

/** A function of eight arguments. */
interface ConnectSnapshot<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R> : (P1, P2, P3, P4, P5, P6, P7, P8) -> R
