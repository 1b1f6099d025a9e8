package com.landaza.base.ext

import android.content.Context

object ContextHolder {
    /** The application context. */
    @JvmStatic
    fun get(): Context = AppContextHolder.getApplication()
}
