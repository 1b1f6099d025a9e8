package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import app.settings2.KeyValueStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 is the last step's OK: it records the draw-line guide as finished, tracks the click,
 * collapses the parent and closes the guide. Other kinds track the click and move to the next step.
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

                GuideStepKey  stepKey = DrawlineGuideViewModel.finishDrawlineKey;


                // The seen flag is written before any view model call, so it stays set even if a
                // later call throws.
                String key = stepKey.key;

                ((KeyValueStore) stepKey.lazyValue.getValue()).putBoolean(key, value);

                DrawlineGuideViewModel  model = GuideDismissAction.this.model;

                model.trackJoinClick();

                // This passes false, as FirstStepGuide.clear does. Steps two to six pass true.
                model.emitBoolEvent(false);

                model.emitUnitEvent();

                
                return Unit.INSTANCE;
                
            }

            default: {
                DrawlineGuideViewModel args = model;

                args.trackJoinClick();

                args.moveToNextStep();

                Unit result = Unit.INSTANCE;

                return result;

            }

        }

    }

}
