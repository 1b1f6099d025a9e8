// Stand-in for the R8 names of Kotlin's function types that the decompiled code implements and calls:
// `a90.n_2` is a function of three arguments (the same type as a90.TriFunction).
package a90

interface n_2<in P1, in P2, in P3, out R> : TriFunction<P1, P2, P3, R>
