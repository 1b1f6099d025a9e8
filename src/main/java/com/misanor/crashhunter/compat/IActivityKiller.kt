package com.misanor.crashhunter.compat

import android.os.Message

/** Finishes the activity whose launch failed, so a caught launch crash leaves no broken screen. */
interface IActivityKiller {
    fun finishLaunchActivity(message: Message)
}
