// Stand-in for Compose foundation: `l_2.a_2`, an interaction a merged lambda hands to its source (foundation/b_2
// kind 0, through j_2.b, tryEmit); which kind it is nothing tells, so it is a type only, like h_2.
package androidx.compose.foundation.interaction

interface l_2 : Interaction {
    interface a_2 : l_2
}
