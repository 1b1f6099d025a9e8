/*
 * A no-argument callback that wires an AsterSliderState to its current inputs. It stores onSelect
 * as the value-change handler, installs a fresh finish handler built from the haptics performer,
 * and writes the selected flag into the state's rtl value.
 */
package com.landaza.ui.components;

import feedback.FeedbackPerformer;
import com.landaza.futures.trade.component.ComponentValueProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderStateUpdater implements Function0 {
    public final AsterSliderState state;
    public final Function1 onSelect;
    public final boolean selected;
    public final FeedbackPerformer haptics;

    public SliderStateUpdater(AsterSliderState state, Function1 onSelect, boolean selected, FeedbackPerformer haptics) {
        this.state = state;
        this.onSelect = onSelect;
        this.selected = selected;
        this.haptics = haptics;
    }

    @Override
    public final Object invoke() {
        AsterSliderState sliderState = this.state;
        // This overwrites any earlier handler, so after each call only the latest onSelect
        // receives value changes.
        sliderState.onValueChange = this.onSelect;
        // A new finish handler is created on every invocation, replacing the previous one: it plays
        // the haptic tick (ComponentValueProvider kind 18).
        sliderState.onValueChangeFinished = (Function0) new ComponentValueProvider(haptics, 18);
        // Whatever was passed as selected becomes the rtl value unchanged.
        sliderState.rtl.setValue(Boolean.valueOf(selected));
        return Unit.INSTANCE;
    }
}
