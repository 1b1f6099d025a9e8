package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import functions.TriFunction;

import app.ui.variants.GridVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 skips the guide (recorded, so it does not show again) and closes it. Other kinds build the sixth step as a GridVariant
 * through GuideStepFactory kind 1.
 */
public final class GuideStepShowAction implements Function0 {

    public final DrawlineGuideViewModel model;
    public final int kind;

    public GuideStepShowAction(DrawlineGuideViewModel model, int kind){
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DrawlineGuideViewModel  model = GuideStepShowAction.this.model;

                model.skipGuide();

                model.emitUnitEvent();

                
                return Unit.INSTANCE;
                
            }

            default: {
                Class to = GridVariant.class;

                DrawlineGuideViewModel observer = model;

                TriFunction factory = new GuideStepFactory(observer, 1);

                Object result = observer.getTargetRects(to, factory);

                return result;

            }

        }

    }

}
