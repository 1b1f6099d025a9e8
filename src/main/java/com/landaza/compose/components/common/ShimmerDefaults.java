package com.landaza.compose.components.common;

import androidx.compose.runtime.Composer;

import app.theme3.AsterColorScheme;
import app.compose.shape.ShapeDefaults;
import app.compose.shape.ShapeSet;
import app.theme2.AsterThemeProviders;

/**
 * Shimmer 加载效果默认配置.
 */
public final class ShimmerDefaults {

    /** 闪光条宽度 */
    public static final float ShimmerWidth = 180f;

    /** shimmer 骨架屏形状 */
    public static final ShapeSet ShimmerShape = ShapeDefaults.dpShape(6);

    /** 骨架块默认尺寸 (dp): the placeholder row's icon block (ShimmerPlaceholderItem's size(24)). */
    public static final float DefaultSize = 24f;

    /**
     * shimmer 骨架块的默认背景色.
     */
    public static long getShimmerColor(Composer composer) {
        // Reads surface.base from the colour scheme in effect at the call site, so it has to be
        // called during composition.
        return composer.M(AsterThemeProviders.colorsLocal).backgroundColors.getBg1();
    }
}
