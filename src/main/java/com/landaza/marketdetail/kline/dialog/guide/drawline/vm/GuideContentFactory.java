/*
 * Builds a guide step or label depending on kind: kind 0 a FourthStepGuide, kind 1 a
 * FifthStepGuide, other kinds a composable text label. GuideCompleteAction and
 * GuideStepLaunchAction hand kinds 0 and 1 to DrawlineGuideViewModel.getTargetRects. For those
 * kinds payload is the view model and the three arguments are cast to a location and two Rects;
 * each step needs only some of them and returns null when one it needs is null. Other kinds reuse
 * the same three slots for colors, a Composer and change flags.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import android.graphics.Rect;
import android.widget.ImageView;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.v0_2;

import functions.TriFunction;

import app.ui3.GuideData;

import com.landaza.growth.airdrop.AirdropSwitchAction;
import com.landaza.marketdetail.R;
import com.valtatix.appkit.client.Modal;

import entry.EntryColors;

import theme.AppColors;
import theme.AppThemeLocals;

import kotlin.Unit;

public final class GuideContentFactory implements TriFunction {
    public final Object payload;
    public final int kind;

    public GuideContentFactory(Object payload, int kind){
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object location, Object oldHightLight, Object oldDrawable) {
        switch (kind) {
            case 0: {
                DrawlineGuideViewModel  model = (DrawlineGuideViewModel) payload;

                GuideData.Location location0 = (GuideData.Location) location;

                Rect  oldHightLight0 = (Rect) oldHightLight;

                Rect  oldDrawable0 = (Rect) oldDrawable;

                // Kind 0 needs a location and the third argument; the second is not read, so a
                // null highlight still yields a step, while a null third argument returns null.
                if (location0 != null) {
                    if (oldDrawable0 != null) {
                        GuideData.DrawableObject boxDrawable = new GuideData.DrawableObject(oldDrawable0, ImageView.ScaleType.FIT_XY, R.drawable.market_detail_internal_drawing_lines_guide_tool_box);
                        // GuideLaunchAction kind 1 tracks the click and moves to the next step; it
                        // becomes the step's onNext.
                        GuideLaunchAction openListAction = new GuideLaunchAction(model, 1);
                        AirdropSwitchAction airdropAction = new AirdropSwitchAction(model, 11);

                        FourthStepGuide result = new FourthStepGuide(location0, model, boxDrawable, openListAction, airdropAction);

                        return result;

                    }

                }

                FourthStepGuide  result0 = null;

                return result0;

            }

            case 1: {
                DrawlineGuideViewModel  model0 = (DrawlineGuideViewModel) payload;

                GuideData.Location location0 = (GuideData.Location) location;

                Rect  highlight = (Rect) oldHightLight;

                Rect  drawable = (Rect) oldDrawable;

                // Kind 1 needs a location and the second argument, which becomes the fifth step's
                // highlight; the third is not read.
                if (location0 != null) {
                    if (highlight != null) {
                        // Kind 0 of both actions: the launch action moves to the next step and the
                        // show action skips the guide.
                        GuideStepLaunchAction launchAction = new GuideStepLaunchAction(model0, 0);

                        GuideStepShowAction showAction = new GuideStepShowAction(model0, 0);

                        FifthStepGuide result = new FifthStepGuide(location0, highlight, model0, launchAction, showAction);

                        return result;
                    }

                }

                FifthStepGuide  result0 = null;

                return result0;

            }

            default: {
                Modal.Model.c label = (Modal.Model.c) this.payload;

                EntryColors colors = (EntryColors) location;

                Composer composer = (Composer) oldHightLight;

                int changed = (Integer) oldDrawable;

                // Composable label text; the low bits of "changed" carry the recomposition state
                if ((changed & 0x6) == 0) {changed |= composer.K(colors) ? 4 : 2;}

                // Worked flags: changed 0 has no bits in 0x6, so it becomes 4 or 2 by
                // composer.K(colors); 4 & 0x13 is 0 and 2 & 0x13 is 2, both unlike 18, so o gets
                // true, whereas changed 18 gives 0x12 and false. When o returns true x6_2.b is
                // called and Unit returned; otherwise composer.D() runs instead.
                if (composer.o(changed & 0x1, (changed & 0x13) != 18)) {
                    x6_2.b(label.getA(), null, 0L, 0L, null, 0L, null,

                            0L, 0, false, 0, 0, null,

                            v0_2.a(((AppColors) composer.M(AppThemeLocals.LocalAppColors)).textStyle, colors.textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),

                            composer, 0,
                            0, 65534);

                    Unit result = Unit.INSTANCE;

                    return result;

                }

                composer.D();
                Unit  result0 = Unit.INSTANCE;
                return result0;

            }

        }

    }

}
