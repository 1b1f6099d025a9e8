// Stand-in for the R8 name of Kotlin's Function5 that the decompiled code implements and calls.
package a90

interface p_2<in P1, in P2, in P3, in P4, in P5, out R> : Function5<P1, P2, P3, P4, P5, R>
