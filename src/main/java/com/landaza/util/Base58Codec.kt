package com.landaza.util

/** Base58 text of bytes (the Bitcoin alphabet), handing on to [codec.Base58Codec]. */
class Base58Codec private constructor() {

    fun encode(bytes: ByteArray): String = codec.Base58Codec.encode(bytes)

    fun decode(text: String): ByteArray = codec.Base58Codec.decode(text)

    /** The same codec for Java callers, as static calls. */
    object ApplicationUtil {
        @JvmStatic
        fun encode(bytes: ByteArray): String = codec.Base58Codec.encode(bytes)

        @JvmStatic
        fun decode(text: String): ByteArray = codec.Base58Codec.decode(text)
    }

    companion object {
        private val instance = Base58Codec()

        @JvmStatic
        fun getInstance(): Base58Codec = instance
    }
}
