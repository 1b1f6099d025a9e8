package api

import api2.NotificationApi
import app.announcement.AnnouncementApi

/** The announcement requests (search, direct search, get) as the notification screens reach them. */
val announcementApi: AnnouncementApi.Companion
    get() = AnnouncementApi

/** The notification requests as the notification screens reach them. */
val notificationApi: NotificationApi.Companion
    get() = NotificationApi
