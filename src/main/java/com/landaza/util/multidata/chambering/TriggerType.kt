/*
 * Declares two trigger modes, ALL_LOADED and ANY_LOADED, which carry no data.
 */
package com.landaza.util.multidata.chambering

enum class TriggerType {
    ALL_LOADED, ANY_LOADED
}
