/*
 * Builds the third or sixth guide step from a location and two Rects, passed to getTargetRects by
 * GuideShowStepAction (kind 0) and GuideStepShowAction (kind 1). Kind 0 makes a ThirdStepGuide
 * with a line image, other kinds a SixthStepGuide; each returns null when an argument it needs is
 * null, and binds the new step's buttons to actions on the same view model.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import android.graphics.Rect;
import android.widget.ImageView;

import functions.TriFunction;

import app.ui3.GuideData;

import com.landaza.marketdetail.R;

public final class GuideStepFactory implements TriFunction {
    public final DrawlineGuideViewModel model;
    public final int kind;

    public GuideStepFactory(DrawlineGuideViewModel model, int kind){
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object location, Object objA, Object objB) {
        switch (kind) {
            case 0: {
            GuideData.Location  location0 = (GuideData.Location) location;

            Rect  highlight0 = (Rect) objA;

            Rect  drawable0 = (Rect) objB;

            // Kind 0 needs all three arguments; any one null returns null, e.g. a missing drawable
            // rect yields no third step even with a highlight.
            if (location0 != null) {
                if (highlight0 != null) {
                    if (drawable0 != null) {
                        DrawlineGuideViewModel model0 = GuideStepFactory.this.model;

                        GuideData.DrawableObject drawableObject0 = new GuideData.DrawableObject(drawable0, ImageView.ScaleType.CENTER_CROP, R.drawable.market_detail_internal_drawing_lines_guide_line);

                        // GuideNextAction kind 0 moves to the next step.
                        // GuideShowStepAction kind 0 skips the guide.
                        GuideNextAction nextAction = new GuideNextAction(model0, 0);

                        GuideShowStepAction stepShowAction = new GuideShowStepAction(model0, 0);

                        ThirdStepGuide result = new ThirdStepGuide(location0, highlight0, model0, drawableObject0, nextAction, stepShowAction);

                        return result;
                    }

                }

            }

            ThirdStepGuide  result0 = null;

            return result0;

            }

            default: {
                GuideData.Location location1 = (GuideData.Location) location;

                Rect  rect = (Rect) objA;

                Rect  hightLight = (Rect) objB;

                // Other kinds read only the location and the second argument, which becomes the
                // sixth step's highlight.
                if (location1 != null) {
                    if (rect != null) {
                        DrawlineGuideViewModel model = this.model;

                        // GuideDismissAction kind 0 is the finishing OK, recording the guide as
                        // done.
                        GuideDismissAction dismiss = new GuideDismissAction(model, 0);

                        SixthStepGuide result = new SixthStepGuide(location1, rect, model, dismiss);

                        return result;
                    }

                }

                SixthStepGuide  result0 = null;

                return (Object) result0;

            }

        }

    }

}
