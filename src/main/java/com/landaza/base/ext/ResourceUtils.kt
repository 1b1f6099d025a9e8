package com.landaza.base.ext

/** The same lookup as [ResourceExt], under the name the click handlers use. */
object ResourceUtils {
    @JvmStatic
    fun getString(rid: Int): String = ViewExt.getStringOrEmpty(rid)
}
