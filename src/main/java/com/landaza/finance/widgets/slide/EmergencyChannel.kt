package com.landaza.finance.widgets.slide

import com.landaza.finance.bean.EmergencyAnnouncement

/**
 * The emergency announcements last pushed on one socket channel ([key], one per language, e.g.
 * "emergency_announcement2_en").
 */
data class EmergencyChannel(
    val key: String,
    val announcement: EmergencyAnnouncement,
)
