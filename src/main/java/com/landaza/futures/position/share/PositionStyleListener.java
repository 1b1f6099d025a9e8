/*
 * Callback taking an ImageView that stores its fixed style index as the fragment's selectedIndex
 * before calling updateImages, so the refresh reads the new selection.
 */
package com.landaza.futures.position.share;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionStyleListener implements Function1 {
    public final PositionShareFragment fragment;
    public final int style;

    public PositionStyleListener(PositionShareFragment fragment, int n) {
        this.fragment = fragment;
        this.style = n;
    }

    @Override
    public final Object invoke(Object object) {
        ImageView imageView = (ImageView)object;
        PositionShareFragment positionShareFragment = this.fragment;
        int n = this.style;
        positionShareFragment.selectedIndex = n;
        positionShareFragment.updateImages();
        return Unit.INSTANCE;
    }
}
