/*
 * Checks whether apps are installed by package name and shares an image Uri through ACTION_SEND,
 * either aimed at one package or through the system chooser. The targeted path builds an intent
 * pinned to the package and binds it to a concrete activity of that package when one resolves. A
 * failed launch is logged in debug builds and reported with a toast posted through
 * MainThreadHandler.
 */
@file:JvmName("ShareUtilsKt")

package com.landaza.base.ext

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.landaza.base.activity.BaseAppActivity
import com.landaza.util.AppConfig
import com.landaza.util.MainThreadHandler

/**
 * 检查指定包名的应用是否已安装
 */
fun Context.isAppInstalled(packageName: String): Boolean {
    return try {
        // getPackageInfo throws for an absent package, and the catch turns that into false. A
        // missing application context or package manager also gives false.
        applicationContext?.packageManager?.getPackageInfo(packageName, 0) != null
    } catch (_: Exception) {
        false
    }
}

/**
 * 检查 Facebook 是否已安装
 */
fun BaseAppActivity.isFacebookInstalled(): Boolean {
    return isAppInstalled("com.facebook.katana")
}

/**
 * 检查 Telegram 是否已安装（支持普通版和 Web 版）
 */
fun Context.isTelegramInstalled(): Boolean {
    // Plain or does not short-circuit, so both packages are always queried. The result is true if
    // either one is installed.
    return isAppInstalled("org.telegram.messenger.web") or isAppInstalled("org.telegram.messenger")
}

/**
 * 通用分享图片到指定应用
 * 
 * @param context Context 实例
 * @param imageUri 要分享的图片 Uri
 * @param packageName 目标应用包名
 * @param appName 应用名称（用于错误提示）
 */
private fun shareImageTo(
    context: Context,
    imageUri: Uri?,
    packageName: String,
    appName: String
) {
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_STREAM, imageUri)
        type = "image/*"
        // NEW_TASK lets a non-Activity context, such as the application, start the share.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        this.setPackage(packageName)
    }

    val resInfoList = context.applicationContext.packageManager.queryIntentActivities(
        intent, PackageManager.MATCH_DEFAULT_ONLY
    )
    if (resInfoList.isNotEmpty()) {
        // Only an activity belonging to the target package is pinned. If none resolves, the intent
        // still goes out with just setPackage, and a failed start lands in the catch below.
        val componentInfo = resInfoList.firstOrNull { it.activityInfo.packageName == packageName }?.activityInfo
        if (componentInfo != null) {
            intent.setClassName(packageName, componentInfo.name)
        }
    }

    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        val message = "分享到 $packageName 失败"
        if (AppConfig.isDebug) {
            Log.d("NightshadeLog", message)
        }
        MainThreadHandler.post {
            Toast.makeText(context, "Failed to open $appName", Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * 分享图片到 Facebook
 */
fun Context.shareToFacebook(imageUri: Uri?) {
    shareImageTo(this, imageUri, "com.facebook.katana", "Facebook")
}

/**
 * 分享图片到 Telegram（优先 Web 版，其次普通版）
 * 
 * @param imageUri 要分享的图片 Uri
 */
fun Context.shareToTelegram(imageUri: Uri?) {
    // The web package is tried first. If neither package is installed, nothing is shared and no
    // message is shown.
    if (isAppInstalled("org.telegram.messenger.web")) {
        shareImageTo(this, imageUri, "org.telegram.messenger.web", "Telegram")
    } else if (isAppInstalled("org.telegram.messenger")){
        shareImageTo(this, imageUri, "org.telegram.messenger", "Telegram")
    }
}

/**
 * Shares the image through the system chooser with an empty title, as ShareScanCompletedListener's
 * screenshot kind does.
 */
fun Context.shareImage(imageUri: Uri?) {
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_STREAM, imageUri)
        type = "image/*"
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(Intent.createChooser(intent, ""))
}
