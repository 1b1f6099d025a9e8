package com.landaza.base.ext

import android.content.Context

object ContextExt {
    /** The application context. */
    @JvmStatic
    fun context(): Context = AppContextHolder.getApplication()

    /** The same context, under the name the analytics callers use. */
    @JvmStatic
    fun getAppContext(): Context = context()
}
