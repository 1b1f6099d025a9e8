// Stand-in for the websocket client library's built-in byte-array message adapter (Scarlet's
// ByteArrayMessageAdapter) under the name converter.MessageAdapterFactory uses for it: bytes are read from a
// binary frame and written as one; a text frame is refused, as the library's adapter refuses it.
package converter

import s40.d_2
import s40.e_2

class AccountState : e_2<ByteArray> {
    override fun a(message: d_2): ByteArray = when (message) {
        is d_2.a_2 -> message.a()
        else -> throw IllegalArgumentException("This Message Adapter only supports bytes Messages")
    }

    override fun b(data: ByteArray): d_2 = d_2.a_2(data)
}
