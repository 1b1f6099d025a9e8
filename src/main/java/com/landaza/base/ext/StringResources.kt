package com.landaza.base.ext

object StringResources {
    /** The string resource in the app's language, formatted with [args]. */
    @JvmStatic
    fun getFormattedString(rid: Int, vararg args: Any?): String = ViewExt.getFormattedString(rid, *args)
}
