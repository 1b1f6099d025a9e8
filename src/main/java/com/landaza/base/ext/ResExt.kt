package com.landaza.base.ext

object ResExt {
    /** The string resource in the app's language; "" when the id names no string. */
    @JvmStatic
    fun string(rid: Int): String = ViewExt.getStringOrEmpty(rid)
}
