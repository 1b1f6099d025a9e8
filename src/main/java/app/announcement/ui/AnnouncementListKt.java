/*
 * Renders announcement UI with Jetpack Compose. AnnouncementItemCard draws one rounded card with
 * the theme's interactive background, showing an AnnouncementItem's title above its publish date,
 * and passes taps to the caller's onClick with that item. ShimmerAnnouncementList draws
 * placeholder cards that use the same width, 16 padding, 12 corner shape and background, but hold
 * shimmer boxes in place of text. Both methods test bits of their changed flags to decide whether
 * to skip rebuilding, and emit each layout node through the same ComposeUiNode setup sequence.
 * Each then hands any non-null result of composerImpl.X() an object holding its original
 * arguments.
 */
package app.announcement.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.grid.g_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d_2;
import androidx.compose.ui.draw.h_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.compose.shape.ShapeDefaults;
import app.format.TimeUtil;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import com.landaza.compose.components.common.ShimmerDefaults;
import com.landaza.compose.components.common.ShimmerUtils;
import com.landaza.data.beans.AnnouncementItem;
import com.landaza.futures.position.FuturePositionAction;
import com.landaza.marketdetail.pricealert.PriceAlertModifierLambda;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnouncementListKt {

    /**
     * composer must not be null despite its annotation, because h is called on it without a check;
     * changed carries the caller's flag bits, which are merged with per-argument checks below.
     */
    public static final void AnnouncementItemCard(@NotNull AnnouncementItem item,
            @NotNull Function1<? super AnnouncementItem, Unit> onClick, @Nullable k_2 composer, int changed) {
        m_2 composerImpl = composer.h(998614884);
        // Each argument adds one of two flags: item adds 4 when y reports it and 2 otherwise, and
        // onClick adds 32 or 16. With changed = 0 and both checks false, dirty is 2|16 = 18. If
        // only item is reported, dirty is 4|16 = 20, and 20 & 0x13 = 16, so the card is rebuilt.
        int dirty = changed | (composerImpl.y(item) ? 4 : 2) | (composerImpl.y(onClick) ? 32 : 16);
        // Skip recomposition when nothing changed
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            j_2.a_2 modifierCompanion = j_2.a_2.a;
            j_2 fillWidth = SizeKt.c(modifierCompanion, 1.0F);
            float padding = 16;
            j_2 clipped = h_2.a(d2.h(fillWidth, padding, 0.0F, 2), ShapeDefaults.dpShape(12));
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // Clipping with the 12 corner shape before the background is applied gives the
            // background rounded corners.
            j_2 withBackground = BackgroundKt.b(clipped, ((AsterColorScheme) composerImpl.M(colorsLocal)).backgroundColors.getInteractiveBg(), k1_2.a);
            composerImpl.L(-665598634);
            // The non-short-circuit | makes y(item) run even when the onClick bits already equal
            // 32.
            boolean invalid = (dirty & 0x70) == 32 | composerImpl.y(item);
            // Remember the click action until the item or callback changes
            Object cached = composerImpl.w();
            // A new FuturePositionAction is built and stored only when invalid is set or the value
            // read back is k_2.a_2.a. Otherwise the earlier instance is reused, so b0_2.d keeps
            // getting the same action object across rebuilds.
            if (invalid || cached == k_2.a_2.a) {
                cached = new FuturePositionAction(12, onClick, item);
                composerImpl.p(cached);
            }
            Function0 clickAction = (Function0) cached;
            composerImpl.V(false);
            // clickAction is attached on top of the clipped, coloured modifier, and d2.f then adds
            // the same 16 value used for the outer spacing.
            j_2 cardModifier = d2.f(b0_2.d(15, withBackground, null, clickAction, false), padding);
            z_2 measurePolicy = x_2.a(f_2.b, d_2.a_2.m, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            j_2 materialized = ComposedModifierKt.c(composerImpl, cardModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            // The measure policy, local map, key hash and materialized modifier go into the
            // matching ComposeUiNode.Companion slots in this order. The same sequence repeats for
            // the shimmer column and for each placeholder card.
            x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            String title = item.getTitle();
            p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
            v0_2 titleStyle = ((AsterTypography) composerImpl.M(typographyLocal)).body2;
            // The title uses the primary text colour and body2, while the date below uses the
            // third text colour and caption1, both read from the current theme locals.
            x6_2.b(title, null, ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0,
                    65530);
            x2_2.a(composerImpl, SizeKt.d(modifierCompanion, 4));
            SimpleDateFormat dateFormat = TimeUtil.patternFormat;
            // Publish time is turned into epoch milliseconds and printed as a four-digit year,
            // two-digit month and two-digit day separated by slashes.
            String publishDate = TimeUtil.formatWithPattern(item.getPublishTime().getTime(), "yyyy/MM/dd");
            v0_2 dateStyle = ((AsterTypography) composerImpl.M(typographyLocal)).caption1;
            x6_2.b(publishDate, null, ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getThird(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, dateStyle, composerImpl, 0, 0, 65530);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The g_2 object receives the caller's original changed value rather than dirty, along
            // with the same item and onClick.
            scope.d = new g_2(changed, 6, item, onClick);
        }
    }

    /**
     * The modifier argument is never tested with y. Only its fixed bits and the caller's flags
     * decide whether to skip.
     */
    public static final void ShimmerAnnouncementList(@Nullable j_2 modifier, @Nullable k_2 composer, int changed) {
        m_2 composerImpl = composer.h(343891445);
        j_2 currentModifier;
        // OR-ing in 6 sets the 2 bit, so the test reduces to the caller's 16 and 1 bits. For
        // example, changed = 16 gives 22 & 0x13 = 18, which can skip, while changed = 0 gives 2,
        // which rebuilds.
        if (((changed | 6) & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
            currentModifier = modifier;
        } else {
            // A single shimmer instance is remembered here and shared by all ten boxes, so they
            // animate together.
            com.valentinilk.shimmer.Shimmer shimmer = ShimmerUtils.rememberShimmer(composerImpl);
            // In the rebuild path currentModifier is replaced by j_2.a_2.a. That value is used for
            // every card and spacer below, and is also the one passed on at the end.
            currentModifier = j_2.a_2.a;
            j_2 fillWidth = SizeKt.c(currentModifier, 1.0F);
            androidx.compose.foundation.layout.f_2.k arrangement = f_2.b;
            androidx.compose.ui.f_2.a_2 alignment = d_2.a_2.m;
            z_2 measurePolicy = x_2.a(arrangement, alignment, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            j_2 materialized = ComposedModifierKt.c(composerImpl, fillWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            composerImpl.L(-555874072);
            // Five placeholder cards, each with a full-width line and a shorter line
            for (int index = 0; index < 5; index++) {
                composerImpl.L(-555873725);
                // A spacer of 8 goes before every card except the first, so five cards get four
                // gaps.
                if (index > 0) {
                    x2_2.a(composerImpl, SizeKt.d(currentModifier, 8));
                }
                composerImpl.V(false);
                j_2 rowWidth = SizeKt.c(currentModifier, 1.0F);
                float padding = 16;
                j_2 padded = d2.h(rowWidth, padding, 0.0F, 2);
                float cornerRadius = 12;
                j_2 cardModifier = d2.f(BackgroundKt.b(h_2.a(padded, ShapeDefaults.dpShape(cornerRadius)), composerImpl.M(AsterThemeProviders.colorsLocal).backgroundColors.getInteractiveBg(), k1_2.a), padding);
                z_2 cardMeasurePolicy = x_2.a(f_2.b, alignment, composerImpl, 0);
                int cardKeyHash = Long.hashCode(composerImpl.T);
                b2_2 cardLocalMap = composerImpl.Q();
                j_2 cardMaterialized = ComposedModifierKt.c(composerImpl, cardModifier);
                ComposeUiNode.P.getClass();
                Function0<ComposeUiNode> cardNodeFactory = ComposeUiNode.Companion.b;
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(cardNodeFactory);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, cardMeasurePolicy, ComposeUiNode.Companion.f);
                x3_2.d(composerImpl, cardLocalMap, ComposeUiNode.Companion.e);
                x3_2.a(composerImpl, cardKeyHash, ComposeUiNode.Companion.g);
                x3_2.c(composerImpl, ComposeUiNode.Companion.h);
                x3_2.d(composerImpl, cardMaterialized, ComposeUiNode.Companion.d);
                // The first box is sized with SizeKt.c at 1.0F and SizeKt.d with the 16 padding
                // value. The second uses SizeKt.m with 120 and SizeKt.d with the 12 corner value,
                // so each number serves two purposes.
                ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(SizeKt.c(currentModifier, 1.0F), padding), ShimmerDefaults.getShimmerColor(composerImpl), null, composerImpl, 56, 8);
                x2_2.a(composerImpl, SizeKt.d(currentModifier, 8));
                ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(SizeKt.m(currentModifier, 120), cornerRadius), ShimmerDefaults.getShimmerColor(composerImpl), null, composerImpl, 56, 8);
                composerImpl.V(true);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PriceAlertModifierLambda(currentModifier, changed, 1);
        }
    }
}
