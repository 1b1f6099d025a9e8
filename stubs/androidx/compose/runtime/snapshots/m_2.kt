// Stand-in for Compose (androidx.compose.runtime.snapshots): `m_2` is the R8 name of a one-argument function of the
// snapshot package that startup/hooks/CallbackAdapter's mapping body invokes, taking a List back. Nothing in the
// tree builds one; it hands the argument on to the function it wraps.
package androidx.compose.runtime.snapshots

class m_2(private val block: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = block(value)
}
