/*
 * Click action for a feature item that calls onToggle with the item unless it was built with
 * disabled set, in which case it does nothing and still returns Unit.
 */
package com.landaza.launcher.dex.feature.featurehub;

import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeatureToggleAction implements Function0 {

    public final boolean disabled;

    public final Function1 onToggle;

    public final FeatureItem item;

    public FeatureToggleAction(boolean disabled, Function1 onToggle, FeatureItem featureItem) {
        this.disabled = disabled;
        this.onToggle = onToggle;
        this.item = featureItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The disabled flag is fixed at construction, so a changed state needs a new action.
        if (!this.disabled) {
            this.onToggle.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
