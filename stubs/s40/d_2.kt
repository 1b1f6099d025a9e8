// Stand-in for the websocket client library's message (Scarlet's Message) under its R8 name `s40.d_2`: a text
// frame (b_2) or a binary frame (a_2); a() gives the payload.
package s40

sealed class d_2 {
    class b_2(private val value: String) : d_2() {
        fun a(): String = value
    }

    class a_2(private val value: ByteArray) : d_2() {
        fun a(): ByteArray = value
    }
}
