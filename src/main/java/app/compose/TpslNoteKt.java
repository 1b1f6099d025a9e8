/*
 * Lays out headerData inside one layout node as four title and value rows, each followed by an
 * x2_2.a call with spacerHeight 4. After the rows come a note text built from two differently
 * coloured strings, an x2_2.a call with 12, and r0_2.a with the theme's lineColors.divider.
 * Colours and styles are read from ThemeProviders.colorsLocal and typographyLocal through
 * composer.M. When the skip test holds and composer.i() is true, D() runs instead. In both cases
 * an m0_2 built from i, 16 and headerData is stored on the group returned by X() when that group
 * is not null.
 */
package app.compose;

import androidx.compose.animation.core.m0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.r0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.g0_2;
import androidx.compose.ui.text.v0_2;

import colors.AppColors;

import com.landaza.compose.components.common.TitleSubtitleRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.StringResources;
import theme.ThemeProviders;
import typography.AppTypography;

public final class TpslNoteKt {

    public static final void TpslNote(@NotNull FuturesTpSlHeaderData headerData, @Nullable k_2 composer1, int i) {
        m_2 composer = composer1.h(1693811756);
        // Masking with 3 keeps bits 1 and 2 only, so the 4 from a true K(headerData) never
        // survives. The value is 2 exactly when bit 1 is clear and bit 2 comes from i or a false
        // K. Example: i 0 with K false gives 2 and allows the skip; i 0 with K true gives 0 and
        // always renders.
        if (((i | (composer.K(headerData) ? 4 : 2)) & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            float horizontalPadding = 16;
            j_2.a_2 modifierCompanion = j_2.a_2.a;
            j_2 paddedModifier = d2.h(modifierCompanion, horizontalPadding, 0.0F, 2);
            z_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            j_2 modifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, modifier, ComposeUiNode.Companion.d);
            long symbolColor;
            // When isBuy() is true the colour is textColors.buy, otherwise textColors.sell. Each
            // branch opens its own L key and closes with V(false), and the colour is used only as
            // the symbol row's value colour.
            if (headerData.isBuy()) {
                composer.L(-1445735710);
                symbolColor = ((AppColors) composer.M(ThemeProviders.colorsLocal)).textColors.buy;
                composer.V(false);
            } else {
                composer.L(-1445669215);
                symbolColor = ((AppColors) composer.M(ThemeProviders.colorsLocal)).textColors.sell;
                composer.V(false);
            }
            p0_2 typographyLocal = ThemeProviders.typographyLocal;
            v0_2 titleStyle = ((AppTypography) composer.M(typographyLocal)).body2;
            v0_2 valueStyle = ((AppTypography) composer.M(typographyLocal)).body2;
            float rowHeight = 21;
            // This row and the liquidation row take their titles from string resources, while the
            // entry and mark price rows take title and value from headerData. Only this row passes
            // a colour other than 0L, namely symbolColor.
            TitleSubtitleRowKt.TitleSubtitleRow(SizeKt.d(modifierCompanion, rowHeight), StringResources.stringResource(composer, com.landaza.common.R.string.symbol), headerData.getSymbolDisplayContent(), 0L, titleStyle,
                    symbolColor, valueStyle, composer, 6, 8);
            float spacerHeight = 4;
            x2_2.a(composer, SizeKt.d(modifierCompanion, spacerHeight));
            TitleSubtitleRowKt.TitleSubtitleRow(SizeKt.d(modifierCompanion, rowHeight), headerData.getEntryPriceTitle(), headerData.getEntryPrice(), 0L, titleStyle, 0L, valueStyle, composer, 6, 40);
            x2_2.a(composer, SizeKt.d(modifierCompanion, spacerHeight));
            TitleSubtitleRowKt.TitleSubtitleRow(SizeKt.d(modifierCompanion, rowHeight), headerData.getMarkPriceTitle(), headerData.getMarkPrice(), 0L, titleStyle, 0L, valueStyle, composer, 6, 40);
            x2_2.a(composer, SizeKt.d(modifierCompanion, spacerHeight));
            TitleSubtitleRowKt.TitleSubtitleRow(SizeKt.d(modifierCompanion, rowHeight),
                    StringResources.stringResource(composer, com.landaza.common.R.string.est_liquidation_price), headerData.getLiqPrice(), 0L, titleStyle, 0L, valueStyle, composer, 6, 40);
            x2_2.a(composer, SizeKt.d(modifierCompanion, spacerHeight));
            // Note text: styled title, a space, then the styled content
            composer.L(-185136312);
            // Three L calls open around the note, each matched by a V(false). The two inner ones
            // close after each coloured segment, and the outer one closes only after builder.l()
            // yields noteText, so added segments have to keep the pairs nested and balanced.
            androidx.compose.ui.text.b_2.b_3 builder = new androidx.compose.ui.text.b_2.b_3();
            composer.L(-185135322);
            p0_2 colorsLocal;
            // colorsLocal is assigned inside this expression and reused for the content colour and
            // the final r0_2.a call, so this lookup has to stay ahead of both.
            int pop = builder.k(new g0_2(((AppColors) composer.M(colorsLocal = ThemeProviders.colorsLocal)).primaryColors.main, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534));
            // The finally block hands pop back to h even if the string lookup throws, so h always
            // runs before the plain space is appended.
            try {
                builder.e(StringResources.stringResource(composer, com.landaza.common.R.string.tpsl_note_title));
                Unit unit1 = Unit.INSTANCE;
            } finally {
                builder.h(pop);
            }
            composer.V(false);
            builder.e(" ");
            composer.L(-185128669);
            int contentPop = builder.k(new g0_2(((AppColors) composer.M(colorsLocal)).textColors.secondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534));
            try {
                builder.e(StringResources.stringResource(composer, com.landaza.common.R.string.tpsl_note_content));
            } finally {
                builder.h(contentPop);
            }
            composer.V(false);
            androidx.compose.ui.text.b_2 noteText = builder.l();
            composer.V(false);
            x6_2.c(noteText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ((AppTypography) composer.M(typographyLocal)).caption1, composer, 0, 0, 131070);
            x2_2.a(composer, SizeKt.d(modifierCompanion, 12));
            r0_2.a(SizeKt.c(modifierCompanion, 1.0F), ((AppColors) composer.M(colorsLocal)).lineColors.divider, 1, 0.0F, composer, 390, 8);
            composer.V(true);
        }
        k2_2 endRestartGroup = composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new m0_2(i, 16, headerData);
        }
    }

}
