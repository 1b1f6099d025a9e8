/*
 * String constants for the dismissal storage key prefix and for named message types.
 */
package com.landaza.finance.bean

const val MESSAGE_STORAGE_PREFIX = "EMERGENCY_MESSAGE_STORAGE"

const val MESSAGE_TYPE_TWAP_TRADE = "MESSAGE_TYPE_TWAP_TRADE"
const val MESSAGE_TYPE_GRID_TRADE = "MESSAGE_TYPE_GRID_TRADE"

const val MESSAGE_TYPE_OFFLINE = "MESSAGE_TYPE_OFFLINE"
