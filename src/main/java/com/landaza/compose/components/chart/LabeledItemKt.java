/*
 * Composes a column with a title line above a row that holds the subtitle, the value text and an
 * optional chip. The selected flag switches the subtitle between plain text and an AsterTextLabel
 * wired to onSelect, and it also hides the chip. When onClick is non-null it becomes the row's
 * click action, and onIconClick feeds PnlDateChip.DateChip. Change checks on all arguments decide
 * whether the body may be skipped, and afterwards a LabeledItemUpdater holding the same arguments
 * is stored on the scope.
 */
package com.landaza.compose.components.chart;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.text.q0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.ui.components.AsterTextLabel;

import app.theme3.AsterColorScheme;
import groups.GroupHelpers;
import logging.AsterLog;
import nodes.NodeUpdates;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;
import units.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LabeledItemKt {

   public static final void LabeledItem(final @NotNull String title,
         final @NotNull String subtitle, final @NotNull String value, final @Nullable String unit,
         final long valueColor, final boolean selected, final @NotNull Function0<Unit> onSelect,
         @Nullable Function0<Unit> onClick, @Nullable Function0<Unit> onIconClick,
         @Nullable androidx.compose.ui.j_2 modifier, @Nullable androidx.compose.runtime.k_2 composer,
         final int changed, final int changedDefault) {
      Function0<Unit> clickAction;
      Function0<Unit> iconAction;
      androidx.compose.ui.j_2 modifierOut;
      androidx.compose.runtime.m_2 composerImpl = composer.h(156865312);
      int dirty;
      // Three-bit slots in changed: 6 title, 48 subtitle, 384 value, 3072 unit, 24576 valueColor,
      // 196608 selected, 1572864 onSelect, 12582912 onClick, 100663296 onIconClick. A slot the
      // caller already set is not checked again.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.K(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composerImpl.K(subtitle) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composerImpl.K(value) ? 256 : 128;
      }
      if ((changed & 3072) == 0) {
         dirty |= composerImpl.K(unit) ? 2048 : 1024;
      }
      if ((changed & 24576) == 0) {
         dirty |= composerImpl.e(valueColor) ? 16384 : 8192;
      }
      if ((196608 & changed) == 0) {
         dirty |= composerImpl.a(selected) ? 131072 : 65536;
      }
      if ((changed & 1572864) == 0) {
         dirty |= composerImpl.y(onSelect) ? 1048576 : 524288;
      }
      // Bit 128 of changedDefault marks onClick as defaulted. Its slot is then filled with both
      // bits (12582912), and the callback is replaced with null only once the body runs below. Bit
      // 256 does the same for onIconClick.
      if ((changedDefault & 128) != 0) {
         dirty |= 12582912;
         clickAction = onClick;
      } else {
         clickAction = onClick;
         if ((changed & 12582912) == 0) {
            dirty |= composerImpl.y(clickAction) ? 8388608 : 4194304;
         }
      }
      if ((changedDefault & 256) != 0) {
         dirty |= 100663296;
         iconAction = onIconClick;
      } else {
         iconAction = onIconClick;
         if ((changed & 100663296) == 0) {
            dirty |= composerImpl.y(iconAction) ? 67108864 : 33554432;
         }
      }
      // 805306368 fills the modifier slot. The mask 306783379 keeps bit 0 plus the low bit of each
      // of the ten slots, so with every check false the sum 2+16+...+268435456 equals 306783378. A
      // defaulted onClick also passes, since 12582912 contains the 4194304 bit.
      int dirtyFlags = dirty | 805306368;
      // Skip recomposition when every input is unchanged
      if ((dirtyFlags & 306783379) != 306783378 || !composerImpl.i()) {
         // Defaults are applied only here, so a skipped pass keeps the values passed in. The
         // updater still receives changedDefault, so a replay applies them again.
         if ((changedDefault & 128) != 0) {
            clickAction = null;
         }
         if ((changedDefault & 256) != 0) {
            iconAction = null;
         }
         androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
         androidx.compose.ui.j_2 columnModifier = SizeKt.c(emptyModifier, 1.0F);
         androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
               androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.T);
         b2_2 columnLocals = composerImpl.Q();
         androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(composerImpl, columnModifier);
         ComposeUiNode.P.getClass();
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
         composerImpl.B();
         if (composerImpl.S) {
            composerImpl.C(nodeFactory);
         } else {
            composerImpl.n();
         }
         Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
         x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
         Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
         x3_2.d(composerImpl, columnLocals, setLocals);
         Integer columnKey = columnKeyHash;
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
         x3_2.a(composerImpl, columnKey, setKeyHash);
         Function1<ComposeUiNode, Unit> reuseNode = ComposeUiNode.Companion.h;
         x3_2.c(composerImpl, reuseNode);
         Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
         x3_2.d(composerImpl, columnMaterialized, setModifier);
         p0_2 typographyLocal = AsterThemeProviders.typographyLocal;
         v0_2 titleStyle = ((AsterTypography) composerImpl.M(typographyLocal)).h2;
         p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
         x6_2.b(title, null, ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getPrimary(),
               0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
               composerImpl, dirtyFlags & 14, 0, 65530);
         androidx.compose.ui.j_2 rowModifier;
         // A null clickAction leaves the row on the bare modifier, without b0_2.d.
         if (clickAction != null) {
            rowModifier = androidx.compose.foundation.b0_2.d(15, emptyModifier, null, clickAction, false);
         } else {
            rowModifier = emptyModifier;
         }
         r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(4), androidx.compose.ui.d_2.a_2.k,
               composerImpl, 54);
         int rowKeyHash = Long.hashCode(composerImpl.T);
         b2_2 rowLocals = composerImpl.Q();
         androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier);
         composerImpl.B();
         if (composerImpl.S) {
            composerImpl.C(nodeFactory);
         } else {
            composerImpl.n();
         }
         x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
         x3_2.d(composerImpl, rowLocals, setLocals);
         // Row node setup repeats the column's sequence, with NodeUpdates.setCompositeKeyHash
         // receiving setKeyHash and reuseNode in place of the separate x3_2.a and x3_2.c calls.
         NodeUpdates.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, reuseNode);
         x3_2.d(composerImpl, rowMaterialized, setModifier);
         // (dirtyFlags >> 3) & 14 moves subtitle's slot (bits 4 to 6) into the callee's
         // first-argument slot; for example, 32 becomes 4. The title call uses dirtyFlags & 14
         // directly for the same reason.
         if (selected) {
            composerImpl.L(-509832108);
            v0_2 subtitleStyle = ((AsterTypography) composerImpl.M(typographyLocal)).body2;
            x6_2.b(subtitle, null, ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getSecondary(),
                  0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                  composerImpl, (dirtyFlags >> 3) & 14, 0, 65530);
            composerImpl.V(false);
         } else {
            // When not selected, the subtitle is an AsterTextLabel whose modifier carries onSelect
            // through b0_2.d, so onSelect is wired only while selected is false.
            composerImpl.L(-509603297);
            v0_2 subtitleStyle = ((AsterTypography) composerImpl.M(typographyLocal)).body2;
            long subtitleColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getSecondary();
            AsterTextLabel.Label(subtitle, androidx.compose.foundation.b0_2.d(15, emptyModifier, null,
                  onSelect, false), subtitleStyle, subtitleColor,
                  composerImpl, (dirtyFlags >> 3) & 14, 0);
            composerImpl.V(false);
         }
         // With a unit, value, a space and unit are passed to x_2.p. Without one, value is shown
         // alone.
         String valueText = unit != null ? androidx.appcompat.widget.x_2.p(value, " ", unit) : value;
         v0_2 valueBaseStyle = ((AsterTypography) composerImpl.M(typographyLocal)).body2;
         // The value style is body2 restyled with valueColor through v0_2.a.
         v0_2 valueStyle = v0_2.a(valueBaseStyle, valueColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
         // k_2 receives a minimum of 9 sp, the a.b field of body2 as the maximum, and a 0.5 em
         // step.
         long minFontSize = Preconditions.sp(9);
         long maxFontSize = valueBaseStyle.a.b;
         long stepSize = Preconditions.em(0.5d);
         androidx.compose.foundation.text.k_2 autoSize = new androidx.compose.foundation.text.k_2(minFontSize,
               maxFontSize, stepSize);
         if (!(1.0f > 0.0d)) {
            AsterLog.makeLogTag("invalid weight; must be greater than zero");
         }
         q0_2.b(valueText, new q1_2(1.0f, false), valueStyle, null, 2, false, 1, 0, null, autoSize, composerImpl, 1597440, 424);
         composerImpl.L(-986237904);
         // The chip appears only when not selected and iconAction is non-null. (dirtyFlags >> 24)
         // & 14 moves onIconClick's slot (bits 25 to 27) down to bits 1 to 3, so 67108864 becomes
         // 4.
         if (!selected && iconAction != null) {
            PnlDateChip.DateChip(iconAction, null, null, composerImpl, (dirtyFlags >> 24) & 14, 6);
         }
         GroupHelpers.endGroups(composerImpl, false, true, true);
         modifierOut = emptyModifier;
      } else {
         // Skipped pass: nothing is emitted, and the incoming modifier and callbacks go to the
         // updater unchanged.
         composerImpl.D();
         modifierOut = modifier;
      }
      // When X returns a scope, its d field receives a LabeledItemUpdater built from the arguments
      // as resolved here, including clickAction and iconAction after any defaulting.
      k2_2 scope = composerImpl.X();
      if (scope != null) {
         scope.d = new LabeledItemUpdater(title, subtitle, value, unit, valueColor, selected,
               onSelect, clickAction, iconAction, modifierOut, changed, changedDefault);
      }
   }
}
