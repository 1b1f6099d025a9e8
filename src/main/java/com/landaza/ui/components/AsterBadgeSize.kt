package com.landaza.ui.components

/**
 * Badge size options.
 */
enum class AsterBadgeSize {
    /**
     * Small badge.
     */
    Small,

    /**
     * Large badge.
     */
    Large,
}
