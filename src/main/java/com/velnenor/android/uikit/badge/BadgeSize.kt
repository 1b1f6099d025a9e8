package com.velnenor.android.uikit.badge

/**
 * Available badge sizes. [xmlValue] is the integer used for the size in XML.
 */
enum class BadgeSize(val xmlValue: Int) {
    /**
     * Keep each xmlValue equal to the integer the XML size attribute uses.
     */
    SMALL(0),
    LARGE(1);

    companion object
}
