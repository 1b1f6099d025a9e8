/*
 * Holds lazily built, process-wide values for end-to-end reporting: a map of common device fields
 * for request bodies, a shared OkHttpClient with 15-second connect and read timeouts, and a root
 * check. Each value is computed on first access and then reused.
 */
package com.misanor.apm.e2e

import android.os.Build
import androidx.appcompat.widget.j_2
import okhttp3.OkHttpClient
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

object OkHttpUtils {

    /**
     * The session UUID is created once, so every body built from this map in one process carries
     * the same session. Building the map also evaluates isRooted.
     */
    val baseBodyParamsMap by lazy {
        mapOf<String, Any>(
                "os" to Build.VERSION.SDK_INT.toString(),//系统版本
                "brand" to "${Build.BRAND}|${Build.MODEL}",//手机品牌与型号
                "root" to isRooted,//是否root
                "client" to "android",//OS
                "sVersion" to "1.0",
                "session" to UUID.randomUUID().toString()
        )
    }

    val okHttpClient by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(15L, TimeUnit.SECONDS)
            readTimeout(15L, TimeUnit.SECONDS)
        }.build()
    }

    /**
     * Checks stop at the first hit, in this order: test-keys in the build tags, an existing
     * Superuser.apk file, then the four j_2.h command strings. An exception from the file check is
     * ignored.
     */
    val isRooted by lazy {
        val tags = Build.TAGS
        if (tags != null && tags.contains("test-keys")) {
            return@lazy true
        }

        try {
            val file = File("/system/app/Superuser.apk")
            if (file.exists()) {
                return@lazy true
            }
        } catch (ignored: Exception) {
        }

        return@lazy j_2.h("/system/xbin/which su")
                || j_2.h("/system/bin/which su")
                || j_2.h("which su") || j_2.h("busybox which su")
    }

}
