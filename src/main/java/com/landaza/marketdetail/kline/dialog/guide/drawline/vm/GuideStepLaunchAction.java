/*
 * Callback whose invoke returns Unit for kind 0 and, for other kinds, whatever getTargetRects
 * returns for the ListVariant request. GuideContentFactory kind 1 creates a kind 0 instance as the
 * fifth step's Next action.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import functions.TriFunction;

import app.ui.variants.ListVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 tracks the click and moves to the next step. Other kinds build the fifth step as a
 * ListVariant through GuideContentFactory kind 1.
 */
public final class GuideStepLaunchAction implements Function0 {
    public final DrawlineGuideViewModel model;
    public final int kind;

    public GuideStepLaunchAction(DrawlineGuideViewModel model, int kind){
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DrawlineGuideViewModel args = model;

                // The click is tracked before moveToNextStep, matching GuideNextAction and
                // GuideLaunchAction.
                args.trackJoinClick();

                args.moveToNextStep();

                Unit result = Unit.INSTANCE;

                return result;

            }

            default: {
                Class to = ListVariant.class;

                DrawlineGuideViewModel observer = model;

                // That factory returns null unless a location and a highlight rect are given.
                TriFunction factory = new GuideContentFactory(observer, 1);

                Object result = observer.getTargetRects(to, factory);

                return result;

            }

        }

    }

}
