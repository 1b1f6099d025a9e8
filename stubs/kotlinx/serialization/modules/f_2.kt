// Stand-in for kotlinx.serialization's EmptySerializersModule under the short name the code uses: a is
// the served empty module.
package kotlinx.serialization.modules

object f_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
