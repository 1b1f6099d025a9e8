/*
 * Sixth and last step of the draw-line guide: a GridVariant dialog with the step-six message over
 * a highlighted rect and a single OK button. clear reports the popup and marks the parent
 * expanded.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;
import kotlin.jvm.functions.Function0;

import android.graphics.Rect;

import app.ui.variants.GridVariant;

import finance.trade.panels.KlineActionFunction;

import app.ui3.GuideData;
import app.ui3.ResourceStrings;

import com.landaza.marketdetail.R;

public final class SixthStepGuide extends GridVariant {
    public final DrawlineGuideViewModel model;

    public SixthStepGuide(GuideData.Location robotLocation, Rect hightLight, DrawlineGuideViewModel model, GuideDismissAction onDismiss){
        // GuideStepFactory supplies a GuideDismissAction kind 0, which emits false for the
        // expanded state before closing, undoing the true set in clear.
        super(new GuideData.DialogData(

                robotLocation,

                ResourceStrings.loadString(R.string.market_detail_internal_drawing_line_guide_msg_step6),

                new GuideData.DialogData.ButtonData(ResourceStrings.loadString(R.string.market_detail_internal_drawing_line_guide_ok), (Function0) new KlineActionFunction(onDismiss, 8)),

                null),

                new GuideData.HighlightArea(hightLight), null, 4);

        this.model = model;
    }

    @Override
    public final void clear() {
        DrawlineGuideViewModel viewModel = model;

        DrawlineGuideViewModel.trackPopupShown(viewModel, this);

        // The parent is expanded after the popup is tracked.
        viewModel.emitBoolEvent(true);
    }
}
