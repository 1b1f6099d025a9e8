package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import androidx.compose.foundation.text.input.internal.v_2;

import app.ui.variants.HeaderVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One callback class, two behaviours chosen by kind. Kind 0 builds a HeaderVariant guide through
 * getTargetRects, and every other kind tracks the click and moves to the next step.
 */
public final class GuideLaunchAction implements Function0 {
    public final DrawlineGuideViewModel model;
    public final int kind;

    public GuideLaunchAction(DrawlineGuideViewModel model, int kind){
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Class to = HeaderVariant.class;

                DrawlineGuideViewModel observer = model;

                Object result = observer.getTargetRects(to, new v_2(observer, 2));

                return result;
            }

            default: {
                DrawlineGuideViewModel args = model;

                // The click is tracked on the step shown, before the next step replaces it.
                args.trackJoinClick();

                args.moveToNextStep();

                Unit result = Unit.INSTANCE;

                return result;
            }

        }

    }

}
