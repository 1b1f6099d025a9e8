package com.landaza.ui.components

/**
 * The notification type controls whether the background color is Dark or Brand.
 */
enum class AsterNotificationType {
    /**
     * Dark notification background.
     */
    Dark,

    /**
     * Brand notification background.
     */
    Brand
}
