package com.landaza.base.ext

object StringExt {
    /** The string resource in the app's language; "" when the id names no string. */
    @JvmStatic
    fun getStringOrEmpty(rid: Int): String = ViewExt.getStringOrEmpty(rid)
}
