/*
 * Holds three lazily built values: a shared OkHttp client with 15-second connect and read
 * timeouts, a root flag, and a map of base body parameters. Building the map reads the root flag,
 * so it triggers the root check. The map's session UUID is drawn once and reused for the life of
 * the process.
 */
package com.misanor.apm.report.polaris

import android.os.Build
import androidx.appcompat.widget.j_2
import okhttp3.OkHttpClient
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

object OkHttpUtils {
	internal val okHttpClient by lazy {
		OkHttpClient.Builder().apply {
			connectTimeout(15, TimeUnit.SECONDS)
			readTimeout(15, TimeUnit.SECONDS)
		}.run {
			build()
		}
	}

	// Root check: test-keys build, Superuser.apk present, or a "which su" command succeeding
	internal val isRooted by lazy {
		val buildTags = Build.TAGS
		// A test-keys tag gives true at once, so none of the file or command probes run.
		if (buildTags != null && buildTags.contains("test-keys")) {
			true
		} else try {
			File("/system/app/Superuser.apk").exists()
		} catch (e: Exception) {
			// A failing file probe counts as false, and the four j_2.h probes still run after it.
			false
		} || j_2.h("/system/xbin/which su") ||
				j_2.h("/system/bin/which su") ||
				j_2.h("which su") ||
				j_2.h("busybox which su")
	}

	private val baseBodyParamsMap by lazy {
		mapOf(
			"os" to "${Build.VERSION.SDK_INT}",
			"brand" to "${Build.BRAND}|${Build.MODEL}",
			"root" to isRooted,
			"client" to "android",
			"sVersion" to "1.0",
			"session" to UUID.randomUUID().toString()
		)
	}

}
