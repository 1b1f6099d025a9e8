package androidx.compose.ui.node;

import com.landaza.futures.common.dialog.BaseAdjustLeverageDialogFragment;
import com.velnenor.android.uikit.slider.KitSlider;

/**
 * BaseAdjustLeverageDialogFragment's leverage slider listener: a move of the slider becomes the
 * leverage in the text field (with the max position) and the plus/minus buttons' state, as the
 * buttons do it. Moves the dialog makes itself (setSliderProgress clears sliderListening) are
 * skipped. The captured object is typed loosely: MarketDetailComponent names this class for a role
 * not written here.
 */
public final class y_2 implements KitSlider.OnSeekListener {
    public final Object a;

    public y_2(Object a) {
        this.a = a;
    }

    @Override
    public void onSeeking(KitSlider.SeekParams seekParams) {
        BaseAdjustLeverageDialogFragment dialog = (BaseAdjustLeverageDialogFragment) a;
        if (!dialog.getSliderListening()) {
            return;
        }
        int leverage = (int) seekParams.progress;
        dialog.setLeverageText(leverage);
        dialog.updateButtons(leverage);
    }
}
