// Stand-in for the websocket client library's message adapter (Scarlet's MessageAdapter) under its R8 name
// `s40.e_2`: a() reads a message into a value, b() writes a value as a message; a_2 makes adapters by type.
package s40

import java.lang.reflect.Type

interface e_2<T> {
    fun a(message: d_2): T?

    fun b(data: T): d_2

    interface a_2 {
        fun a(type: Type, annotations: Array<Annotation>): e_2<*>
    }
}
