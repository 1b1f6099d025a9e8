package com.landaza.compose.components.market;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;


import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import colors.AppColorScheme;
import resources.StringResources;
import app.compose.shape.ShapeDefaults;
import theme.AppThemeProviders;
import typography.AppTypography;

/**
 * Small rounded tag that shows the name of a trading type.
 */
public final class MarketLabelKt {
   public static final void MarketLabel(@NotNull TradingType type, @Nullable androidx.compose.ui.j_2 modifier, @Nullable String label, @Nullable androidx.compose.runtime.k_2 composer, int changed) {
      androidx.compose.runtime.m_2 restarted = composer.h(2001247257);
      androidx.compose.ui.j_2 resolvedModifier;
      String resolvedLabel;
      // The constant 176 fixes the bits for modifier and label. Skipping therefore depends only on
      // whether type changed and on bit 0 of changed.
      if (((changed | (restarted.K(type) ? 4 : 2) | 176) & 147) == 146 && restarted.i()) {
         restarted.D();
         resolvedModifier = modifier;
         resolvedLabel = label;
      } else {
         restarted.w0();
         // The caller's modifier and label are kept only on this path. Otherwise the label always
         // comes from type and the modifier is reset, so the values passed in are ignored.
         if ((changed & 1) != 0 && !restarted.d0()) {
            restarted.D();
            resolvedModifier = modifier;
            resolvedLabel = label;
         } else {
            switch (type) {
               case Perpetual:
                  restarted.L(1852486757);
                  resolvedLabel = StringResources.getString(restarted, com.landaza.common.R.string.market_label_perp);
                  restarted.V(false);
                  break;
               case Spot:
                  restarted.L(1852489020);
                  resolvedLabel = StringResources.getString(restarted, com.landaza.common.R.string.tag_spot);
                  restarted.V(false);
                  break;
               case Shield:
                  restarted.L(1852491066);
                  resolvedLabel = StringResources.getString(restarted, com.landaza.common.R.string.shield);
                  restarted.V(false);
                  break;
               default:
                  // A type without a case here throws instead of drawing an unlabelled tag.
                  throw android.support.v4.media.session.b_2.u(1852485430, restarted, false);
            }

            resolvedModifier = androidx.compose.ui.j_2.a_2.a;
         }

         restarted.W();
         androidx.compose.runtime.p0_2 colorsLocal = AppThemeProviders.colorsLocal;
         long backgroundColor = ((AppColorScheme) restarted.M(colorsLocal)).backgroundColors.tagBackground;
         long textColor = ((AppColorScheme) restarted.M(colorsLocal)).textColors.secondary;
         androidx.compose.ui.j_2 sizedModifier = SizeKt.d(resolvedModifier, 18);
         // The same value sets both the rounded clip shape and the next call, so changing it
         // affects more than the corners.
         float cornerRadius = 4;
         androidx.compose.ui.j_2 boxModifier = d2.g(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(sizedModifier, ShapeDefaults.dpShape(cornerRadius)), backgroundColor, k1_2.a), cornerRadius, 2);
         androidx.compose.ui.layout.n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
         int compositeKeyHash = Long.hashCode(restarted.T);
         b2_2 localMap = restarted.Q();
         androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(restarted, boxModifier);
         ComposeUiNode.P.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
         // The text below is emitted after the node is started and before it is closed, so it
         // becomes the box's only child.
         restarted.B();
         if (restarted.S) {
            restarted.C(constructor);
         } else {
            restarted.n();
         }

         x3_2.d(restarted, measurePolicy, ComposeUiNode.Companion.f);
         x3_2.d(restarted, localMap, ComposeUiNode.Companion.e);
         x3_2.a(restarted, compositeKeyHash, ComposeUiNode.Companion.g);
         x3_2.c(restarted, ComposeUiNode.Companion.h);
         x3_2.d(restarted, materializedModifier, ComposeUiNode.Companion.d);
         x6_2.b(resolvedLabel, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((AppTypography) restarted.M(AppThemeProviders.typographyLocal)).caption2, restarted, 0, 3120, 55290);
         restarted.V(true);
      }

      k2_2 scope = restarted.X();
      if (scope != null) {
         // The restart uses the resolved modifier and label, not the arguments, so a restarted
         // pass keeps what this pass computed.
         scope.d = new MarketLambdaAdapter(changed, 0, type, resolvedModifier, resolvedLabel);
      }

   }
}
