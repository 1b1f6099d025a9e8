// Stand-in for the R8 names of Kotlin's function types that the decompiled code implements and calls:
// `a90.n_2` is a function of three arguments (the same type as functions.TriFunction).
package a90

interface n_2<in P1, in P2, in P3, out R> : functions.TriFunction<P1, P2, P3, R>
