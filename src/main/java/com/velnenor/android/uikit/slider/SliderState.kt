/*
 * Internal slider states, INIT and HOVERING, carrying no data.
 */
package com.velnenor.android.uikit.slider

internal enum class SliderState {
    INIT,
    HOVERING,
}
