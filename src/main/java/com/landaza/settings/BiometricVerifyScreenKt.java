/*
 * Draws the biometric unlock screen as a root node filled with the theme's background.primary
 * colour, holding a column with a logo image and an unlock button given onBack. Before drawing, it
 * folds whether onBack changed into dirty and may skip the body. It also remembers an effect block
 * built around onBack, which r0_2.d runs keyed on Unit. The root and the column are each opened
 * and configured by the same fixed sequence of calls. On either path it finally stores a
 * PanelSlotLambda in the scope returned by X(), unless that scope is null.
 */
package com.landaza.settings;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.a0_2;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import colors.AppColorScheme;
import com.landaza.grid.perp.trade.panel.PanelSlotLambda;
import com.landaza.ui.components.button.AppButtonKt;
import com.landaza.ui.components.button.AsterButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nodes.NodeUpdates;
import resources.ImageResources;
import resources.StringResources;
import theme.AppThemeProviders;

public final class BiometricVerifyScreenKt {
    public static final void BiometricVerifyScreen(Function0<Unit> onBack, Composer composer, int i) {
        m_2 composeNodeHolder = composer.h(-1350670006);
        // dirty keeps the caller's i and adds 4 when y(onBack) returns true, else 2; with i = 48
        // that gives 52 or 50.
        int dirty = (composeNodeHolder.y(onBack) ? 4 : 2) | i;
        // The mask 0x13 needs bits 0x10 and 0x2 set and bit 0x1 clear: 50 & 0x13 = 18 can skip,
        // while 52 & 0x13 = 16 always draws.
        if ((dirty & 0x13) == 18 && composeNodeHolder.i()) {
            composeNodeHolder.D();
        } else {
            composeNodeHolder.L(-798849535);
            Unit unit = Unit.INSTANCE;
            composeNodeHolder.L(-798848084);
            // Mask 0xe isolates the onBack bits added above: 52 & 0xe = 4 marks a change, 50 & 0xe
            // = 2 does not, so a new effect block is built only for a changed onBack or when w()
            // returns Composer.Companion.a.
            boolean onBackChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composeNodeHolder.w();
            if (onBackChanged || rememberedValue == Composer.Companion.a) {
                rememberedValue = new BiometricVerifyActivityKt$BiometricVerifyScreen$1$1(onBack, null);
                composeNodeHolder.p(rememberedValue);
            }
            Function2 effectBlock = (Function2) rememberedValue;
            composeNodeHolder.V(false);
            // One-time effect keyed on Unit
            r0_2.d(composeNodeHolder, unit, effectBlock);
            composeNodeHolder.V(false);
            FillElement fillMaxSize = SizeKt.c;
            Modifier rootModifier = WindowInsetsPadding_androidKt.d(BackgroundKt.b(fillMaxSize,
                    ((AppColorScheme) composeNodeHolder.M(AppThemeProviders.colorsLocal)).background.primary, k1_2.a));
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            // Long.hashCode folds the 64-bit T into an int as high half XOR low half, e.g.
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int boxKeyHash = Long.hashCode(composeNodeHolder.T);
            b2_2 boxLocals = composeNodeHolder.Q();
            Modifier boxModifier = ComposedModifierKt.c(composeNodeHolder, rootModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composeNodeHolder.B();
            // The constructor is passed to C only when S is true; otherwise n() is called, and the
            // column below repeats the same choice with the same constructor.
            if (composeNodeHolder.S) {
                composeNodeHolder.C(constructor);
            } else {
                composeNodeHolder.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // The five setters run in the same order for both nodes: policy, locals, key hash,
            // block, then modifier.
            x3_2.d(composeNodeHolder, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setCompositionLocals = ComposeUiNode.Companion.e;
            x3_2.d(composeNodeHolder, boxLocals, setCompositionLocals);
            Integer boxKey = boxKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composeNodeHolder, boxKey, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> setBlock = ComposeUiNode.Companion.h;
            x3_2.c(composeNodeHolder, setBlock);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composeNodeHolder, boxModifier, setModifier);
            androidx.compose.ui.f_2.a_2 horizontalAlignment = androidx.compose.ui.d_2.a_2.n;
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, horizontalAlignment, composeNodeHolder, 48);
            int columnKeyHash = Long.hashCode(composeNodeHolder.T);
            b2_2 columnLocals = composeNodeHolder.Q();
            // The column's modifier is the plain fillMaxSize, so the background and insets
            // wrappers from rootModifier apply only to the root; as for the root, hash, locals and
            // modifier are all taken before B().
            Modifier columnModifier = ComposedModifierKt.c(composeNodeHolder, fillMaxSize);
            composeNodeHolder.B();
            if (composeNodeHolder.S) {
                composeNodeHolder.C(constructor);
            } else {
                composeNodeHolder.n();
            }
            x3_2.d(composeNodeHolder, columnPolicy, setMeasurePolicy);
            x3_2.d(composeNodeHolder, columnLocals, setCompositionLocals);
            // One NodeUpdates call carries the hash and setBlock here, where the root used
            // separate x3_2.a and x3_2.c calls.
            NodeUpdates.setKeyHashAndBlock(columnKeyHash, composeNodeHolder, setCompositeKeyHash, composeNodeHolder, setBlock);
            x3_2.d(composeNodeHolder, columnModifier, setModifier);
            Modifier.Companion modifier = Modifier.Companion.a;
            // Content order is: an x2_2 item built with 2.0, the logo at 56, an x2_2 item built
            // with 3.0, then the button.
            x2_2.a(composeNodeHolder, a0_2.a(modifier, 2.0F));
            x0_2.a(ImageResources.painterResource(com.landaza.base.R.drawable.dexwallet_logo_with_text, 0, composeNodeHolder),
                    null, SizeKt.d(modifier, 56), null, null, 0.0F, null, composeNodeHolder, 440, 120);
            x2_2.a(composeNodeHolder, a0_2.a(modifier, 3.0F));
            String unlockText = StringResources.stringResource(composeNodeHolder,
                    com.landaza.blockchain.R.string.dexwallet_settings_unlock);
            AsterButtonStyle buttonType = AsterButtonStyle.FilledStyle.defaults;
            // The flag expression moves onBack's 0xe bits up three places to 0x70: dirty 52 gives
            // 32 | 0x180 = 416, dirty 50 gives 16 | 0x180 = 400; the 48 from i adds nothing, and
            // onBack is AppButton's second argument.
            AppButtonKt.AppButton(unlockText, onBack, d2.g(SizeKt.c(modifier, 1.0F), 16, 24), null, buttonType, null,
                    false, 0.0F, null, composeNodeHolder, dirty << 3 & 0x70 | 0x180, 0, 2024);
            // These two V(true) calls mirror the two B() calls in reverse order, just as the two
            // V(false) calls above mirror the two L calls.
            composeNodeHolder.V(true);
            composeNodeHolder.V(true);
        }
        k2_2 scope = composeNodeHolder.X();
        // A null scope returns early; otherwise the stored PanelSlotLambda captures the original
        // i, not dirty, together with 2 and onBack.
        if (scope == null) {
            return;
        }
        scope.d = new PanelSlotLambda(i, 2, onBack);
    }
}
