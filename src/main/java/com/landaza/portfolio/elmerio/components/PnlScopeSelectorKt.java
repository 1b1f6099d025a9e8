/*
 * Draws a column, spaced 8 apart, holding a title, a subtitle and a scope button. The button is a
 * row of the current PnlAccountScope's text and a dropdown icon. onClick goes to the title and
 * onScopeClick to the button, both through b0_2.d. scopeLabelRes maps the scope to the string
 * resource shown on the button. As in the navigation controls, the arguments are folded into a bit
 * mask that can skip drawing, and they are stored afterwards for a later rerun.
 */
package com.landaza.portfolio.elmerio.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import colors.AppColorScheme;

import com.landaza.base.R;
import com.landaza.portfolio.elmerio.model.PnlAccountScope;
import com.landaza.ui.components.TextLabel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodes.NodeUpdates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.ImageResources;
import resources.StringResources;

import app.compose.shape.ShapeDefaults;

import theme.ThemeProviders;

import typography.AppTypography;

public final class PnlScopeSelectorKt {

    public static final void PnlScopeSelector(
            @NotNull final String title,
            @NotNull final String subtitle,
            final long subtitleColor,
            @NotNull final PnlAccountScope scope,
            @NotNull Function0<Unit> onClick,
            @NotNull Function0<Unit> onScopeClick,
            @Nullable androidx.compose.ui.j_2 modifier,
            @Nullable final androidx.compose.runtime.k_2 composer,
            final int changed) {
        // composer.h is called with a key used only by this function; every later call goes
        // through composerImpl.
        androidx.compose.runtime.m_2 composerImpl = composer.h(-1190226509);
        // Unlike the navigation functions, these four groups are OR-ed in without checking changed
        // first: title 2/4, subtitle 16/32, subtitleColor 128/256 via e, and scope 1024/2048. The
        // onClick, onScopeClick and modifier groups come only from changed.
        int dirty = changed | (composerImpl.K(title) ? 4 : 2) | (composerImpl.K(subtitle) ? 32 : 16)
                | (composerImpl.e(subtitleColor) ? 256 : 128) | (composerImpl.K(scope) ? 2048 : 1024);
        // 0x92493 keeps bit 0 and the low bit of seven groups, the last three being onClick 8192,
        // onScopeClick 65536 and modifier 524288. 599186 needs all seven set. Example: with
        // changed 0, the masked value is at most 1170, so the column is always drawn.
        if ((0x92493 & dirty) == 599186 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // spacing 8 serves as the column gap, the row gap, the size of the button shape and
            // the third padding value passed to d2.j.
            float spacing = 8;
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(spacing),
                    androidx.compose.ui.d_2.a_2.n, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            // The modifier goes to ComposedModifierKt.c as given, without the empty-modifier
            // fallback that LabeledNavButton applies.
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composerImpl, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, Integer.valueOf(keyHash), setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCheck = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, nodeCheck);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, columnModifier, setModifier);
            p0_2 typographyLocal = ThemeProviders.typographyLocal;
            v0_2 body2 = ((AppTypography) composerImpl.M(typographyLocal)).body2;
            p0_2 colorsLocal = ThemeProviders.colorsLocal;
            long titleColor = ((AppColorScheme) composerImpl.M(colorsLocal)).text.secondary;
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            // The title uses body2 and text.secondary; dirty & 0xe passes the title group's bits.
            TextLabel.Label(title, androidx.compose.foundation.b0_2.d(15, modifierCompanion, null, onClick, false),
                    body2, titleColor, composerImpl, dirty & 0xe, 0);
            // dirty & 0x380 keeps the subtitleColor group in place, and (dirty >> 3) & 0xe moves
            // the subtitle group from 16/32 to 2/4. Example: subtitle 32 and color 128 give 4|128
            // = 132.
            x6_2.b(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composerImpl.M(typographyLocal)).caption2, composerImpl,
                    dirty & 0x380 | dirty >> 3 & 0xe, 0, 65530);
            // Modifier chain, innermost first: h_2.a with an 8 shape, BackgroundKt.b with
            // fill.quaternary, b0_2.d with onScopeClick and false, SizeKt.d with 28, then d2.j
            // with 12, 0, 8, 0 and 10.
            androidx.compose.ui.j_2 scopeButtonModifier = d2.j(SizeKt.d(androidx.compose.foundation.b0_2.d(15,
                    BackgroundKt.b(androidx.compose.ui.draw.h_2.a(modifierCompanion, ShapeDefaults.dpShape(spacing)),
                            ((AppColorScheme) composerImpl.M(colorsLocal)).fill.quaternary, k1_2.a),
                    null, onScopeClick, false), 28), 12, 0.0F, spacing, 0.0F, 10);
            androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(spacing), verticalAlignment,
                    composerImpl, 54);
            // The button row repeats the column's node steps in the same order, writing its key
            // hash through NodeUpdates.setCompositeKeyHash.
            int rowKeyHash = Long.hashCode(composerImpl.T);
            b2_2 rowLocalMap = composerImpl.Q();
            androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(composerImpl, scopeButtonModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, rowLocalMap, setLocalMap);
            NodeUpdates.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeCheck);
            x3_2.d(composerImpl, rowModifier, setModifier);
            // The resource id comes from scopeLabelRes, so a scope without a branch there throws
            // before the row's text is drawn.
            String scopeLabel = StringResources.stringResource(composerImpl, scopeLabelRes(scope));
            v0_2 caption1 = ((AppTypography) composerImpl.M(typographyLocal)).caption1;
            x6_2.b(scopeLabel, null, ((AppColorScheme) composerImpl.M(colorsLocal)).text.primary, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, caption1, composerImpl, 0, 0, 65530);
            Painter dropdownIcon = ImageResources.painterResource(R.drawable.icon_base_dropdown, 0, composerImpl);
            long iconTint = ((AppColorScheme) composerImpl.M(colorsLocal)).text.tertiary;
            // The icon uses icon_base_dropdown with a 16 size modifier and text.tertiary, and 440
            // is passed through unchanged.
            o1_2.a(dropdownIcon, null, SizeKt.j(modifierCompanion, 16), iconTint, composerImpl, 440, 0);
            // The first V(true) closes the button row; the second closes the column.
            composerImpl.V(true);
            composerImpl.V(true);
        }
        k2_2 scopeUpdate = composerImpl.X();
        // When X() returns a scope, its d gets a PnlCellLambda holding the same arguments
        // and the original changed, not dirty.
        if (scopeUpdate != null) {
            scopeUpdate.d = new PnlCellLambda(title, subtitle, subtitleColor, scope, onClick, onScopeClick,
                    modifier, changed);
        }
    }

    /**
     * ALL, PERP and SPOT each map to their own string id. Any other constant reaches default and
     * throws NoWhenBranchMatchedException, and a null scope makes the enum switch throw a
     * NullPointerException.
     */
    public static final int scopeLabelRes(@NotNull PnlAccountScope scope) {
        switch (scope) {
            case ALL:
                return com.landaza.common.R.string.dex_pnl_calendar_scope_all;
            case PERP:
                return com.landaza.common.R.string.dex_pnl_calendar_scope_perp;
            case SPOT:
                return com.landaza.common.R.string.dex_pnl_calendar_scope_spot;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
