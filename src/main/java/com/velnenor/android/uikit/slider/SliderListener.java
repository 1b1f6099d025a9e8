/*
 * Callback that receives a slider's changed value, which may be null.
 */
package com.velnenor.android.uikit.slider;

import org.jetbrains.annotations.Nullable;

public interface SliderListener {
    void onValueChanged(@Nullable SliderValue value);
}
