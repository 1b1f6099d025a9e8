/*
 * Lists announcement categories: All plus five specific kinds.
 */
package com.landaza.data.beans

enum class AnnouncementCategory {
    All,
    NEW_LISTING,
    DELISTING,
    ACTIVITY,
    UPDATES,
    DIRECT_MESSAGE
}
