/*
 * Three small composables that each emit one layout node and fill it with theme-colored content: a
 * back icon, a titled bar with an icon button, and a bar with an optional text and an icon button.
 * Each builds a bit mask from `changed` and the composer's checks on its arguments. When the mask
 * shows every argument unchanged and `i()` returns true, only `D()` runs. Otherwise the same steps
 * follow: build the modifier, take a policy from `m_2.d`, read `T` and `Q()`, materialize the
 * modifier, then call `B()` and create or reuse the node. The policy, local map, hash and modifier
 * go to `x3_2`, then the content is emitted and `V(true)` closes the node. Last, the scope from
 * `X()` gets a callback that calls the same function again with the same arguments.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.material.m1_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.theme3.AsterColorScheme;
import app.icons.ChevronLeftIcons;
import resources.StringResources;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import com.landaza.notification.ResourceTitleBarLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsterButtonsKt {
    public static final void BackButton(@NotNull Function0<Unit> onClick, @Nullable androidx.compose.runtime.k_2 composer,
            int changed) {
        // The integer passed to h is different for every function in this document, so each
        // function keeps its own key.
        androidx.compose.runtime.m_2 restartComposer = composer.h(-1160772513);
        // Trace: with `changed` = 0, bits 6 are empty, so `y(onClick)` chooses 4 (changed) or 2
        // (same). A result of 2 leads to `D()` alone when `i()` holds, while 4 fails the `== 2`
        // test and builds the box. A caller that already sets bits 6 has its own value used
        // unchanged.
        if ((((changed & 6) == 0 ? (restartComposer.y(onClick) ? 4 : 2) | changed : changed) & 3) == 2
                && restartComposer.i()) {
            restartComposer.D();
        } else {
            androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            // `onClick` enters the modifier chain before `d2.i` adds the 12 values, so the padding
            // wraps the click-handling modifier.
            androidx.compose.ui.j_2 clickable = androidx.compose.foundation.b0_2.d(15, emptyModifier, null, onClick,
                    false);
            float padding = 12;
            androidx.compose.ui.j_2 padded = d2.i(clickable, 16, padding, padding, padding);
            androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(
                    androidx.compose.ui.d_2.a_2.a, false);
            // The hash, the local map and the materialized modifier are all taken before `B()`,
            // because they are handed to the node right after it is created or reused.
            int compositeKeyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(restartComposer, padded);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            // `S` chooses between `C`, which gets the node constructor, and `n()`. Both paths then
            // receive the same five `x3_2` calls.
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            androidx.compose.ui.graphics.vector.c icon = ChevronLeftIcons.getChevronLeft();
            // The tint is read through `M` from the theme's color provider on every run, so a
            // theme change reaches the icon.
            long tint = restartComposer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
            // "Back" is the content description, and `SizeKt.j` fixes the icon size at 24.
            o1_2.b(icon, "Back", SizeKt.j(emptyModifier, 24), tint, restartComposer, 432, 0);
            // This pairs with `B()` above. All content must be emitted between the two calls.
            restartComposer.V(true);
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // The stored callback captures only the original `changed` and `onClick`, which is all
            // this function needs to be called again.
            scope.d = new androidx.compose.foundation.text.a_2(changed, 2, onClick);
        }
    }

    /**
     * Full-width 54dp bar showing a title from a string resource and an icon button.
     */
    public static final void ResourceTitleBar(int titleRes, @NotNull Function0<Unit> onClick,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(-824964827);
        int dirty;
        // The title is an int resource id, so it is compared with `d()`, while `onClick` uses
        // `y()`. Both use the 4/2 and 32/16 "changed/same" encoding.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.d(titleRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.y(onClick) ? 32 : 16;
        }
        // 0x13 masks the low bits together with the `onClick` pair. Example: with both arguments
        // reported the same, the mask gives 2 | 16 = 18, so only `D()` runs if `i()` holds.
        if ((dirty & 0x13) == 18 && restartComposer.i()) {
            restartComposer.D();
        } else {
            androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            // The bar spans the full width (fraction 1.0F) and is 54 high.
            androidx.compose.ui.j_2 barModifier = SizeKt.d(SizeKt.c(emptyModifier, 1.0F), 54);
            androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(
                    androidx.compose.ui.d_2.a_2.e, false);
            int compositeKeyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(restartComposer, barModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            // The title text is looked up from `titleRes` on every run that builds the box.
            String title = StringResources.stringResource(restartComposer, titleRes);
            androidx.compose.ui.text.v0_2 titleStyle = (restartComposer.M(
                    AsterThemeProviders.typographyLocal)).subtitle4;
            x6_2.b(title, null, restartComposer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary(),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0, 65530);
            androidx.compose.ui.f_2 buttonAlignment = androidx.compose.ui.d_2.a_2.d;
            // `dirty >> 3 & 0xe` moves `onClick`'s bits from the 0x30 slot into the first slot for
            // `m1_2.a`. Example: dirty 0x20 gives 4, and OR 0x6000 gives 0x6004.
            m1_2.a(onClick, BoxScopeInstance.a.h(emptyModifier, buttonAlignment), false,
                    NotificationLambdas.emptyLabel, restartComposer, dirty >> 3 & 0xe | 0x6000, 12);
            restartComposer.V(true);
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new ResourceTitleBarLambda(titleRes, changed, onClick);
        }
    }

    /**
     * Full-width 54dp bar showing an optional title and an icon button.
     */
    public static final void LabeledIconButton(@Nullable String text, @NotNull Function0 onClick,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(-326878231);
        // Unlike the other two functions, both arguments are checked whatever `changed` holds, and
        // the results are ORed into it.
        int dirty = changed | (restartComposer.K(text) ? 4 : 2) | (restartComposer.y(onClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && restartComposer.i()) {
            restartComposer.D();
        } else {
            androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 barModifier = SizeKt.d(SizeKt.c(emptyModifier, 1.0F), 54);
            androidx.compose.ui.f_2 buttonAlignment = androidx.compose.ui.d_2.a_2.d;
            // The box policy and the button use the same alignment `d`, and the text overrides it
            // with `e`.
            androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(buttonAlignment,
                    false);
            int compositeKeyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(restartComposer, barModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            // The group keyed 1409001235 wraps only the optional text and is closed by `V(false)`
            // whether or not the text was emitted.
            restartComposer.L(1409001235);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // A null text emits no text node, leaving the bar with just the icon button.
            if (text != null) {
                androidx.compose.ui.text.v0_2 titleStyle = (restartComposer.M(
                        AsterThemeProviders.typographyLocal)).subtitle4;
                long textColor = restartComposer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
                // `dirty & 0xe` passes the text argument's own changed bits through to `x6_2.b`.
                x6_2.b(text, boxScope.h(emptyModifier, androidx.compose.ui.d_2.a_2.e), textColor, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, titleStyle, restartComposer, dirty & 0xe, 0, 65528);
            }
            restartComposer.V(false);
            m1_2.a(onClick, boxScope.h(emptyModifier, buttonAlignment), false, NotificationLambdas.backLabel,
                    restartComposer, dirty >> 3 & 0xe | 0x6000, 12);
            restartComposer.V(true);
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // This uses the three-argument constructor, which selects kind 0 in
            // `ComposeLambdaWrapper`.
            scope.d = new ComposeLambdaWrapper(changed, text, onClick);
        }
    }
}
