package com.landaza.base.ext

import android.content.Context

/** The application context, for code that has no context of its own. */
object AppContextProvider {
    @JvmStatic
    fun context(): Context = AppContextHolder.getApplication()
}
