/*
 * Fills the EventParams passed to invoke with the feature id, list position and shortcut flag
 * captured at construction, then returns Unit.INSTANCE.
 */
package com.landaza.launcher.dex.feature.featurehub;

import com.landaza.base.track.EventParams;
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeatureTapTracker implements Function1 {
    public final FeatureItem featureItem;
    public final int position;
    public final boolean isShortcut;

    public FeatureTapTracker(FeatureItem featureItem, int position, boolean isShortcut) {
        this.featureItem = featureItem;
        this.position = position;
        this.isShortcut = isShortcut;
    }

    @Override
    public final Object invoke(Object obj) {
        EventParams put = (EventParams) obj;
        put.putString("feature_id", this.featureItem.getFeatureId());
        // putInt takes the value first and the key second, unlike the putString and putBoolean
        // calls around it.
        put.putInt(this.position, "position_index");
        put.putBoolean("is_shortcut", this.isShortcut);
        return Unit.INSTANCE;
    }
}
