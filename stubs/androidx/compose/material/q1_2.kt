// Stand-in for Compose material: `q1_2` is the R8 name of material's copy of MutatorMutex; [a_2] is one
// mutator, the value the mutex's AtomicReference holds. The tree only compares references to it by
// identity, so it is a type only.
package androidx.compose.material

class q1_2 {
    class a_2
}
