package com.landaza.ui.components

/**
 * Color variant for segment items.
 */
enum class AsterSegmentType {
    /**
     * Neutral color scheme.
     */
    Neutral,

    /**
     * Long color scheme.
     */
    Long,

    /**
     * Short color scheme.
     */
    Short
}
