package androidx.compose.foundation.text.input.internal.selection;

import androidx.compose.ui.layout.Placeable;

import com.landaza.ui.components.AsterSliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement block of the slider's value label (PairMeasurePolicy): the track (a) at the
 * origin, and the label (b, absent while no value is shown) centred over the thumb's centre and
 * standing on top of the track.
 */
public final class SliderLabelPlacement implements Function1<Object, Unit> {
    public final Placeable a;
    public final Placeable b;
    public final AsterSliderState c;

    public SliderLabelPlacement(Placeable track, Placeable label, AsterSliderState state) {
        this.a = track;
        this.b = label;
        this.c = state;
    }

    @Override
    public final Unit invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        androidx.compose.ui.layout.k1_2.a_2.r(scope, a, 0, 0);
        if (b != null) {
            androidx.compose.ui.layout.k1_2.a_2.r(scope, b, Math.round(c.thumbOffset() - b.a / 2.0F), -b.b);
        }
        return Unit.INSTANCE;
    }
}
