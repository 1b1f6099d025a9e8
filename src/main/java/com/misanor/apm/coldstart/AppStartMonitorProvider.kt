/*
 * Records a cold start timestamp in ColdStartTracker when Android creates this provider during
 * process startup, which happens before Application.onCreate. The work is bracketed by
 * AppStartMetrics.g and AppStartMetrics.h, both given this provider. Every data method returns
 * null or zero, so the provider exposes no content.
 */
package com.misanor.apm.coldstart

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import io.sentry.android.core.performance.AppStartMetrics

class AppStartMonitorProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        AppStartMetrics.g(this)  // 启动性能监控
        val mCreatedActivities = ColdStartTracker.createdActivities
        val coldStartTime = ColdStartTracker.coldStartTime
        
        // Only the first value is stored. For example, a stored 0 becomes the current epoch
        // milliseconds, while a positive value that is already set is kept.
        if (coldStartTime <= 0) {
            // 记录冷启动时间
            ColdStartTracker.coldStartTime = System.currentTimeMillis()
        }

        AppStartMetrics.h(this)
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
            uri: Uri,
            projection: Array<String>?,
            selection: String?,
            selectionArgs: Array<String>?,
            sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
            uri: Uri,
            values: ContentValues?,
            selection: String?,
            selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
