package com.landaza.util.codec

import android.util.Base64

/** Encodes bytes (a serialized transaction) as the Base64 text that wallets take. */
object BytesEncoder {
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
