/*
 * Draws one market list row as a clickable box holding a column. The column has a header row with
 * a Glide-loaded icon and a two-size base/quote symbol, then a footer row with the price and
 * signed percentage change beside a favourite star. A favourite state is created once from the
 * item and shared between the row's click callback and the star, which only reads it. The click
 * callback is cached and rebuilt only when the item or onItemClick flags report a change.
 * Afterwards, a lambda holding the original arguments is stored in the scope.
 */
package com.landaza.compose.components.market;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.theme2.AsterThemeAccessors;

import com.bumptech.glide.integration.compose.GlideImageKt;
import com.landaza.common.R;
import com.landaza.data.beans.MarketItemViewData;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketItemRowKt {
    public static final void MarketItemRow(@NotNull MarketItemViewData item, @Nullable androidx.compose.ui.j_2 modifier,
            @Nullable Function1 onItemClick, @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(82548836);
        // Each argument has its own bit field: item uses 0xe, modifier 0x70 and onItemClick 0x380.
        // The fields take 4, 32 or 256 when K or y returns true, and 2, 16 or 128 otherwise. With
        // changed 0 and all three true, dirty is 4|32|256 = 292.
        int dirty = changed | (composerImpl.K(item) ? 4 : 2) | (composerImpl.K(modifier) ? 32 : 16) | (composerImpl.y(onItemClick) ? 256 : 128);
        // 0x93 tests bits 0, 1, 4 and 7. The body is skipped only when bit 0 is clear, each
        // argument carries its false-branch bit (as in 2|16|128 = 146), and i() returns true;
        // otherwise the whole row is emitted.
        if ((dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // remembered favourite state, seeded from the item
            composerImpl.L(-590372318);
            Object favoriteValue = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            // A new holder built from item.isFavorite() is stored only when w() returns the empty
            // marker. Otherwise the object w() returned is kept, so a later change to the item's
            // favourite flag does not reseed it here.
            if (favoriteValue == empty) {
                favoriteValue = androidx.compose.runtime.i_2.h(item.isFavorite());
                composerImpl.p(favoriteValue);
            }
            // This one object is handed both to MarketCallback and to FavoriteIcon below, so the
            // click handler and the star share a single state.
            t3_2 favoriteState = (n1_2) favoriteValue;
            composerImpl.V(false);
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifier, 1.0F);
            // Used both as the background shape argument and as the first padding value, so
            // changing it moves both together.
            float outerSpacing = 12;
            androidx.compose.ui.j_2 background = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(fillWidth, v.i_2.b(outerSpacing)),
                    AsterThemeAccessors.colors(composerImpl).backgroundColors.getInteractive01(), k1_2.a);
            composerImpl.L(-590363411);
            // clickChanged is 1 when onItemClick's field equals 256 or item's equals 4. A modifier
            // change alone (0x70) keeps the cached callback. With dirty 292, both tests pass and a
            // new MarketCallback is built.
            int clickChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object clickValue = composerImpl.w();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new MarketCallback(item, 0, onItemClick, favoriteState);
                composerImpl.p(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composerImpl.V(false);
            androidx.compose.ui.j_2 padded = d2.g(androidx.compose.foundation.b0_2.f(background, null, onClick, 255), outerSpacing, 8);

            // outer box
            androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a,
                    false);
            // Each of the five layout nodes below repeats this order. First the hash, locals and
            // modifier are read. Then S chooses between C with the shared constructor and n.
            // Finally the measure policy, locals, hash, setup and modifier go through x3_2. The
            // column and rows hand hash, setHash and setupNode to ou.e_2.g in one call.
            int boxHash = Long.hashCode(composerImpl.T);
            b2_2 boxLocals = composerImpl.Q();
            androidx.compose.ui.j_2 boxModifier = ComposedModifierKt.c(composerImpl, padded);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, boxLocals, setLocals);
            Integer boxHashValue = boxHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, boxHashValue, setHash);
            Function1<ComposeUiNode, Unit> setupNode = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, setupNode);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, boxModifier, setModifier);

            // column holding the header row and the price row
            float smallGap = 2;
            // smallGap of 2 is reused for the column holding the header and footer rows and for
            // the row holding the price and change texts.
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(smallGap),
                    androidx.compose.ui.d_2.a_2.m, composerImpl, 6);
            int columnHash = Long.hashCode(composerImpl.T);
            b2_2 columnLocals = composerImpl.Q();
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, columnLocals, setLocals);
            ou.e_2.g(columnHash, composerImpl, setHash, composerImpl, setupNode);
            x3_2.d(composerImpl, columnModifier, setModifier);

            // header row: icon and symbol
            androidx.compose.ui.j_2 headerModifier = SizeKt.d(SizeKt.c(modifierCompanion, 1.0F), 24);
            androidx.compose.foundation.layout.f_2.j startArrangement = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 headerPolicy = p2_2.a(startArrangement, centerVertically, composerImpl, 48);
            int headerHash = Long.hashCode(composerImpl.T);
            b2_2 headerLocals = composerImpl.Q();
            androidx.compose.ui.j_2 headerNodeModifier = ComposedModifierKt.c(composerImpl, headerModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, headerPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, headerLocals, setLocals);
            ou.e_2.g(headerHash, composerImpl, setHash, composerImpl, setupNode);
            x3_2.d(composerImpl, headerNodeModifier, setModifier);
            String iconUrl = item.getIconUrl();
            int placeholderRes = R.drawable.ic_symbol_empty;
            kotlin.reflect.KProperty<Object>[] glideProperties = GlideImageKt.a;
            // Loading and failure both use ic_symbol_empty, so a slow icon load and a failed one
            // show the same image.
            com.bumptech.glide.integration.compose.a_2.c loadingPlaceholder = new com.bumptech.glide.integration.compose.a_2.c(placeholderRes);
            com.bumptech.glide.integration.compose.a_2.c failurePlaceholder = new com.bumptech.glide.integration.compose.a_2.c(placeholderRes);
            GlideImageKt.a(iconUrl, "Crypto icon", androidx.compose.ui.draw.h_2.a(SizeKt.j(modifierCompanion, 16), v.i_2.a), null,
                    androidx.compose.ui.layout.h_2.a_2.a, 0.0F, null, loadingPlaceholder, failurePlaceholder, null, composerImpl, 24624, 616);
            x2_2.a(composerImpl, SizeKt.m(modifierCompanion, 4));
            // symbol text: base asset large, "/quote" smaller
            composerImpl.L(339630316);
            // Builds two spans: the base asset in the primary colour with size 16, then "/" plus
            // the quote asset in the third colour with size 12. Base BTC and quote USDT read as
            // BTC/USDT with the suffix smaller.
            androidx.compose.ui.text.b_2.b_3 builder = new androidx.compose.ui.text.b_2.b_3();
            int baseStyle = builder.k(new androidx.compose.ui.text.g0_2(AsterThemeAccessors.colors(composerImpl).textColors.getPrimary(), a6.f_2.o(16), null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 65532));
            // The finally block runs h with the index that k returned even if appending throws,
            // keeping each k paired with exactly one h.
            try {
                builder.e(item.getBaseAsset());
                Unit appended = Unit.INSTANCE;
            } finally {
                builder.h(baseStyle);
            }
            int quoteStyle = builder.k(new androidx.compose.ui.text.g0_2(AsterThemeAccessors.colors(composerImpl).textColors.getThird(), a6.f_2.o(12), null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 65532));
            try {
                builder.e("/" + item.getQuoteAsset());
            } finally {
                builder.h(quoteStyle);
            }
            androidx.compose.ui.text.b_2 symbolText = builder.l();
            composerImpl.V(false);
            x6_2.c(symbolText, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, AsterThemeAccessors.typography(composerImpl).body1, composerImpl, 0, 3072, 122878);
            composerImpl.V(true);

            // bottom row: price and change on the start, favourite on the end
            androidx.compose.ui.j_2 footerModifier = SizeKt.c(modifierCompanion, 1.0F);
            r2_2 footerPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, centerVertically, composerImpl, 54);
            int footerHash = Long.hashCode(composerImpl.T);
            b2_2 footerLocals = composerImpl.Q();
            androidx.compose.ui.j_2 footerNodeModifier = ComposedModifierKt.c(composerImpl, footerModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, footerPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, footerLocals, setLocals);
            ou.e_2.g(footerHash, composerImpl, setHash, composerImpl, setupNode);
            x3_2.d(composerImpl, footerNodeModifier, setModifier);
            r2_2 pricePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(smallGap), centerVertically, composerImpl, 54);
            int priceHash = Long.hashCode(composerImpl.T);
            b2_2 priceLocals = composerImpl.Q();
            androidx.compose.ui.j_2 priceNodeModifier = ComposedModifierKt.c(composerImpl, modifierCompanion);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, pricePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, priceLocals, setLocals);
            ou.e_2.g(priceHash, composerImpl, setHash, composerImpl, setupNode);
            x3_2.d(composerImpl, priceNodeModifier, setModifier);
            String price = item.getPrice();
            androidx.compose.ui.text.v0_2 priceStyle = AsterThemeAccessors.typography(composerImpl).caption1;
            x6_2.b(price, null, AsterThemeAccessors.colors(composerImpl).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, priceStyle, composerImpl, 0, 0, 65530);
            // The "+" prefix appears only for values above zero: 1.25 shows as +1.25%, -0.5 as
            // -0.5% and zero as 0%. compareTo ignores scale, so a zero such as 0.00 counts as zero
            // and prints as 0.00%.
            BigDecimal percent = com.landaza.base.ext.NumberExtKt.toBigDecimalSafe(item.getPriceChangePercentage());
            BigDecimal bigDecimal = BigDecimal.ZERO;
            String str = percent.compareTo(bigDecimal) > 0 ? "+" + percent + "%" : percent + "%";
            // rising, falling and unchanged colours
            long changeColor;
            // Uses the same comparisons as the text. Above zero reads the buy colour, below zero
            // the sell colour and zero the primary colour, each inside its own keyed group.
            if (percent.compareTo(bigDecimal) > 0) {
                composerImpl.L(651136885);
                changeColor = AsterThemeAccessors.colors(composerImpl).textColors.getBuy();
                composerImpl.V(false);
            } else if (percent.compareTo(bigDecimal) < 0) {
                composerImpl.L(651139766);
                changeColor = AsterThemeAccessors.colors(composerImpl).textColors.getSell();
                composerImpl.V(false);
            } else {
                composerImpl.L(651142041);
                changeColor = AsterThemeAccessors.colors(composerImpl).textColors.getPrimary();
                composerImpl.V(false);
            }
            x6_2.b(str, null, changeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, AsterThemeAccessors.typography(composerImpl).caption1, composerImpl, 0, 0, 65530);
            composerImpl.V(true);
            // The toggle only reads the remembered state. The same state object is passed to the
            // row's click handler; the star itself gets no handler of its own.
            MarketItemKt.FavoriteIcon(true, (Boolean) favoriteState.getValue(), () -> Unit.INSTANCE, composerImpl, 0);
            // Receives three true arguments, one for each node opened above that has not been
            // followed by V(true): the footer row, the column and the box.
            ab.ComposerGroupEnds.u(composerImpl, true, true, true);
        }
        // Runs whether or not the body was skipped. The stored lambda gets the original changed,
        // not dirty, together with item, modifier and onItemClick.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.text.contextmenu.internal.m_2(item, modifier, onItemClick, changed);
        }
    }
}
