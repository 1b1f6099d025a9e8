package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import app.settings2.KeyValueStore;

import functions.TriFunction;

import app.ui.variants.ContentVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Kind 0 records the third step as seen and clears the current step without completing the guide.
 * Other kinds build the fourth step as a ContentVariant.
 */
public final class GuideCompleteAction implements Function0 {
    public final DrawlineGuideViewModel model;
    public final int kind;

    public GuideCompleteAction(DrawlineGuideViewModel model, int kind){
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DrawlineGuideViewModel.Companion.getClass();

                boolean value = true;

                GuideStepKey  stepKey = DrawlineGuideViewModel.thirdStepKey;

                // Index 2 goes with thirdStepKey, just as index 0 goes with firstStepKey in
                // GuideDismissAction.
                KProperty<Object> property = DrawlineGuideViewModel.Delegates.properties[2];

                String key = stepKey.key;

                ((KeyValueStore) stepKey.lazyValue.getValue()).putBoolean(key, value);

                DrawlineGuideViewModel  model = GuideCompleteAction.this.model;

                model.clearCurrentStep();

                // Unlike GuideDismissAction kind 0, this leaves the guide state flag unchanged and
                // calls no completeGuide.
                model.notifyStepChanged();

                
                return Unit.INSTANCE;
                
            }

            default: {
                Class to = ContentVariant.class;

                DrawlineGuideViewModel observer = model;

                TriFunction factory = new GuideContentFactory(observer, 0);

                Object result = observer.createGuide(to, factory);

                return result;

            }

        }

    }

}
