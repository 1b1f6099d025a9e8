/*
 * Builds a placeholder announcement with blank strings, category All and the current time.
 */
package com.landaza.data.beans

import java.util.Date

fun AnnouncementItem.Companion.placeholder(): AnnouncementItem {
    return AnnouncementItem("", AnnouncementCategory.All, "", Date(), null, null, null)
}
