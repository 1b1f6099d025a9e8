package com.landaza.notification;

/**
 * The notification center's unread state, under the name its resume effect calls; the counts
 * themselves live in {@link UnreadCountStore}.
 */
public final class NotificationStatus {
    private NotificationStatus() {
    }

    /** Asks the server again for the unread counts of the bell and the tabs. */
    public static void refresh() {
        UnreadCountStore.refreshUnreadCount();
    }
}
