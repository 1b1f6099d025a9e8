package com.landaza.notification

/** NotificationMessage under the name these callers use: the same class as [com.landaza.notification.NotificationMessagePo]. */
typealias NotificationMessage = NotificationMessagePo
