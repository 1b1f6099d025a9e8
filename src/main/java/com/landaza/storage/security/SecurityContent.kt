/*
 * The native library "storage" is loaded on first use of this object, before either of its two
 * native functions can be called.
 */
package com.landaza.storage.security

object SecurityContent {
    init {
        System.loadLibrary("storage")
    }

    @JvmStatic
    external fun secret(value: ByteArray, size: Int)

    @JvmStatic
    external fun vfApp(): Int
}
