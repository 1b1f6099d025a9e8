package codec

/** Base58 text of bytes (the Bitcoin alphabet), by bitcoinj's [org.bitcoinj.core.Base58]. */
object Base58Codec {
    @JvmStatic
    fun encode(bytes: ByteArray): String = org.bitcoinj.core.Base58.encode(bytes)

    @JvmStatic
    fun decode(text: String): ByteArray = org.bitcoinj.core.Base58.decode(text)
}
