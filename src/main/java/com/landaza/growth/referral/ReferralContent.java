/*
 * Composable body of the referral code bind screen, stacked inside one outer column: a title box,
 * a body column with a subtitle and the code area, an element given weight 1.0, a column holding
 * the redeem and skip buttons, and a final trailing element. The code area depends on text. A
 * non-empty text is drawn as one ReferralCodeChar per character, while an empty text shows an
 * OutlineVerificationCodeLayout tied to the input state. The redeem action captures onTextChange
 * together with input, and the skip button calls onSkipClick directly. Each composer.B() is
 * matched by a later composer.q(), and each composer.L(key) by composer.F(), so the nesting order
 * must be kept when editing.
 */
package com.landaza.growth.referral;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.o0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.common.R;
import com.landaza.grid.perp.action.StateSetter;
import com.landaza.grid.perp.detail.ValueStateSetter;
import com.landaza.ui.components.VerificationCodeContent;
import com.landaza.ui.components.button.AppButtonKt;
import com.landaza.ui.components.button.AsterButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import colors.AppColorScheme;
import theme.ThemeProviders;
import typography.AppTypography;

public final class ReferralContent implements Function2 {
    public final n1_2<String> input;
    public final Function1<String, Unit> onTextChange;
    public final Function0<Unit> onSkipClick;
    public final String text;

    public ReferralContent(String str, n1_2<String> mutableState, Function1<? super String, Unit> lVar, Function0<Unit> aVar) {
        this.text = str;
        this.input = mutableState;
        this.onTextChange = (Function1<String, Unit>) lVar;
        this.onSkipClick = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the int argument masked with 3 equals 2 and composer.i() returns true, the whole
        // layout is bypassed and only composer.D() runs. Otherwise every node below is emitted;
        // for example an int of 3 always emits.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.i()) {
            androidx.compose.foundation.layout.f_2.k top = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 start = androidx.compose.ui.d_2.a_2.m;
            z_2 columnPolicy = x_2.a(top, start, composer, 0);
            // Each node reads Long.hashCode(composer.k()) and composer.m() before materializing
            // its modifier. It then hands them to the ComposeUiNode setters in the order measure
            // policy, local map, key hash, materializer, modifier, and every later node repeats
            // that order.
            int keyHash = Long.hashCode(composer.k());
            b2_2 currentCompositionLocalMap = composer.m();
            Modifier.a_2 modifier = Modifier.a_2.a;
            Modifier columnModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A null composer.j() ends composition here: z2_2.a() is called and throw null raises
            // a NullPointerException, so nothing below runs. The same guard precedes each of the
            // five node openings.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            // The setters that follow run in both branches, so the node receives the same policy,
            // locals and modifier whichever of composer.C(constructor) or composer.n() is taken.
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> getCurrentCompositionLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, currentCompositionLocalMap, getCurrentCompositionLocalMap);
            Function2<ComposeUiNode, Integer, Unit> compositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, keyHash, compositeKeyHash);
            Function1<ComposeUiNode, Unit> materializerOf = ComposeUiNode.Companion.h;
            x3_2.c(composer, materializerOf);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, columnModifier, setModifier);
            Modifier boxModifier = d2.f(SizeKt.d(SizeKt.c(modifier, 1.0f), 54), (float) 16);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int boxKeyHash = Long.hashCode(composer.k());
            b2_2 boxLocalMap = composer.m();
            Modifier boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, boxPolicy, setMeasurePolicy);
            x3_2.d(composer, boxLocalMap, getCurrentCompositionLocalMap);
            androidx.core.view.e_2.r(boxKeyHash, composer, compositeKeyHash, composer, materializerOf);
            x3_2.d(composer, boxMaterialized, setModifier);
            // The title text comes from the dex_referral_bind_title resource. Its style copies
            // titleStyle from the typography local and takes the primary text color from the
            // colors local.
            String title = z0.f_2.b(composer, R.string.dex_referral_bind_title);
            p0_2 typographyLocal = ThemeProviders.typographyLocal;
            v0_2 titleStyle = ((AppTypography) composer.M(typographyLocal)).titleStyle;
            p0_2 colorsLocal = ThemeProviders.colorsLocal;
            v0_2 titleTextStyle = v0_2.a(titleStyle, ((AppColorScheme) composer.M(colorsLocal)).textColors.primary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            x6_2.b(title, null, 0L, 0L, null, 0L, new i1.g_2(3), 0L, 0, false, 0, 0, null, titleTextStyle, composer, 0, 0, 65022);
            // Closes the title box, so the body column that follows is its sibling inside the
            // outer column rather than its child.
            composer.q();
            Modifier bodyModifier = d2.h(modifier, 16, 0.0f, 2);
            // The body column spaces its children with f_2.g(16) and reuses the same start value
            // as the outer column. It holds an element from SizeKt.d(modifier, 0), the subtitle,
            // and then the code area.
            z_2 bodyPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(16), start, composer, 6);
            int bodyKeyHash = Long.hashCode(composer.k());
            b2_2 bodyLocalMap = composer.m();
            Modifier bodyMaterialized = ComposedModifierKt.c(composer, bodyModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, bodyPolicy, setMeasurePolicy);
            x3_2.d(composer, bodyLocalMap, getCurrentCompositionLocalMap);
            androidx.core.view.e_2.r(bodyKeyHash, composer, compositeKeyHash, composer, materializerOf);
            x3_2.d(composer, bodyMaterialized, setModifier);
            x2_2.a(composer, SizeKt.d(modifier, 0));
            // The subtitle uses bodyStyle with the same primary text color as the title.
            x6_2.b(z0.f_2.b(composer, R.string.dex_referral_bind_subtitle), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, v0_2.a(((AppTypography) composer.M(typographyLocal)).bodyStyle, ((AppColorScheme) composer.M(colorsLocal)).textColors.primary, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, 0, 0, 65534);
            String str = this.text;
            Object empty = Composer.a_2.a;
            // A pre-filled code is shown character by character, otherwise an input is offered
            if (str.length() > 0) {
                // Each branch opens composer.L with its own number, -1845444909 here and
                // -1845076908 below, and closes it with composer.F().
                composer.L(-1845444909);
                Modifier rowModifier = SizeKt.c(modifier, 1.0f);
                // The characters sit in a row spaced by f_2.g(12). For example, text "AB12"
                // produces four ReferralCodeChar calls in that order, each passed 6.
                r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(12), androidx.compose.ui.d_2.a_2.j, composer, 6);
                int rowKeyHash = Long.hashCode(composer.k());
                b2_2 rowLocalMap = composer.m();
                Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
                if (composer.j() == null) {
                    z2_2.a();
                    throw null;
                }
                composer.B();
                if (composer.f()) {
                    composer.C(constructor);
                } else {
                    composer.n();
                }
                x3_2.d(composer, rowPolicy, setMeasurePolicy);
                x3_2.d(composer, rowLocalMap, getCurrentCompositionLocalMap);
                androidx.core.view.e_2.r(rowKeyHash, composer, compositeKeyHash, composer, materializerOf);
                x3_2.d(composer, rowMaterialized, setModifier);
                composer.L(-956448857);
                for (char ch : str.toCharArray()) {
                    ReferralCodeBindKt.ReferralCodeChar(ch, composer, 6);
                }
                composer.F();
                composer.q();
                composer.F();
            } else {
                composer.L(-1845076908);
                n1_2<String> mutableState = this.input;
                composer.L(-59507972);
                // Both input callbacks are cached in the composer. composer.w() returns the stored
                // slot, and only when it equals empty is a new ValueStateSetter or StateSetter
                // over input created and stored with composer.p, so a slot that already holds a
                // callback is used as is.
                Object inputSetter = composer.w();
                if (inputSetter == empty) {
                    inputSetter = new ValueStateSetter(mutableState, 1);
                    composer.p(inputSetter);
                }
                Function1 valueSetter = (Function1) inputSetter;
                Object inputUpdater = android.support.v4.media.session.b_2.f(composer, -59510372);
                if (inputUpdater == empty) {
                    inputUpdater = new StateSetter(mutableState, 3);
                    composer.p(inputUpdater);
                }
                Function1 stateUpdater = (Function1) inputUpdater;
                composer.F();
                // The verification layout receives 2, true, the ValueStateSetter as its fourth
                // argument and the StateSetter as its fifth. Both setters are built over the same
                // input state.
                VerificationCodeContent.OutlineVerificationCodeLayout(2, null, true, valueSetter, stateUpdater, (androidx.compose.runtime.k_2) composer, 1794102, 12);
                composer.F();
            }
            composer.q();
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // The element given weight 1.0 separates the body column from the buttons column.
            x2_2.a(composer, new q1_2(1.0f, true));
            Modifier buttonsModifier = d2.h(modifier, 16, 0.0f, 2);
            z_2 buttonsPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(16), start, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.k());
            b2_2 buttonsLocalMap = composer.m();
            Modifier buttonsMaterialized = ComposedModifierKt.c(composer, buttonsModifier);
            ComposeUiNode.P.getClass();
            // The buttons column reads the ComposeUiNode.Companion fields directly instead of
            // through the local copies. They are the same fields, so the setter order still
            // matches the earlier nodes.
            Function0<ComposeUiNode> buttonsConstructor = ComposeUiNode.Companion.b;
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(buttonsConstructor);
            } else {
                composer.n();
            }
            x3_2.d(composer, buttonsPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, buttonsLocalMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, buttonsKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, buttonsMaterialized, ComposeUiNode.Companion.d);
            String redeemText = z0.f_2.b(composer, R.string.spot_redeem);
            composer.L(-59491452);
            Function1<String, Unit> onTextChange = this.onTextChange;
            // Unlike the input setters, the redeem action is rebuilt when composer.K(onTextChange)
            // returns true as well as when the slot is empty. A cached o0_2 over onTextChange and
            // input is therefore replaced whenever that check is true.
            boolean changed = composer.K(onTextChange);
            Object redeemAction = composer.w();
            if (changed || redeemAction == empty) {
                redeemAction = new o0_2(16, onTextChange, this.input);
                composer.p(redeemAction);
            }
            Function0 onRedeem = (Function0) redeemAction;
            composer.F();
            AppButtonKt.AppButton(redeemText, onRedeem, SizeKt.c(modifier, 1.0f), null, null, null, false, 0.0f, null, composer, 384, 0, 2040);
            // The skip button passes onSkipClick without caching and uses AsterButtonType.Third.
            // Its label comes from the market_detail_internal_drawing_line_guide_skip resource.
            AppButtonKt.AppButton(z0.f_2.b(composer, R.string.market_detail_internal_drawing_line_guide_skip), this.onSkipClick, SizeKt.c(modifier, 1.0f), AsterButtonType.Third, null, null, false, 0.0f, null, composer, 3456, 0, 2032);
            composer.q();
            // The element from SizeKt.d(modifier, 48) follows the buttons column, and the outer
            // column is closed after it.
            x2_2.a(composer, SizeKt.d(modifier, 48));
            composer.q();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
