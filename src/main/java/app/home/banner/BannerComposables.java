/*
 * Builds the home banner section. showBannerCarousel draws an InfiniteBannerPager whose pages come
 * from BannerItemContent, and showLoadingBanner draws a shimmer placeholder column in its place.
 * Each function ends by storing a lambda in the scope returned by X(): BannerSectionContent,
 * BannerCarouselRestartLambda or ComposeSwitchFunction. The stored lambda replays the call with
 * its arguments. The static overlayBrush and placeholderColor are shared with BannerItemContent,
 * which paints every page with them.
 */
package app.home.banner;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.material.BannerCarouselRestartLambda;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d_2;
import androidx.compose.ui.graphics.b1_2;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.shape.ShapeDefaults;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.wiring.ComposeSwitchFunction;

import com.landaza.compose.components.banner.BannerKt;
import com.landaza.compose.components.common.ShimmerDefaults;
import com.landaza.compose.components.common.ShimmerUtils;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerComposables {
    /**
     * Gradient built in the static block from three Pair(stop, color) entries at stops 0, 0.37 and
     * 1. BannerItemContent layers it over each page with 0.5.
     */
    public static final b1_2 overlayBrush;
    /**
     * Fill color painted behind each banner page in BannerItemContent.
     */
    public static final long placeholderColor = j0_2.d(3003384837L);

    static {
        Pair[] pairArr = new Pair[3];
        Float startStop = Float.valueOf(0.0f);
        h0_2 startColor = new h0_2(j0_2.b(1123342779));
        pairArr[0] = new Pair<>(startStop, startColor);
        Float middleStop = Float.valueOf(0.37f);
        h0_2 middleColor = new h0_2(j0_2.d(2164260863L));
        pairArr[1] = new Pair<>(middleStop, middleColor);
        Float endStop = Float.valueOf(1.0f);
        h0_2 endColor = new h0_2(j0_2.b(449302527));
        pairArr[2] = new Pair<>(endStop, endColor);
        overlayBrush = z_2.a_2.a(pairArr, 0L, 9187343241974906880L);
    }

    public static final void showBannerCarousel(int changed, k_2 composer, j_2 modifier, List list, Function1 onBannerClick) {
        m_2 restartComposer = composer.h(589335183);
        // The list adds 4 or 2 and onBannerClick adds 256 or 128, depending on y(), and 0x30 is
        // always set. With changed = 0 and both y() checks false, dirty = 2|0x30|128 = 0xB2, and
        // 0xB2 & 0x93 = 0x92 = 146, so when i() is also true the body is skipped through D(). If
        // the list check returns true instead, dirty & 0x93 = 0x90 and the pager is drawn again.
        int dirty = (restartComposer.y(list) ? 4 : 2) | changed | 0x30 | (restartComposer.y(onBannerClick) ? 256 : 128);
        j_2 resolvedModifier;
        if ((dirty & 0x93) == 146 && restartComposer.i()) {
            restartComposer.D();
            resolvedModifier = modifier;
        } else {
            // An empty list draws nothing and installs a BannerCarouselRestartLambda instead, returning before
            // the BannerSectionContent restart below is set.
            if (list.isEmpty()) {
                k2_2 emptyScope = restartComposer.X();
                if (emptyScope != null) {
                    emptyScope.d = new BannerCarouselRestartLambda(list, onBannerClick, changed);
                    return;
                }
                return;
            }
            resolvedModifier = j_2.a_2.a;
            j_2 fillWidth = SizeKt.c(resolvedModifier, 1.0F);
            // The same 16 is passed as both padding values to d2.g. The 5.138889F given to the
            // pager is also the value showLoadingBanner gives its image box.
            float padding = 16;
            // Auto-scroll only when there is more than one banner.
            BannerKt.InfiniteBannerPager(list, d2.g(fillWidth, padding, padding), 0, 5000L, list.size() > 1, 12,
                    5.138889F, null, l_2.c(1934439655, new BannerItemContent(list, onBannerClick), restartComposer), restartComposer, dirty & 0xe | 0x30d86c00, 260);
        }
        // Reached on both the skip and the draw path, which is why resolvedModifier is assigned in
        // each. The stored BannerSectionContent re-enters showBannerCarousel with this list,
        // modifier and callback.
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new BannerSectionContent(list, resolvedModifier, onBannerClick, changed);
        }
    }

    public static final void showLoadingBanner(j_2 modifier, k_2 composer, int changed) {
        m_2 restartComposer = composer.h(218269808);
        // Only bit 0 of changed decides this test, because changed | 6 forces bits 1 and 2. For
        // changed = 0 it gives 6 & 3 = 2 and goes on to i(); for changed = 1 it gives 3 and the
        // shimmer is built.
        if (((changed | 6) & 3) == 2 && restartComposer.i()) {
            restartComposer.D();
        } else {
            com.valentinilk.shimmer.Shimmer shimmer = ShimmerUtils.rememberShimmer(restartComposer);
            modifier = j_2.a_2.a;
            j_2 fillWidth = SizeKt.c(modifier, 1.0F);
            float padding = 16;
            j_2 paddedModifier = d2.g(fillWidth, padding, padding);
            androidx.compose.foundation.layout.z_2 columnPolicy = x_2.a(f_2.b, d_2.a_2.n, restartComposer, 48);
            // The node is built in a fixed order: B(), then C(constructor) when S is true or n()
            // otherwise, then the x3_2 writes of measure policy, locals, key hash and modifier,
            // and V(true) after the two shimmer children. BannerItemContent follows the same
            // order.
            int keyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            j_2 materializedModifier = ComposedModifierKt.c(restartComposer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            // Image placeholder followed by a short text line placeholder.
            j_2 imageModifier = h_2.a(SizeKt.c(modifier, 1.0F), 5.138889F);
            // The image box takes the theme's interactive01 background color, while the line box
            // below uses ShimmerDefaults' shimmer color. Both animate from the one rememberShimmer
            // instance. cornerRadius 12 is also the size given to SizeKt.d for the x2_2 element
            // between them.
            long boxColor = restartComposer.M(AsterThemeProviders.localColors).backgroundColors.getInteractive01();
            float cornerRadius = 12;
            ShimmerUtils.ShimmerBox(shimmer, imageModifier, boxColor, ShapeDefaults.dpShape(cornerRadius), restartComposer, 56, 0);
            x2_2.a(restartComposer, SizeKt.d(modifier, cornerRadius));
            j_2 lineModifier = SizeKt.m(modifier, 8);
            float lineHeight = 3;
            // The corner radius is half the line height of 3, that is 1.5, so the short line's
            // ends are fully rounded.
            ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(lineModifier, lineHeight), ShimmerDefaults.getShimmerColor(restartComposer), ShapeDefaults.dpShape(lineHeight / 2), restartComposer, 56, 0);
            restartComposer.V(true);
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new ComposeSwitchFunction(changed, 5, modifier);
        }
    }
}
