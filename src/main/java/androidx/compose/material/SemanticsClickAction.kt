package androidx.compose.material

/**
 * A merged no-argument lambda of the app; [kind] picks the body. Kind 1 (foundation/n0_2 kind 5, a
 * clickable text's semantics onClick action) runs the captured click callback and answers what it
 * answers. No other kind is constructed.
 */
class SemanticsClickAction(@JvmField val captured: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = (captured as Function0<*>).invoke()
}
