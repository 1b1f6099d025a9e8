package com.landaza.launcher.dex.feature.main;

import androidx.compose.runtime.Composer;

import com.landaza.launcher.dex.feature.main.guide.DexFeatureGuideGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's Compose layer (set by {@link MainContentInitializer}): on each composition it
 * keeps the Back handling in step with the feature guide on screen, so Back closes a guide first.
 */
public final class MainComposeContent implements Function2<Composer, Integer, Unit> {
    public final DexMainActivity activity;

    public MainComposeContent(DexMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        DexFeatureGuideGate.Guide guide = DexFeatureGuideGate.activeGuide.getValue();
        GuideBackEnabledKt.resolveBackEnabled(activity, true, guide);
        return Unit.INSTANCE;
    }
}
