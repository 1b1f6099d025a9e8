package com.landaza.base.ext

import android.content.Context

object ContextExt {
    /** The application context. */
    @JvmStatic
    fun context(): Context = AppContextHolder.getApplication()
}
