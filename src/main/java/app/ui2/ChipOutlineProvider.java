/*
 * Supplies a view outline taken from the chip's ChipDrawable. The view argument is ignored, and
 * when there is no drawable the outline is made fully transparent by setting its alpha to zero.
 */
package app.ui2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

/** Outline provider for chips. */
public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void getOutline(View view, @NonNull Outline outline) {
        ChipDrawable chipOutline = (ChipDrawable) this.chip.getChipDrawable();
        if (chipOutline != null) {
            chipOutline.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
