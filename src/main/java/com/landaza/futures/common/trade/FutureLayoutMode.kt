/*
 * Two layout modes, lite and advanced, each with a text label.
 */
package com.landaza.futures.common.trade

enum class FutureLayoutMode(val text: String) {
    LITE("lite"), ADVANCED("advanced")
}
