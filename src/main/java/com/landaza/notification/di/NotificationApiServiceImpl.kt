package com.landaza.notification.di

import android.util.Log
import api.announcementApi
import announcement.AnnouncementMapper
import app.announcement2.AnnouncementListState
import com.landaza.base.ext.applyIoToMain
import com.landaza.notification.NotificationTab
import com.landaza.notification.UnreadCountStore
import com.landaza.util.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import api.notificationApi
import app.progress.ProgressTracker

public class NotificationApiServiceImpl : ProgressTracker {
    private final val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private final val _announcements: MutableStateFlow<AnnouncementListState> = MutableStateFlow(AnnouncementListState())

    public open val announcements: StateFlow<AnnouncementListState> = _announcements.asStateFlow()

    public override fun start() {
        UnreadCountStore.unreadTotal.value = 0
        UnreadCountStore.categoryUnreadCounts.value = emptyMap()
    }

    public override fun formatLabel(track: String?): String {
        val tab = NotificationTab.entries.firstOrNull { it.apiCategory == track }
        val trackName =
                if (tab != null) tab.trackName else null
        val label =
                if (trackName != null) trackName else track
        val result =
                if (label != null) label else ""
        return result
    }

    /** The tracker's seek: marks notification [j] as read. */
    public override fun seekTo(j: Long): Unit = markNotificationRead(j)

    public fun markNotificationRead(id: Long) {
        if (AppConfig.debugEnabled) {
            val message = "markNotificationRead: marking message $id as read"
            Log.d("NotificationApiService", message)
        }
        val call = notificationApi.markNotificationRead(id)
        val scheduled = if (call == null) {
                null
            } else {
                call.applyIoToMain()
            }
        if (scheduled != null) {
            scheduled.subscribe(
                { UnreadCountStore.refreshUnreadCount() },
                { },
            )
        }
    }

    public override fun getState(): StateFlow<AnnouncementListState> {
        return this.announcements
    }

    public override fun getProgress(): StateFlow<Int> {
        return UnreadCountStore.unreadTotalFlow
    }

    /** The tracker's pause: reloads the home screen's announcements. */
    public override fun pause(): Unit = refreshHomeAnnouncements()

    public fun refreshHomeAnnouncements() {
        val pageSize = 5
        scope.launch {
            _announcements.emit(_announcements.value.copy(isLoading = true, isError = false))
            try {
                val result = announcementApi.searchAnnouncements("", 1, pageSize)
                val items = result?.announcements?.map { AnnouncementMapper.toAnnouncementItem(it) } ?: emptyList()
                val hasMore = (result?.total ?: 0) > pageSize
                _announcements.emit(AnnouncementListState(
                    data = items,
                    page = 1,
                    isLoading = false,
                    isError = false,
                    hasMore = hasMore,
                ))
            } catch (e: Exception) {
                _announcements.value = _announcements.value.copy(isLoading = false, isError = true)
            }
        }
    }

    public override fun stop() {
        UnreadCountStore.refreshUnreadCount()
    }
}
