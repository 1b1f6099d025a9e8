// Stand-in for the R8 name of Kotlin's Function4 that the decompiled code implements and calls.
package a90

interface o_2<in P1, in P2, in P3, in P4, out R> : Function4<P1, P2, P3, P4, R>
