/*
 * Two asset modes, each paired with a lowercase text label.
 */
package com.landaza.futures.common.trade

enum class FutureAssetModeType(val text: String) {
    SINGLE("single"), MULTI("multi")
}
