// Stand-in for kotlinx.serialization's SerializersModule under the short name the Kotlin code uses: the
// served class itself.
package kotlinx.serialization.modules

typealias d_2 = SerializersModule
