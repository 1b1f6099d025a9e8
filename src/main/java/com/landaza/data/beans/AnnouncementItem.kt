/*
 * Holds one announcement with required id, category, title and publish time; the other fields
 * default to null.
 */
package com.landaza.data.beans

import java.util.Date

data class AnnouncementItem(
    val id: String,
    val category: AnnouncementCategory,
    val title: String,
    val publishTime: Date,
    val subtitle: String? = null,
    val content: String? = null,
    val jumpLink: String? = null,
) {
    /**
     * Empty companion that gives extension functions such as placeholder a place to attach.
     */
    companion object
}
