/*
 * Draws one banner card. The card is a full-size box clipped to a 12-unit shape, given the
 * BannerKt.indicatorColor background and layered with BannerKt.gradientBrush at 0.7. A drawable is
 * picked by the item's concrete class, and an optional 16-unit icon box holds the CloseIcons close
 * icon. The Object invoke unboxes its four arguments for the typed invoke. That method folds the
 * item into $dirty, then either takes the D() path or emits the outer box node and draws the
 * drawable through BannerItemKt.RenderBannerItem. When onClick is non-null, it also emits an inner
 * box whose click action is an ActionThunk built from onClick and the item.
 */
package com.landaza.compose.components.banner;

import functions.ComposableLambda4;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.f_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.actions.ActionThunk;
import app.compose.shape.ShapeDefaults;
import app.icons.CloseIcons;
import theme.AppThemeProviders;
import colors.AppColorScheme;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerItemContent implements ComposableLambda4 {
    /**
     * Nullable: when null, the inner icon box is not emitted, but the group around that block is
     * still opened and closed.
     */
    public final Function1<String, Unit> onClick;

    public BannerItemContent(Function1<? super String, Unit> onClick) {
        // The unchecked cast only narrows the generic type; the same callback object is stored.
        this.onClick = (Function1<String, Unit>) onClick;
    }

    @Override
    public final Object invoke(Object $this$null, Object item, Object $composer, Object $changed) {
        invoke((q_2) $this$null, (BannerItem) item, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull q_2 $this$SubcomposeAsyncImage, @NotNull BannerItem item, @Nullable Composer $composer, int $changed) {
        int $dirty = $changed;
        // Bits 0x30 of $changed describe the item; when both are clear, the item is checked
        // through K when bit 0x40 is clear or y when it is set, and $dirty gains 0x20 for a true
        // result and 0x10 for false.
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.K(item) : $composer.y(item)) ? 0x20 : 0x10;
        }
        // The mask 0x91 gives exactly 0x90 only when 0x80 and 0x10 are set and bit 0 is clear,
        // e.g. $dirty 0x90 matches but 0x91 or 0xA0 does not; only then, and if i() is true, does
        // D() replace the whole body.
        if (($dirty & 0x91) == 0x90 && $composer.i()) {
            $composer.D();
        } else {
            FillElement modifier = SizeKt.c;
            // This 12 sets both the clip shape of the card and two of the insets passed to d2.j
            // for the icon box, so changing it moves both.
            float cornerRadius = 12;
            Modifier modifier2 = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(modifier, ShapeDefaults.dpShape(cornerRadius)), BannerKt.indicatorColor, k1_2.a);
            float scrimAlpha = 0.7f;
            modifier2 = androidx.compose.foundation.n_2.b(modifier2, scrimAlpha, BannerKt.gradientBrush, ShapeDefaults.dpShape(cornerRadius));
            n0_2 measureBlocks = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int hashCode = Long.hashCode($composer.k());
            b2_2 compositionLocalMap = $composer.m();
            Modifier modifier3 = ComposedModifierKt.c($composer, modifier2);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // With no applier from j(), z2_2.a() is called, and if it returns, throw null raises
            // NullPointerException, so no node is emitted.
            if (($composer.j() == null)) {
                z2_2.a();
                throw null;
            }
            $composer.B();
            if ($composer.f()) {
                $composer.C(factory);
            } else {
                $composer.n();
            }
            // The setters are kept in locals so the inner box below repeats the same node setup
            // order with the same factory and setters.
            Function2<ComposeUiNode, n0_2, Unit> setMeasureBlocks = ComposeUiNode.Companion.f;
            x3_2.d($composer, measureBlocks, setMeasureBlocks);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d($composer, compositionLocalMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a($composer, Integer.valueOf(hashCode), setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> setCompose = ComposeUiNode.Companion.h;
            x3_2.c($composer, setCompose);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d($composer, modifier3, setModifier);
            // Only ReferralBannerData and RocketLaunchBannerData have a drawable; any other
            // BannerItem reaches the throw built by b_2.v, so a new item class needs its own
            // branch here.
            if ((item instanceof ReferralBannerData)) {
                $composer.L(-895078345);
                // The item is passed only so RenderBannerItem can keep it for its restart entry;
                // the drawable id alone decides the image, and modifier null with flags 0 is sent.
                BannerItemKt.RenderBannerItem(com.landaza.compose.components.R.drawable.referral_banner_item, item, null, $composer, 0);
                $composer.F();
            } else if ((item instanceof RocketLaunchBannerData)) {
                $composer.L(-895072260);
                BannerItemKt.RenderBannerItem(com.landaza.compose.components.R.drawable.rocket_launch_banner_item, item, null, $composer, 0);
                $composer.F();
            } else {
                throw android.support.v4.media.session.b_2.v($composer, -895079996);
            }
            // This L and its matching F surround the optional icon block whether or not onClick is
            // null, so both outcomes have the same calls around them.
            $composer.L(-895065905);
            Function1<String, Unit> onClick = this.onClick;
            if (onClick != null) {
                f_2 contentAlignment = androidx.compose.ui.d_2.a_2.c;
                BoxScopeInstance boxScope = BoxScopeInstance.a;
                Modifier.Companion companion = Modifier.Companion.a;
                Modifier modifier5 = d2.j(boxScope.h(companion, contentAlignment), 0f, cornerRadius, cornerRadius, 0f, 9);
                float iconSize = 16;
                // The 16-unit square is clipped to a shape of the same size, while the icon drawn
                // inside is sized 10.
                Modifier modifier7 = androidx.compose.ui.draw.h_2.a(SizeKt.j(modifier5, iconSize), ShapeDefaults.dpShape(iconSize));
                $composer.L(-895053823);
                // invalid$iv is true when K(onClick) is true, and that call always runs because |
                // does not short-circuit; it is also true when $dirty bits 0x70 equal 0x20, or
                // when bit 0x40 is set and y(item) is true.
                boolean invalid$iv = $composer.K(onClick) | (($dirty & 0x70) == 0x20 || ($dirty & 0x40) != 0 && $composer.y(item));
                Object it$iv$iv = $composer.w();
                // A new ActionThunk is built and stored with p only if invalid$iv is true or w()
                // returned Composer.Companion.a; otherwise the object from w() is reused as the
                // action.
                if ((invalid$iv || it$iv$iv == Composer.Companion.a)) {
                    it$iv$iv = new ActionThunk(1, onClick, item);
                    $composer.p(it$iv$iv);
                }
                Function0 action$iv = (Function0) it$iv$iv;
                $composer.F();
                Modifier modifier8 = androidx.compose.foundation.b0_2.d(15, (androidx.compose.ui.j_2) modifier7, null, action$iv, false);
                n0_2 measureBlocks1 = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
                int hashCode1 = Long.hashCode($composer.k());
                b2_2 compositionLocalMap1 = $composer.m();
                Modifier modifier9 = ComposedModifierKt.c($composer, modifier8);
                if (($composer.j() == null)) {
                    z2_2.a();
                    throw null;
                }
                $composer.B();
                if ($composer.f()) {
                    $composer.C(factory);
                } else {
                    $composer.n();
                }
                x3_2.d($composer, measureBlocks1, setMeasureBlocks);
                x3_2.d($composer, compositionLocalMap1, setLocalMap);
                // e_2.r receives the inner hash and the two setters that the outer box handed to
                // x3_2.a and x3_2.c, and it sits at the same point in the setup order.
                androidx.core.view.e_2.r(hashCode1, $composer, setCompositeKeyHash, $composer, setCompose);
                x3_2.d($composer, modifier9, setModifier);
                androidx.compose.ui.graphics.vector.c it = CloseIcons.getClose();
                // The tint is read from the AppColorScheme provided through
                // AppThemeProviders.colorsLocal, using its textColors.iconTint.
                long tint = ((AppColorScheme) $composer.M(AppThemeProviders.colorsLocal)).textColors.iconTint;
                o1_2.b(it, null, SizeKt.j(companion, 10), tint, $composer, 432, 0);
                // The closing calls run in reverse order of opening: this q() follows the inner
                // B(), the next F() follows L(-895065905), and the last q() follows the outer B().
                $composer.q();
            }
            $composer.F();
            $composer.q();
        }
    }
}
