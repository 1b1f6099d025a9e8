package app.functions

/** A function of three arguments; the same type as [functions.TriFunction]. */
interface TriFunction<in P1, in P2, in P3, out R> : functions.TriFunction<P1, P2, P3, R>
