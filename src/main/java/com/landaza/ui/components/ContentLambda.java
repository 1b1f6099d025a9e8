/*
 * One Function2 body serves two restartable calls. $r8$classId 0 calls AsterSliderKt.SliderTrack
 * again with the captured AsterSliderState, and any other id calls Avatars.AvatarImage again with
 * the captured String.
 */
package com.landaza.ui.components;

import androidx.compose.runtime.Composer;

import ui.avatar.Avatars;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int $r8$classId;
    public final Object $content;
    public final int $$changed;

    /**
     * Arguments arrive as (changed, classId, content), which is not the field order. Swapping the
     * first two picks the wrong branch.
     */
    public ContentLambda(int changed, int classId, Object content) {
        this.$r8$classId = classId;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch(this.$r8$classId) {
            case 0: {
                ((Integer)changedArg).intValue();
                // The stored changed value is ORed with 1 before b_2.p, so 4 becomes 5. changedArg
                // is only unboxed, so it must be a non-null Integer.
                AsterSliderKt.SliderTrack(((AsterSliderState)this.$content), ((androidx.compose.runtime.k_2)composer), (com.google.firebase.b_2.p(this.$$changed | 1)));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)changedArg).intValue();
                Avatars.AvatarImage(((String)this.$content), ((Composer)composer), (com.google.firebase.b_2.p(this.$$changed | 1)));
                return Unit.INSTANCE;
            }
        }
    }
}
