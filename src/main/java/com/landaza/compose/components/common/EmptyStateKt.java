/*
 * Shows an empty-data display: the ic_empty_no_data image above a message text, inside a nested
 * node, within an outer node that takes the caller's modifier. The message is the caller's string,
 * or the common_load_failed_retry_message string when the message is null or marked defaulted by
 * bit 2 of defaults. After the body, an EmptyStateLambda is stored in the scope from X() so that
 * the same call can run again.
 */
package com.landaza.compose.components.common;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.theme3.AsterColorScheme;
import nodes.NodeUpdates;
import resources.ImageResources;
import resources.StringResources;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class EmptyStateKt {
    public static final void EmptyState(@Nullable androidx.compose.ui.j_2 modifier, @Nullable String message, @Nullable androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(272651111);
        int dirty;
        // modifier is checked through K only when the caller left its pair (6) clear, and then 4
        // or 2 is ORed into changed.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When bit 2 of defaults is set, message's pair becomes 48 (both bits) and message itself
        // is discarded once the body runs.
        int messageDefault = defaults & 2;
        int dirty2;
        String resolvedMessage;
        if (messageDefault != 0) {
            dirty2 = dirty | 48;
            resolvedMessage = message;
        } else {
            resolvedMessage = message;
            dirty2 = dirty | (composerImpl.K(message) ? 32 : 16);
        }
        // 19 covers bit 0 plus the lower bit of both pairs. 18 means bit 0 is clear and both
        // parameters took their lower bit, and only then, with i() true, does D() replace the
        // body. A changed message (32) always redraws.
        if ((dirty2 & 19) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // A defaulted message resolves to null, which leads to the same fallback string as
            // passing null explicitly.
            if (messageDefault != 0) {
                resolvedMessage = null;
            }
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.b, false);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            // Only the outer node uses the caller's modifier, while the inner node gets the plain
            // companion.
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, Integer.valueOf(hashCode), setHash);
            Function1<ComposeUiNode, Unit> reuse = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, reuse);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, materialized, setModifier);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.n, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.T);
            b2_2 localMap2 = composerImpl.Q();
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 materialized2 = ComposedModifierKt.c(composerImpl, modifierCompanion);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, localMap2, setLocals);
            // Unlike the outer node, the inner node sets hash and reuse through
            // NodeUpdates.updateHashAndReuse and only then sets its modifier.
            NodeUpdates.updateHashAndReuse(hashCode2, composerImpl, setHash, composerImpl, reuse);
            x3_2.d(composerImpl, materialized2, setModifier);
            // Children are emitted in order: x2_2.a with SizeKt.j(48), the image with
            // SizeKt.j(96), x2_2.a with SizeKt.j(12), then the text.
            x2_2.a(composerImpl, SizeKt.j(modifierCompanion, 48));
            x0_2.a(ImageResources.painterResource(com.landaza.widget.R.drawable.ic_empty_no_data, 0, composerImpl), null, SizeKt.j(modifierCompanion, 96), null, null, 0.0f, null, composerImpl, 440, 120);
            x2_2.a(composerImpl, SizeKt.j(modifierCompanion, 12));
            // The message choice is bracketed by L and V(false). Only null triggers the fallback,
            // and any non-null string is shown as given.
            composerImpl.L(1852433628);
            // Falls back to the generic load-failed message when none is given
            String text = resolvedMessage == null ? StringResources.stringResource(composerImpl, com.landaza.common.R.string.common_load_failed_retry_message) : resolvedMessage;
            composerImpl.V(false);
            v0_2 textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).body2;
            // The text always uses body2 and the third text colour, whereas ChoiceItem switches
            // both on selection.
            x6_2.b(text, null, composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getThird(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65530);
            // The two V(true) calls match the two B() calls, inner node first.
            composerImpl.V(true);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // Stores resolvedMessage rather than message. When message was defaulted, this is null
            // and defaults still carries bit 2, so the rerun reaches the same fallback.
            scope.d = new EmptyStateLambda(modifier, resolvedMessage, changed, defaults);
        }
    }
}
