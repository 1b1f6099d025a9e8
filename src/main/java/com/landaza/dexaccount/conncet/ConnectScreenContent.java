/*
 * Lays out the wallet connection screen as one column that fills the constraints scope it
 * receives. From top to bottom it holds a region-dependent top area, the logo, a weighted gap, a
 * connect-wallet button, a divider row with an or chip, an email login button, an MPC tip and
 * terms text. The region notice is chosen by reading isRegionRestricted during composition, so a
 * change in that state leads to a different top spacing on the next pass. The context serves only
 * to build the terms-and-conditions action, which is remembered per context. The two button
 * callbacks are passed through unchanged.
 */
package com.landaza.dexaccount.conncet;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import colors.AppColors;

import com.landaza.ui.components.button.AppButtonKt;
import com.landaza.ui.components.button.AsterButtonType;
import com.landaza.ui.components.NoticesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.ThemeLocals;
import typography.AppTypography;

public final class ConnectScreenContent implements kotlin.jvm.functions.Function3 {
    public final Context context;
    public final Function0<Unit> onConnectWallet;
    public final Function0<Unit> onEmailLogin;
    /**
     * Read with getValue inside invoke. true selects the notice branch; false selects a single
     * spacer of 146.
     */
    public final t3_2<Boolean> isRegionRestricted;

    public ConnectScreenContent(Context context, Function0<Unit> onConnectWallet, Function0<Unit> onEmailLogin, t3_2<Boolean> regionRestricted) {
        this.context = context;
        this.onConnectWallet = onConnectWallet;
        this.onEmailLogin = onEmailLogin;
        this.isRegionRestricted = regionRestricted;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        g2_2 constraintsScope = (g2_2) obj;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj2;
        int changed = ((Number) obj3).intValue();
        // If the caller left the low two bits of the mask at 0, they are filled from
        // composer.K(constraintsScope): 4 when it returns true, 2 otherwise. Bits that are already
        // nonzero are kept as they are.
        changed = (6 & changed) == 0 ? changed | (composer.K(constraintsScope) ? 4 : 2) : changed;
        // Skipping needs 19 & changed to equal 18 together with composer.i(). For example, a
        // changed value of 18 qualifies, while the 4 produced by the step above gives 4 & 19 = 4,
        // so the column is built.
        if ((19 & changed) == 18 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.j_2 columnModifier = d2.e(SizeKt.c, constraintsScope);
            z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b,
                    androidx.compose.ui.d_2.a_2.n, composer, 48);
            int columnKeyHash = Long.hashCode(composer.k());
            b2_2 columnLocals = composer.m();
            androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.P.getClass();
            // constructor and the setter functions fetched below are taken once and reused for all
            // three nodes this method emits: the column, the divider row and the or chip.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Each node emission first requires composer.j() to be non-null. Otherwise z2_2.a()
            // runs and throw null ends composition of the whole screen.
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
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer, columnLocals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyOnDeactivated = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyOnDeactivated);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, columnMaterialized, setModifier);
            // The state is read only after the column node is set up, so the branch below affects
            // only the content inside the column.
            boolean restricted = isRegionRestricted.getValue().booleanValue();
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            if (restricted) {
                // Each composer.L here is balanced by a composer.F: two of each in this branch and
                // one of each in the other, so both paths leave the group nesting the same.
                composer.L(1099052278);
                x2_2.a(composer, SizeKt.d(companion, 16));
                String prefix = z0.f_2.b(composer, com.landaza.common.R.string.dex_restrict_region_portfolio_prefix);
                String termsLabel = z0.f_2.b(composer, com.landaza.common.R.string.terms_and_conditions);
                composer.L(866748237);
                Context context = this.context;
                boolean contextChanged = composer.y(context);
                Object remembered = composer.w();
                // The action is rebuilt only when composer.y reports a changed context or the slot
                // still holds the marker k_2.a_2.a. Otherwise the stored instance is reused, so
                // the click handler object stays the same across passes with the same context.
                if (contextChanged || remembered == androidx.compose.runtime.k_2.a_2.a) {
                    remembered = new TermsAndConditionsAction(context);
                    composer.p(remembered);
                }
                Function0 onTermsClick = (Function0) remembered;
                composer.F();
                NoticesKt.TermsText(prefix, termsLabel, onTermsClick, null, composer, 0);
                // With the notice, the top area is a 16 spacer, the terms text and a 76 spacer,
                // instead of the single 146 spacer used without it.
                x2_2.a(composer, SizeKt.d(companion, 76));
                composer.F();
            } else {
                composer.L(1099548619);
                x2_2.a(composer, SizeKt.d(companion, 146));
                composer.F();
            }

            x0_2.a(z0.d_2.a(com.landaza.base.R.drawable.dexwallet_logo_with_text, 0, composer), null, null, null, null, 0.0F, null, composer, 56,
                    124);
            float weight = 1.0f;
            // weight is the constant 1.0, so this check never calls u.a_2.a here. It matters only
            // if the constant changes.
            if (!(weight > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }

            x2_2.a(composer, new q1_2(weight, true));
            String connectLabel = z0.f_2.b(composer, com.landaza.common.R.string.dex_connect_a_wallet);
            // horizontalPadding 16 is shared by both buttons and the divider row, so their edges
            // line up. verticalPadding 12 is also reused as the gap below the email button.
            float horizontalPadding = 16;
            androidx.compose.ui.j_2 connectModifier = SizeKt.c(d2.h(companion, horizontalPadding, 0.0F, 2), 1.0F);
            AppButtonKt.AppButton(connectLabel, this.onConnectWallet, connectModifier, null, null, null, false, 0.0F, null, composer, 384, 0,
                    2040);
            androidx.compose.ui.j_2 dividerRowWidth = SizeKt.c(companion, 1.0F);
            float verticalPadding = 12;
            androidx.compose.ui.j_2 dividerRowModifier = d2.g(dividerRowWidth, horizontalPadding, verticalPadding);
            // The divider row opens a second node nested inside the column, using the same
            // constructor and setters as the column.
            n0_2 dividerPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int dividerKeyHash = Long.hashCode(composer.k());
            b2_2 dividerLocals = composer.m();
            androidx.compose.ui.j_2 dividerMaterialized = ComposedModifierKt.c(composer, dividerRowModifier);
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
            x3_2.d(composer, dividerPolicy, setMeasurePolicy);
            x3_2.d(composer, dividerLocals, setLocals);
            // androidx.core.view.e_2.r receives the key hash together with the key-hash setter and
            // the deactivation setter. It covers the two steps that the column performed with
            // separate x3_2 calls.
            androidx.core.view.e_2.r(dividerKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated);
            x3_2.d(composer, dividerMaterialized, setModifier);
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            // Colors and typography are read from the ThemeLocals locals through composer.M each
            // time this runs; they are not stored in the class.
            long dividerColor = ((AppColors) composer.M(colorsLocal)).line.primary;
            androidx.compose.material.r0_2.a(SizeKt.d(SizeKt.c(companion, 1.0F), 1), dividerColor, 0.0F, 0.0F, composer, 6, 12);
            // The chip is a third node inside the divider row. It is clipped with v.i_2.b(18),
            // filled with the secondary background and padded by 13 and 6 around the or label.
            androidx.compose.ui.j_2 orChipModifier = d2.g(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(companion, v.i_2.b(18)),
                    ((AppColors) composer.M(colorsLocal)).background.secondary, k1_2.a), 13, 6);
            n0_2 orChipPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int orChipKeyHash = Long.hashCode(composer.k());
            b2_2 orChipLocals = composer.m();
            androidx.compose.ui.j_2 orChipMaterialized = ComposedModifierKt.c(composer, orChipModifier);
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
            x3_2.d(composer, orChipPolicy, setMeasurePolicy);
            x3_2.d(composer, orChipLocals, setLocals);
            androidx.core.view.e_2.r(orChipKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated);
            x3_2.d(composer, orChipMaterialized, setModifier);
            String orText = z0.f_2.b(composer, com.landaza.common.R.string.or);
            p0_2 typographyLocal = ThemeLocals.typographyLocal;
            v0_2 style = ((AppTypography) composer.M(typographyLocal)).label;
            x6_2.b(orText, null, ((AppColors) composer.M(colorsLocal)).text.tertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            // These two calls close the chip and then the divider row, innermost first. Together
            // with the call at the end, they match the three composer.B() openings.
            composer.q();
            composer.q();
            // The email button passes AsterButtonType.Third, while the connect button passes null
            // for its type.
            AsterButtonType type = AsterButtonType.Third;
            String emailLabel = z0.f_2.b(composer, com.landaza.common.R.string.dex_login_with_email);
            androidx.compose.ui.j_2 emailModifier = SizeKt.c(d2.h(companion, horizontalPadding, 0.0F, 2), 1.0F);
            AppButtonKt.AppButton(emailLabel, this.onEmailLogin, emailModifier, type, null, null, false, 0.0F, null, composer, 3456, 0, 2032);
            x2_2.a(composer, SizeKt.d(companion, verticalPadding));
            String mpcTip = z0.f_2.b(composer, com.landaza.common.R.string.dex_create_mpc_tip);
            style = ((AppTypography) composer.M(typographyLocal)).caption;
            x6_2.b(mpcTip, null, ((AppColors) composer.M(colorsLocal)).text.tertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            x2_2.a(composer, SizeKt.d(companion, 32));
            // ConnectTermsKt.TermsText receives only the composer and 0, none of this instance's
            // fields.
            ConnectTermsKt.TermsText(composer, 0);
            x2_2.a(composer, SizeKt.d(companion, 48));
            // Closes the column opened first. Everything emitted since the first composer.B() lies
            // inside it.
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
