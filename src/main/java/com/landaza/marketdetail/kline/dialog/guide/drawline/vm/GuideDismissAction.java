package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import app.settings2.KeyValueStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Kind 0 records the first step as seen and closes the guide. Other kinds clear the current step,
 * then complete the guide.
 */
public final class GuideDismissAction implements Function0 {
    public final DrawlineGuideViewModel model;
    public final int kind;

    public GuideDismissAction(DrawlineGuideViewModel model, int kind){
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DrawlineGuideViewModel.Companion.getClass();

                boolean value = true;

                GuideStepKey  stepKey = DrawlineGuideViewModel.firstStepKey;

                KProperty<Object> property = DrawlineGuideViewModel.Delegates.properties[0];

                // The seen flag is written before any view model call, so it stays set even if a
                // later call throws.
                String key = stepKey.key;

                ((KeyValueStore) stepKey.lazyValue.getValue()).putBoolean(key, value);

                DrawlineGuideViewModel  model = GuideDismissAction.this.model;

                model.clearCurrentStep();

                // This passes false, as FirstStepGuide.clear does. Steps two to six pass true.
                model.updateGuideState(false);

                model.notifyStepChanged();

                
                return Unit.INSTANCE;
                
            }

            default: {
                DrawlineGuideViewModel args = model;

                args.clearCurrentStep();

                args.completeGuide();

                Unit result = Unit.INSTANCE;

                return result;

            }

        }

    }

}
