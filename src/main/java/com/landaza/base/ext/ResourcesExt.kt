package com.landaza.base.ext

object ResourcesExt {
    /** The string resource in the app's language; "" when the id names no string. */
    @JvmStatic
    fun getString(rid: Int): String = ViewExt.getStringOrEmpty(rid)
}
