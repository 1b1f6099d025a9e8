package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import functions.TriFunction;

import app.ui.variants.SimpleVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 skips the guide (recorded, so it does not show again) and closes it. Other kinds build the third step as a
 * SimpleVariant through GuideStepFactory kind 0.
 */
public final class GuideShowStepAction implements Function0 {
    public final DrawlineGuideViewModel model;
    public final int kind;

    public GuideShowStepAction(DrawlineGuideViewModel model, int kind){
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DrawlineGuideViewModel  model = GuideShowStepAction.this.model;

                model.skipGuide();

                model.emitUnitEvent();

                
                return Unit.INSTANCE;
                
            }

            default: {
                Class to = SimpleVariant.class;

                DrawlineGuideViewModel observer = model;

                TriFunction factory = new GuideStepFactory(observer, 0);

                // Whatever createGuide returns is passed back unchanged as this callback's result.
                Object result = observer.getTargetRects(to, factory);

                return result;

            }

        }

    }

}
