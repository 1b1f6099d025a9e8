package com.landaza.widget.tablayout.tabs.badge

/**
 * The edge of a tab a badge is placed against: the tab's own edges, the edges of its content (the
 * text), or its centre line.
 */
enum class BadgeAnchor {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM,
    CENTER_X,
    CENTER_Y,
}
