package com.landaza.spot.grid.share

import android.content.Context
import app.core2.AppStyle

/**
 * The share card's up and down colours, resolved from the user's colour preference when the card
 * is set up.
 */
object ColorPalette {
    private var style: AppStyle? = null

    fun setup(context: Context) {
        style = AppStyle().apply { loadFrom(context) }
    }

    /** Colour of a gain. */
    fun positive(): Int = (style ?: AppStyle()).increasingColor

    /** Colour of a loss. */
    fun negative(): Int = (style ?: AppStyle()).decreasingColor
}
