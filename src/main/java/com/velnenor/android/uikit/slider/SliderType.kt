/*
 * Slider kinds SINGLE and BIPOLAR, each tied to an integer xmlValue.
 */
package com.velnenor.android.uikit.slider

enum class SliderType(val xmlValue: Int) {
    SINGLE(xmlValue = 0),
    BIPOLAR(xmlValue = 1);

    companion object
}
