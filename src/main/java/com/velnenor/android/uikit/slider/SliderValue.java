/*
 * Holds a slider's current value, whether it is being dragged, and the slider itself.
 */
package com.velnenor.android.uikit.slider;

import org.jetbrains.annotations.NotNull;

public final class SliderValue {
    public int value;
    public boolean dragging;

    @NotNull
    public KitSlider slider;
}
