package com.landaza.util.codec

import android.util.Base64

/** Decodes the Base64 text wallets return (a signed transaction) back to bytes. */
object BytesDecoder {
    @JvmField
    val decoder: Decoder = Decoder()

    class Decoder {
        fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
    }
}
