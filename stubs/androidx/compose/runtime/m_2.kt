// Stand-in for Compose (androidx.compose.runtime): `m_2` is the R8 name of ComposerImpl in the decompiled Java.
package androidx.compose.runtime

class m_2() : ComposerImpl() {
    /** A composer for a composition that [parent] started (shares nothing but the key hash). */
    constructor(parent: ComposerImpl) : this() {
        T = parent.T
    }

    /** `S()`, as animation/core/a1_2 kind 3 calls it: whether the composer is inserting (the field [S]). */
    fun S(): Boolean = S
}
