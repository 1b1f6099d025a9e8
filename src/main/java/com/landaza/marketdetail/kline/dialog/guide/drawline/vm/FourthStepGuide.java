/*
 * Fourth step of the draw-line guide: a ContentVariant dialog with the step-four message, Next and
 * Skip buttons, and an image instead of a highlighted rect. clear reports the popup and marks the
 * parent expanded.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;
import kotlin.jvm.functions.Function0;

import app.ui.variants.ContentVariant;

import app.tpsl2.LambdaFunction;

import app.ui3.GuideData;
import app.ui3.ResourceStrings;

import com.landaza.growth.airdrop.AirdropSwitchAction;
import com.landaza.marketdetail.R;
import com.landaza.marketdetail.kline.controller.DeferredAction;

public final class FourthStepGuide extends ContentVariant {

    public final DrawlineGuideViewModel model;

    /**
     * GuideContentFactory kind 0 supplies a tool-box image scaled FIT_XY over its rect, a
     * GuideLaunchAction kind 1 that tracks the click and advances, and an AirdropSwitchAction
     * built with 11.
     */
    public FourthStepGuide(GuideData.Location robotLocation, DrawlineGuideViewModel model, GuideData.DrawableObject drawable, GuideLaunchAction onNext, AirdropSwitchAction onSkip){
        // The highlight slot is null here; the drawable is the only visual passed.
        super(new GuideData.DialogData(

                robotLocation,

                ResourceStrings.loadString(R.string.market_detail_internal_drawing_line_guide_msg_step4),

                new GuideData.DialogData.ButtonData(ResourceStrings.loadString(R.string.market_detail_internal_drawing_line_guide_next), (Function0) new DeferredAction(onNext, 29)),

                new GuideData.DialogData.ButtonData(ResourceStrings.loadString(com.landaza.common.R.string.market_detail_internal_drawing_line_guide_skip), (Function0) new LambdaFunction(onSkip, 8))),

                null, drawable, 2);

        this.model = model;
    }

    @Override
    public final void clear() {
        DrawlineGuideViewModel viewModel = model;

        // The popup is tracked, then the parent is expanded, the same as steps two, three, five
        // and six.
        DrawlineGuideViewModel.trackPopupShown(viewModel, this);

        viewModel.emitBoolEvent(true);

    }
}
