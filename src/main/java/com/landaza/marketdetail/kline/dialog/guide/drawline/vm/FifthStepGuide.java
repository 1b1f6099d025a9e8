/*
 * Fifth step of the draw-line guide: a ListVariant dialog with the step-five message over a
 * highlighted rect, a Next button and a Skip button. The two callbacks are not run here; each is
 * wrapped into a button handler, and clear reports the popup to the view model and marks the
 * parent expanded.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;
import kotlin.jvm.functions.Function0;

import android.graphics.Rect;

import app.ui.variants.ListVariant;

import app.futures.helpers.ActionDispatcher;

import app.ui3.GuideData;
import app.ui3.ResourceStrings;

import com.landaza.marketdetail.R;
import com.landaza.widget.indicator.IndicatorActionInvoker;

public final class FifthStepGuide extends ListVariant {
    public final DrawlineGuideViewModel model;

    /**
     * GuideContentFactory kind 1 passes a GuideStepLaunchAction kind 0 (track click, next step)
     * and a GuideStepShowAction kind 0 (skip and close).
     */
    public FifthStepGuide(GuideData.Location robotLocation, Rect hightLight, DrawlineGuideViewModel model, GuideStepLaunchAction onNext, GuideStepShowAction onSkip){
        super(new GuideData.DialogData(

                robotLocation,

                ResourceStrings.loadString(R.string.market_detail_internal_drawing_line_guide_msg_step5),

                new GuideData.DialogData.ButtonData(ResourceStrings.loadString(R.string.market_detail_internal_drawing_line_guide_next), (Function0) new IndicatorActionInvoker(onNext, 15)),

                new GuideData.DialogData.ButtonData(ResourceStrings.loadString(com.landaza.common.R.string.market_detail_internal_drawing_line_guide_skip), (Function0) new ActionDispatcher(onSkip, 10))),

                new GuideData.HighlightArea(hightLight), null, 4);

        this.model = model;
    }

    @Override
    public final void clear() {
        DrawlineGuideViewModel viewModel = model;

        DrawlineGuideViewModel.trackPopupShown(viewModel, this);
        // The parent is expanded after the popup is tracked, as in steps two to four and six.
        viewModel.emitBoolEvent(true);

    }
}
