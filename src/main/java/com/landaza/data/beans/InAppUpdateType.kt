package com.landaza.data.beans

/**
 * InAppUpdateType
 *
 * @constructor Create empty InApp update type
 */
class InAppUpdateType {
    /**
     * Values that updateType may hold, compared as plain strings.
     */
    companion object {
        /** Flexible Update Type - 灵活更新 **/
        const val FLEXIBLE = "flex"
        /** Immediate Update Type - 强制更新 **/
        const val IMMEDIATE = "immediate"
    }
}
