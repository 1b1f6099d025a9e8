package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 tracks the click and moves to the next step. Other kinds skip the guide (recorded, so it
 * does not show again) and close it.
 */
public final class GuideNextAction implements Function0 {
    public final DrawlineGuideViewModel model;
    public final int kind;

    public GuideNextAction(DrawlineGuideViewModel model, int kind){
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DrawlineGuideViewModel args = model;

                args.trackJoinClick();

                args.moveToNextStep();

                Unit result = Unit.INSTANCE;

                return result;

            }

            default: {
                DrawlineGuideViewModel  viewModel = GuideNextAction.this.model;

                viewModel.skipGuide();

                // The skip is recorded before the guide closes, the same order GuideShowStepAction and
                // GuideStepShowAction use.
                viewModel.emitUnitEvent();

                
                return Unit.INSTANCE;
                
            }

        }

    }

}
