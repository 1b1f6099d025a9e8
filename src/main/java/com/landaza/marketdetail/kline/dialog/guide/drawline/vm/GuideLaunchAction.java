package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import androidx.compose.foundation.text.input.internal.v_2;

import app.ui.variants.HeaderVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One callback class, two behaviours chosen by kind. Kind 0 builds a HeaderVariant guide through
 * createGuide, and every other kind ends the guide.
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

                Object result = observer.createGuide(to, new v_2(observer, 2));

                return result;
            }

            default: {
                DrawlineGuideViewModel args = model;

                // The current step is cleared before completeGuide runs. Every end-of-guide branch
                // in these actions keeps this order.
                args.clearCurrentStep();

                args.completeGuide();

                Unit result = Unit.INSTANCE;

                return result;
            }

        }

    }

}
