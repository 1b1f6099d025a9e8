package encoding

import java.nio.charset.Charset

/** Conversions between text and bytes: a string in a charset, and bytes as lowercase hex. */
object ByteEncoder {
    private const val HEX = "0123456789abcdef"

    @JvmStatic
    fun encode(text: String, charset: Charset): ByteArray = text.toByteArray(charset)

    /** The bytes as lowercase hex without a prefix, two digits a byte. */
    @JvmStatic
    fun encode(bytes: ByteArray): String {
        val out = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt() and 0xff
            out.append(HEX[v ushr 4]).append(HEX[v and 0x0f])
        }
        return out.toString()
    }
}
