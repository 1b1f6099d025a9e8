package com.landaza.util

import android.app.Application
import android.content.Context

/** The running Application, as [ApplicationHolder] finds it. */
object AppHolder {
    fun getApplication(): Application = ApplicationHolder.getApplication()

    fun get(): Application = getApplication()

    fun context(): Context = ApplicationHolder.getAppContext()
}
