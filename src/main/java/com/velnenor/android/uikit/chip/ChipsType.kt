/*
 * Three chip styles, each carrying a fixed integer code from 0 to 2.
 */
package com.velnenor.android.uikit.chip

enum class ChipsType(val xmlValue: Int) {
    GREY(0),
    HIGHLIGHT(1),
    ICON(2);

    companion object
}
