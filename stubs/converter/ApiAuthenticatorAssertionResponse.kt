// Stand-in for the websocket client library's built-in text message adapter (Scarlet's TextMessageAdapter)
// under the name converter.MessageAdapterFactory uses for it: a String is read from a text frame and written
// as one; a binary frame is refused, as the library's adapter refuses it.
package converter

import s40.d_2
import s40.e_2

class ApiAuthenticatorAssertionResponse : e_2<String> {
    override fun a(message: d_2): String = when (message) {
        is d_2.b_2 -> message.a()
        else -> throw IllegalArgumentException("This Message Adapter only supports text Messages")
    }

    override fun b(data: String): d_2 = d_2.b_2(data)
}
