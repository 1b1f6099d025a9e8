/*
 * Reads the activity token from the message's object by reflection and asks the activity manager
 * service to finish that activity with a cancelled result. Any failure along the way is logged and
 * swallowed, so the activity simply stays open and nothing is thrown back into crash handling.
 */
package com.misanor.crashhunter.compat

import android.app.Activity
import android.os.IBinder
import android.os.Message
import android.util.Log

/**
 * [IActivityKiller] for API 28 and later, where activity launches arrive as an
 * EXECUTE_TRANSACTION message (159) whose ClientTransaction carries the activity token: the
 * activity is told, through ActivityManager, to finish.
 */
class ActivityKillerV28_ : IActivityKiller {

    override fun finishLaunchActivity(message: Message) {
        try {
            val transaction = message.obj ?: return
            // getDeclaredMethod only finds a method declared on the object's own class, not one it
            // inherits.
            val getToken = transaction.javaClass.getDeclaredMethod("getActivityToken")
            getToken.isAccessible = true
            val token = getToken.invoke(transaction) as? IBinder ?: return
            finish(token)
        } catch (e: Throwable) {
            Log.e("CrashHunter", "finishLaunchActivity failed", e)
        }
    }

    private fun finish(token: IBinder) {
        val managerClass = Class.forName("android.app.ActivityManager")
        val getService = managerClass.getDeclaredMethod("getService")
        getService.isAccessible = true
        val service = getService.invoke(null) ?: return
        val finishActivity = service.javaClass.getMethod(
            "finishActivity",
            IBinder::class.java,
            Int::class.javaPrimitiveType,
            android.content.Intent::class.java,
            Int::class.javaPrimitiveType,
        )
        // The call passes the token, RESULT_CANCELED as the result code, no result intent, and 0
        // for the last int.
        finishActivity.invoke(service, token, Activity.RESULT_CANCELED, null, 0)
    }
}
