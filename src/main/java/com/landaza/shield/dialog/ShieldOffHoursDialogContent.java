/*
 * Emits the content that OffHoursDialogContentLambda shows: one layout node holding the
 * shield_off_hours_desc text, in the theme's body typography and primary text color, followed by
 * an ok AppButton that runs onConfirm. When the low two bits of its flags equal 2 and i() is true,
 * the body is skipped through D(). On either path a non-null scope from X() is given an
 * IndexedLambda carrying changed, 2 and onConfirm.
 */
package com.landaza.shield.dialog;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.futures.preference.IndexedLambda;
import com.landaza.ui.components.button.AppButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import colors.AppColors;
import theme.AppThemeLocals;
import typography.AppTypography;

public final class ShieldOffHoursDialogContent {
   public static final void content(Function0<Unit> onConfirm, Composer composer, int changed) {
      ComposerImpl composerImpl = composer.h(578669797);
      // Adds 4 when y(onConfirm) is true and 2 otherwise, then merges the caller's changed bits;
      // with changed 0 this gives 4 or 2.
      int dirty = (composerImpl.y(onConfirm) ? 4 : 2) | changed;
      // With changed 0, only a false y(onConfirm) gives low bits of 2, so that is the only case
      // that can reach D().
      if ((dirty & 3) == 2 && composerImpl.i()) {
         composerImpl.D();
      } else {
         Modifier.Companion modifier = Modifier.Companion.a;
         Modifier columnModifier = d2.j(SizeKt.c(modifier, 1.0F), 0.0F, 12, 0.0F, 48, 5);
         z_2 measurePolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
         int keyHash = Long.hashCode(composerImpl.T);
         b2_2 localMap = composerImpl.Q();
         Modifier materialized = ComposedModifierKt.c(composerImpl, columnModifier);
         ComposeUiNode.P.getClass();
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
         composerImpl.B();
         // The node is made from factory only when S is set; otherwise n() is called and factory
         // goes unused.
         if (composerImpl.S) {
            composerImpl.C(factory);
         } else {
            composerImpl.n();
         }

         // The measure policy, locals map, key hash and materialized modifier are each passed to
         // x3_2 with their own ComposeUiNode.Companion member, before the text and button calls
         // and before V(true).
         x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
         x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
         x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
         x3_2.c(composerImpl, ComposeUiNode.Companion.h);
         x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
         String description = z0.f_2.b(composerImpl, com.landaza.common.R.string.shield_off_hours_desc);
         v0_2 textStyle = ((AppTypography)composerImpl.M(AppThemeLocals.LocalTypography)).body;
         long textColor = ((AppColors)composerImpl.M(AppThemeLocals.LocalColors)).textColors.primary;
         x6_2.b(description, d2.j(SizeKt.c(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 32, 7), textColor, 0L, null, 0L, new i1.g_2(3), 0L, 0, false,
               0, 0, null, textStyle, composerImpl, 48, 0, 65016);
         // dirty << 3 & 0x70 moves bits 1 to 3 of dirty into bits 4 to 6 and drops the rest, then
         // 0x180 is added: dirty 4 gives 0x20 | 0x180 = 0x1A0, and dirty 2 gives 0x10 | 0x180 =
         // 0x190.
         AppButtonKt.AppButton(z0.f_2.b(composerImpl, com.landaza.common.R.string.ok), onConfirm, SizeKt.c(modifier, 1.0F), null,
               null, null, false, 0.0F, null, composerImpl, dirty << 3 & 0x70 | 0x180, 0, 2040);
         composerImpl.V(true);
      }

      k2_2 scope = composerImpl.X();
      if (scope != null) {
         // The lambda carries the caller's changed value rather than dirty.
         scope.d = new IndexedLambda(changed, 2, onConfirm);
      }
   }
}
