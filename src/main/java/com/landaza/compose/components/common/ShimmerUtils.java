/*
 * Provides a shimmer skeleton block and the shimmer animation it uses. rememberShimmer builds a
 * ShimmerTheme from the scheme's interactive02 color, caches it in the composer until that color
 * changes, and turns it into a Shimmer. ShimmerBox takes such a Shimmer and draws a box whose
 * modifier chain applies the shape, the shimmer and the background color. It then stores a
 * ShimmerBoxRenderer so the call can be replayed.
 */
package com.landaza.compose.components.common;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.d0_2;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.r1_2;

import com.valentinilk.shimmer.Shimmer;
import com.valentinilk.shimmer.ShimmerTheme;

import java.util.Arrays;
import java.util.List;

import app.theme3.AsterColorScheme;
import app.theme2.AsterThemeProviders;

/**
 * Shimmer 骨架屏 Composable 组件.
 *
 * <p>组件层次:
 * <pre>
 *   ShimmerBox(modifier): shimmer 骨架块
 *     - clip(shape): 裁剪为给定形状
 *     - shimmer: 闪光动画
 *     - background(color): 背景色填充
 * </pre>
 */
public final class ShimmerUtils {

    /**
     * shimmer 骨架块.
     *
     * <p>渲染一个带闪烁动画的占位块。
     *
     * @param shimmer 闪光动画
     * @param modifier 外部修饰符
     * @param color 背景色
     * @param shape 形状 (默认使用 ShimmerShape)
     */
    public static final void ShimmerBox(
            Shimmer shimmer,
            Modifier modifier,
            long color,
            r1_2 shape,
            Composer composer,
            int $changed,
            int $default) {

        r1_2 $shape = shape;
        ComposerImpl $composer = composer.h(-1293770641); // startRestartGroup
        // Slots are shimmer 2/4, modifier 16/32, color 128/256, and shape 1024/2048, or 0xC00 when
        // bit 8 of $default marks the shape as defaulted. The shimmer is compared with y when
        // $changed bit 8 is set and with K otherwise.
        int $dirty;

        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.K(shimmer) : $composer.y(shimmer)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.K(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.e(color) ? 256 : 128;
        }
        int shapeDefault = $default & 8;
        if (shapeDefault != 0) {
            $dirty |= 0xC00;
        } else if (($changed & 0xC00) == 0) {
            $dirty |= $composer.K($shape) ? 2048 : 1024;
        }

        // Skipping needs shimmer 2, modifier 16, color 128 and shape 1024 with bit 1 clear. A
        // defaulted shape (0xC00) also passes, because the mask tests only bit 1024.
        if (($dirty & 0x493) == 1170 && $composer.i()) {
            $composer.D();
        } else {
            // w0 and W bracket the default resolution. If $changed bit 1 is set and d0() is false,
            // the shape stays as passed; otherwise a defaulted shape becomes
            // ShimmerDefaults.ShimmerShape.
            $composer.w0();

            if (($changed & 1) != 0 && !$composer.d0()) {
                $composer.D();
            } else if (shapeDefault != 0) {
                $shape = ShimmerDefaults.ShimmerShape;
            }

            $composer.W();

            Modifier shimmerModifier = androidx.compose.ui.draw.h_2.a(modifier, $shape);
            // The flag int shifts shimmer's slot up three bits under mask 0x70, so 4 becomes 32
            // and 2 becomes 16. Adding 0x40 then gives 96 or 80.
            Modifier shimmerModifier2 = com.valentinilk.shimmer.g_2.a(shimmerModifier, shimmer, $composer,
                    $dirty << 3 & 0x70 | 0x40);

            // The background is applied last, on top of the shaped and shimmering modifier, and
            // drawn by m_2.a as a childless box. The color is always the caller's value.
            androidx.compose.foundation.layout.m_2.a(
                    BackgroundKt.b(shimmerModifier2, color, k1_2.a),
                    $composer,
                    0);
        }

        // The shape is captured after defaulting so the renderer replays a concrete shape, while
        // $default is still passed along.
        r1_2 resolvedShape = $shape;
        k2_2 scopeUpdateScope = $composer.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ShimmerBoxRenderer(shimmer, modifier, color, resolvedShape, $changed, $default);
        }
    }

    /**
     * 创建 shimmer 动画.
     *
     * <ul>
     *   <li>时长: 1600ms，循环重启</li>
     *   <li>闪光条宽度: ShimmerWidth</li>
     *   <li>渐变: 透明 - 高亮色 (0.8 透明度) - 透明，stops 0/0.5/1</li>
     * </ul>
     *
     * <p>高亮色变化时重新创建动画主题。
     */
    public static final Shimmer rememberShimmer(Composer composer) {
        // Three groups open here (keys 1613118187, 366509405 and -1555358379). The two F calls
        // after the cache and the one before return close them, so these opens and closes must
        // stay matched.
        composer.L(1613118187);

        com.valentinilk.shimmer.c.c_2 config = com.valentinilk.shimmer.c.c_2.a;

        composer.L(366509405);
        long colorSurface = composer.M(AsterThemeProviders.colorsLocal).backgroundColors.getInteractive02();

        composer.L(-1555358379);
        // e(colorSurface) runs on every call. The theme is rebuilt when that color changes or when
        // w() returns Composer.Companion.a, and is reused otherwise.
        boolean themeChanged = composer.e(colorSurface);
        Object cached = composer.w();
        if (themeChanged || cached == Composer.Companion.a) {
            InfiniteRepeatableSpec infiniteRepeatable = androidx.compose.animation.core.i_2.a(
                    androidx.compose.animation.core.i_2.c(1600, 2, d0_2.b),
                    RepeatMode.Restart,
                    0L, 4);

            // Semi-transparent colors for the gradient band
            long c0 = h0_2.b(0.0f, colorSurface);
            long c1 = h0_2.b(0.8f, colorSurface);
            long c2 = h0_2.b(0.0f, colorSurface);
            List colors = Arrays.asList(
                    new h0_2(c0),
                    new h0_2(c1),
                    new h0_2(c2));
            List stops = Arrays.asList(0.0f, 0.5f, 1.0f);
            // ShimmerTheme receives the spec, 3, 0.0f, the three colors, their stops and
            // ShimmerWidth (180). p stores the theme so later calls read it back through w().
            ShimmerTheme theme = new ShimmerTheme(infiniteRepeatable, 3, 0.0f,
                    colors,
                    stops,
                    ShimmerDefaults.ShimmerWidth);
            composer.p(theme);
            cached = theme;
        }
        ShimmerTheme effect = (ShimmerTheme) cached;
        composer.F();
        composer.F();

        // The Shimmer is built on every call from the c_2.a config and the cached theme, outside
        // the cache block.
        Shimmer d = com.valentinilk.shimmer.f_2.a(config, effect, composer, 0);

        composer.F();
        return d;
    }
}
