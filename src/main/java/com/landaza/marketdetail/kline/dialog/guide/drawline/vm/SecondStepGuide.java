/*
 * Second step of the draw-line guide: a FooterVariant dialog with the step-two message over a
 * highlighted rect, plus Next and Skip buttons. clear reports the popup to the view model and
 * marks the parent expanded.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;
import kotlin.jvm.functions.Function0;

import android.graphics.Rect;

import app.ui.variants.FooterVariant;

import app.trade.ui3.LazyValueSupplier;

import app.ui3.GuideData;
import app.ui3.ResourceStrings;

import com.landaza.marketdetail.R;

public final class SecondStepGuide extends FooterVariant {
    public final DrawlineGuideViewModel model;

    public SecondStepGuide(GuideData.Location robotLocation, Rect hightLight, DrawlineGuideViewModel model, GuideDismissAction onDismiss, GuideNextAction onNext){
        // The Next button wraps onDismiss and the Skip button wraps onNext; GuideDismissAction
        // other than kind 0 tracks the click and advances, while GuideNextAction other than kind 0
        // skips and closes.
        super(new GuideData.DialogData(

                robotLocation,

                ResourceStrings.loadString(R.string.market_detail_internal_drawing_line_guide_msg_step2),

                new GuideData.DialogData.ButtonData(ResourceStrings.loadString(R.string.market_detail_internal_drawing_line_guide_next), new LazyValueSupplier(onDismiss, 5)),

                new GuideData.DialogData.ButtonData(ResourceStrings.loadString(com.landaza.common.R.string.market_detail_internal_drawing_line_guide_skip), (Function0) new org.koin.androidx.scope.a_2(onNext, 3))),

                new GuideData.HighlightArea(hightLight), null, 4);

        this.model = model;
    }

    @Override
    public final void clear() {
        DrawlineGuideViewModel viewModel = model;

        DrawlineGuideViewModel.trackPopupShown(viewModel, this);

        // Shown: the popup is tracked first, then the parent is expanded.
        viewModel.emitBoolEvent(true);

    }
}
