/*
 * Turns a slider's progress into a fraction by dividing by 100, so progress 25 gives 0.25.
 */
package app.factories;

import com.velnenor.android.uikit.slider.KitSlider;

import org.jetbrains.annotations.NotNull;

public final class SliderUtils {
    public static final double getSliderFraction(@NotNull KitSlider kitSlider) {
        // Zero returns 0.0 straight away, the same value the division would give.
        if (kitSlider.getProgress() == 0) {
            return 0.0d;
        }
        return ((double) kitSlider.getProgress()) / 100.0d;
    }
}
