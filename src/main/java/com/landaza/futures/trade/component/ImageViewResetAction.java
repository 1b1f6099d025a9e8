/*
 * Function0 callback that passes its ImageView to ViewExtKt.rotateImageIn when invoked, unless the
 * view is null, and then returns Unit. The selector given to the constructor picks a switch
 * branch. All three branches (0, 1 and any other value) run the same null check and the same call,
 * so the selector does not change the result.
 */
package com.landaza.futures.trade.component;

import android.widget.ImageView;

import com.landaza.util.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageViewResetAction implements Function0 {
    public final int $r8$classId;
    public final ImageView f$0;

    public ImageViewResetAction(ImageView imageView, int i) {
        this.$r8$classId = i;
        this.f$0 = imageView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                ImageView imageView = this.f$0;
                // A null view turns invoke into a no-op that still returns Unit, so the caller
                // gets the same result with or without a view.
                if (imageView != null) {
                    ViewExtKt.rotateImageIn(imageView);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ImageView imageView2 = this.f$0;
                if (imageView2 != null) {
                    ViewExtKt.rotateImageIn(imageView2);
                }
                return Unit.INSTANCE;
            }
            default: {
                ImageView imageView3 = this.f$0;
                if (imageView3 != null) {
                    ViewExtKt.rotateImageIn(imageView3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
