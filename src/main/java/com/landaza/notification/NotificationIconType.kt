/*
 * Enumerates three notification icon types: default, coin and risk warning.
 */
package com.landaza.notification

enum class NotificationIconType {
    DEFAULT,
    COIN,
    RISK_WARNING,
}
