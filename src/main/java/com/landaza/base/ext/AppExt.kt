package com.landaza.base.ext

import android.app.Application

object AppExt {
    @JvmStatic
    fun application(): Application = AppContextHolder.getApplication()
}
