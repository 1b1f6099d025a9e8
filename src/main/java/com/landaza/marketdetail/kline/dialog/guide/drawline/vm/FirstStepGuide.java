/*
 * First step of the draw-line guide: a HeaderVariant dialog with the step-one message over a
 * highlighted rect and a single OK button, since the secondary button is null. The OK handler
 * wraps onConfirm, a GuideCompleteAction.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;
import kotlin.jvm.functions.Function0;

import android.graphics.Rect;

import finance.trade.panels.KlineActionFunction;

import app.ui.variants.HeaderVariant;

import app.ui3.GuideData;
import app.ui3.ResourceStrings;

import com.landaza.marketdetail.R;

public final class FirstStepGuide extends HeaderVariant {

    public final DrawlineGuideViewModel model;

    public FirstStepGuide(GuideData.Location robotLocation, Rect hightLight, DrawlineGuideViewModel model, GuideCompleteAction onConfirm){
        super(new GuideData.DialogData(

                robotLocation,

                ResourceStrings.loadString(R.string.market_detail_internal_drawing_line_guide_msg_step1),

                new GuideData.DialogData.ButtonData(ResourceStrings.loadString(R.string.market_detail_internal_drawing_line_guide_ok), (Function0) new KlineActionFunction(onConfirm, 7)),

                null),

                new GuideData.HighlightArea(hightLight), null, 4);

        this.model = model;
    }

    @Override
    public final void clear() {
        DrawlineGuideViewModel viewModel = model;

        // Shown: the popup is tracked (once per step class), then the parent's expanded state is
        // set.
        DrawlineGuideViewModel.trackPopupShown(viewModel, this);

        // Passes false, so this is the only one of the six steps whose clear sets the parent's
        // expanded state to false; steps two to six pass true.
        viewModel.emitBoolEvent(false);

    }
}
