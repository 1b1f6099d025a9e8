package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 clears the step, then completes the guide. Other kinds reopen the step dialog and then
 * notify of the step change.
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

                args.clearCurrentStep();

                args.completeGuide();

                Unit result = Unit.INSTANCE;

                return result;

            }

            default: {
                DrawlineGuideViewModel  viewModel = GuideNextAction.this.model;

                viewModel.showStepDialog();

                // The notification follows the dialog call, the same order GuideShowStepAction and
                // GuideStepShowAction use.
                viewModel.notifyStepChanged();

                
                return Unit.INSTANCE;
                
            }

        }

    }

}
