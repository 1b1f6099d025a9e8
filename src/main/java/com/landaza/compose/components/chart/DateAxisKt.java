/*
 * Composes one row that shows either formatted timestamps or a strip of range chips. When
 * showDates is true and dates is non-empty, each timestamp gets its own text cell. Otherwise each
 * DexLineChartDateEnum entry gets a chip whose background, style and color depend on whether it
 * equals selectedRange, with an o0_2 built from onRangeSelected and that entry as its click
 * action. Per-argument change checks fill a flag word that decides whether the body may be
 * skipped, and either way a DateAxisUpdater holding the same arguments is stored on the scope at
 * the end.
 */
package com.landaza.compose.components.chart;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.o0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.v0_2;

import com.landaza.data.beans.DexLineChartDateEnum;

import app.theme3.AsterColorScheme;
import logging.AsterLog;
import app.compose.shape.ShapeDefaults;
import textstyle.TextOverflowOption;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DateAxisKt {

   public static final void DateAxis(final boolean showDates, @NotNull final List dates,
         final boolean showTime, @NotNull final DexLineChartDateEnum selectedRange,
         @NotNull final Function1 onRangeSelected,
         @Nullable androidx.compose.ui.j_2 modifier, @Nullable androidx.compose.runtime.k_2 composer, final int changed) {
      androidx.compose.runtime.m_2 composerImpl = composer.h(1589706888);
      int dirty;
      // Each argument owns a three-bit slot of changed and dirty (6, 48, 384, 3072, 24576). When
      // the caller left a slot at zero, the check result writes the higher or lower value of the
      // pair (4 or 2, 32 or 16, and so on); otherwise the caller's bits are kept.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.a(showDates) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composerImpl.y(dates) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composerImpl.a(showTime) ? 256 : 128;
      }
      if ((changed & 3072) == 0) {
         dirty |= composerImpl.K(selectedRange) ? 2048 : 1024;
      }
      if ((changed & 24576) == 0) {
         dirty |= composerImpl.y(onRangeSelected) ? 16384 : 8192;
      }
      // 196608 fills the modifier slot. The mask 74899 keeps bit 0 and the low bit of each slot.
      // With every check false the result is 2+16+128+1024+8192+65536 = 74898, so the skip branch
      // becomes possible. A true showDates check writes 4 instead of 2, giving 74896, so the row
      // is rebuilt.
      int dirtyFlags = dirty | 196608;
      androidx.compose.ui.j_2 modifierOut;
      // Skip recomposition when every input is unchanged
      if ((74899 & dirtyFlags) != 74898 || !composerImpl.i()) {
         // A null modifier is replaced with j_2.a_2.a, and this non-null value is what the updater
         // receives when this branch runs.
         androidx.compose.ui.j_2 emptyModifier = modifier != null ? modifier : androidx.compose.ui.j_2.a_2.a;
         androidx.compose.ui.j_2 rowModifier = d2.h(SizeKt.d(SizeKt.c(emptyModifier, 1.0f), 28), 12, 0.0f, 2);
         r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(8), androidx.compose.ui.d_2.a_2.k, composerImpl, 54);
         int rowKeyHash = Long.hashCode(composerImpl.T);
         b2_2 rowLocals = composerImpl.Q();
         androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier);
         ComposeUiNode.P.getClass();
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
         // Every B here is closed by a V(true) and every L by a V(false) on the same path,
         // including inside the loops. Keep those pairs balanced when changing branches.
         composerImpl.B();
         if (composerImpl.S) {
            composerImpl.C(nodeFactory);
         } else {
            composerImpl.n();
         }
         x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
         x3_2.d(composerImpl, rowLocals, ComposeUiNode.Companion.e);
         x3_2.a(composerImpl, Integer.valueOf(rowKeyHash), ComposeUiNode.Companion.g);
         x3_2.c(composerImpl, ComposeUiNode.Companion.h);
         x3_2.d(composerImpl, rowMaterialized, ComposeUiNode.Companion.d);
         androidx.compose.ui.f_2 center = androidx.compose.ui.d_2.a_2.e;
         // Both conditions are needed: with showDates true but an empty list, the range chips are
         // shown instead of an empty row.
         if (showDates && !dates.isEmpty()) {
            composerImpl.L(2130661186);
            Iterator iterator = dates.iterator();
            while (iterator.hasNext()) {
               // Elements are read as Number, so Long or Integer timestamps both work. A
               // non-Number element throws ClassCastException.
               final long timestamp = ((Number) iterator.next()).longValue();
               if (!(1.0f > 0.0d)) {
                  AsterLog.makeLogTag("invalid weight; must be greater than zero");
               }
               // Every date cell gets the same q1_2(1.0f, true) modifier and its own node, built
               // with the same B/C/n and x3_2 sequence as the row.
               androidx.compose.ui.j_2 cellModifier = new q1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true).T0(SizeKt.c);
               n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(center, false);
               int boxKeyHash = Long.hashCode(composerImpl.T);
               b2_2 boxLocals = composerImpl.Q();
               androidx.compose.ui.j_2 boxMaterialized = ComposedModifierKt.c(composerImpl, cellModifier);
               ComposeUiNode.P.getClass();
               Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.b;
               composerImpl.B();
               if (composerImpl.S) {
                  composerImpl.C(boxFactory);
               } else {
                  composerImpl.n();
               }
               x3_2.d(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
               x3_2.d(composerImpl, boxLocals, ComposeUiNode.Companion.e);
               x3_2.a(composerImpl, Integer.valueOf(boxKeyHash), ComposeUiNode.Companion.g);
               x3_2.c(composerImpl, ComposeUiNode.Companion.h);
               x3_2.d(composerImpl, boxMaterialized, ComposeUiNode.Companion.d);
               // Timestamps are epoch milliseconds formatted in the default time zone. For
               // example, 0 in a UTC zone yields "00:00" with showTime and "01-01" without. A new
               // SimpleDateFormat is built for each cell on every pass.
               String pattern = showTime ? "HH:mm" : "MM-dd";
               String date = new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
               v0_2 textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).body2;
               x6_2.b(date, null,
                  composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getThird(), 0L, null, 0L,
                  new TextOverflowOption(3), 0L, 0, false, 0, 0,
                  null, textStyle, composerImpl, 0, 0, 65018);
               // Closes this cell's node. The V(false) after the loop closes the L(2130661186)
               // group.
               composerImpl.V(true);
            }
            composerImpl.V(false);
         } else {
            composerImpl.L(2131318169);
            // The Android context is read once, before the loop, and is used only to resolve each
            // entry's title.
            Context context = composerImpl.M(AndroidCompositionLocals_androidKt.b);
            // Chips follow the order of getEntries(), and a chip counts as selected only when it
            // is the same constant as selectedRange.
            for (DexLineChartDateEnum range : DexLineChartDateEnum.getEntries()) {
               final boolean isSelected = range == selectedRange;
               composerImpl.L(-2009451978);
               // Selected chips take the interactive hover background, subtitle6 style and primary
               // text color. The others take h0_2.f, body2 and the third text color. Each theme
               // read sits in its own L/V(false) group.
               final long background = isSelected ? composerImpl.M(AsterThemeProviders.colorsLocal).backgroundColors.getInteractiveBgHover() : h0_2.f;
               composerImpl.V(false);
               v0_2 textStyle;
               if (isSelected) {
                  composerImpl.L(1999060370);
                  textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).subtitle6;
                  composerImpl.V(false);
               } else {
                  composerImpl.L(1999136630);
                  textStyle = composerImpl.M(AsterThemeProviders.typographyLocal).body2;
                  composerImpl.V(false);
               }
               long textColor;
               if (isSelected) {
                  composerImpl.L(1999252136);
                  textColor = composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
                  composerImpl.V(false);
               } else {
                  composerImpl.L(1999338378);
                  textColor = composerImpl.M(AsterThemeProviders.colorsLocal).textColors.getThird();
                  composerImpl.V(false);
               }
               if (!(1.0f > 0.0d)) {
                  AsterLog.makeLogTag("invalid weight; must be greater than zero");
               }
               androidx.compose.ui.j_2 chipModifier = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(new q1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true).T0(SizeKt.c), ShapeDefaults.dpShape(6)), background, k1_2.a);
               composerImpl.L(1865621349);
               // 57344 isolates the onRangeSelected slot (bits 13 to 15), so the first term is
               // true only when the check at the top wrote 16384. The o0_2 is rebuilt when that
               // term or K(range) is true, or when the remembered value equals k_2.a_2.a.
               // Otherwise the stored one is reused.
               boolean invalid = (57344 & dirtyFlags) == 16384 | composerImpl.K(range);
               Object remembered = composerImpl.w();
               if (invalid || remembered == androidx.compose.runtime.k_2.a_2.a) {
                  remembered = new o0_2(5, onRangeSelected, range);
                  composerImpl.p(remembered);
               }
               Function0 onRangeClick = (Function0) remembered;
               composerImpl.V(false);
               androidx.compose.ui.j_2 clickableModifier = b0_2.d(15, chipModifier, null, onRangeClick, false);
               n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(center, false);
               int boxKeyHash = Long.hashCode(composerImpl.T);
               b2_2 boxLocals = composerImpl.Q();
               androidx.compose.ui.j_2 boxMaterialized = ComposedModifierKt.c(composerImpl, clickableModifier);
               ComposeUiNode.P.getClass();
               Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.b;
               composerImpl.B();
               if (composerImpl.S) {
                  composerImpl.C(boxFactory);
               } else {
                  composerImpl.n();
               }
               x3_2.d(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
               x3_2.d(composerImpl, boxLocals, ComposeUiNode.Companion.e);
               x3_2.a(composerImpl, Integer.valueOf(boxKeyHash), ComposeUiNode.Companion.g);
               x3_2.c(composerImpl, ComposeUiNode.Companion.h);
               x3_2.d(composerImpl, boxMaterialized, ComposeUiNode.Companion.d);
               x6_2.b(range.getTitle(context), null, textColor,
                  0L, null, 0L,
                  new TextOverflowOption(3), 0L, 0, false, 0, 0, null,
                  textStyle, composerImpl, 0, 0, 65018);
               composerImpl.V(true);
            }
            composerImpl.V(false);
         }
         // Closes the row node opened before the branch.
         composerImpl.V(true);
         modifierOut = emptyModifier;
      } else {
         // Skip path: nothing is emitted, and the caller's modifier, possibly null, is kept for
         // the updater.
         composerImpl.D();
         modifierOut = modifier;
      }
      // When X returns a non-null scope, a DateAxisUpdater holding these arguments and the
      // original changed is stored in scope.d. Invoking it calls DateAxis again.
      k2_2 scope = composerImpl.X();
      if (scope != null) {
         scope.d = new DateAxisUpdater(showDates, dates, showTime, selectedRange, onRangeSelected, modifierOut, changed);
      }
   }
}
