package com.landaza.base.ext

/** String resources in the app's language ("" when the id names no string). */
object ResourceExt {
    @JvmStatic
    fun getString(rid: Int): String = ViewExt.getStringOrEmpty(rid)

    @JvmStatic
    fun getStringOrEmpty(rid: Int): String = ViewExt.getStringOrEmpty(rid)
}
