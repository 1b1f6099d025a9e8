/*
 * Third step of the draw-line guide: a SimpleVariant dialog with the step-three message, a
 * highlighted rect and a line image, plus Next and Skip buttons. clear reports the popup and marks
 * the parent expanded.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;
import kotlin.jvm.functions.Function0;

import android.graphics.Rect;

import app.ui.variants.SimpleVariant;

import app.ui3.GuideData;
import app.ui3.ResourceStrings;

import com.landaza.marketdetail.R;

public final class ThirdStepGuide extends SimpleVariant {
    public final DrawlineGuideViewModel model;

    public ThirdStepGuide(GuideData.Location robotLocation, Rect hightLight, DrawlineGuideViewModel model, GuideData.DrawableObject drawable, GuideNextAction onNext, GuideShowStepAction onSkip){
        // Unlike the other steps, the highlight and drawable are both passed and no trailing int
        // follows. GuideStepFactory kind 0 supplies GuideNextAction kind 0 (track, advance) and
        // GuideShowStepAction kind 0 (skip, close).
        super(new GuideData.DialogData(

                robotLocation,

                ResourceStrings.loadString(R.string.market_detail_internal_drawing_line_guide_msg_step3),

                new GuideData.DialogData.ButtonData(ResourceStrings.loadString(R.string.market_detail_internal_drawing_line_guide_next), (Function0) new org.koin.androidx.scope.a_2(onNext, 3)),

                new GuideData.DialogData.ButtonData(ResourceStrings.loadString(com.landaza.common.R.string.market_detail_internal_drawing_line_guide_skip), new io.ktor.http.content.e_2(onSkip, 2))),

                new GuideData.HighlightArea(hightLight), drawable);

        this.model = model;
    }

    @Override
    public final void clear() {
        DrawlineGuideViewModel viewModel = model;

        // The popup is tracked before the parent is expanded, the same order every step's clear uses.
        DrawlineGuideViewModel.trackPopupShown(viewModel, this);

        viewModel.emitBoolEvent(true);

    }
}
