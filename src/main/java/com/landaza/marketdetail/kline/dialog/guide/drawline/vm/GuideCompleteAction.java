package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import app.settings2.KeyValueStore;

import functions.TriFunction;

import app.ui.variants.ContentVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 is the entrance step's OK: it records the entrance guide as finished, tracks the click and
 * closes the guide.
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

                GuideStepKey  stepKey = DrawlineGuideViewModel.finishEntranceKey;

                String key = stepKey.key;

                ((KeyValueStore) stepKey.lazyValue.getValue()).putBoolean(key, value);

                DrawlineGuideViewModel  model = GuideCompleteAction.this.model;

                model.trackJoinClick();

                // Unlike GuideDismissAction kind 0, this leaves the parent's expanded state as it is.
                model.emitUnitEvent();

                
                return Unit.INSTANCE;
                
            }

            default: {
                Class to = ContentVariant.class;

                DrawlineGuideViewModel observer = model;

                TriFunction factory = new GuideContentFactory(observer, 0);

                Object result = observer.getTargetRects(to, factory);

                return result;

            }

        }

    }

}
