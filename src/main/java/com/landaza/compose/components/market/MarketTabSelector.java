/*
 * Draws a two-tab chip selector for the market type: AsterChipTabs gets the perpetual and spot
 * labels, a starting index kept in a composer slot and a tab callback built from selected and
 * onModeSelected. A restart object is then attached to the scope returned by X when one exists.
 */
package com.landaza.compose.components.market;

import androidx.compose.animation.core.w1_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.m_2;

import com.landaza.compose.components.common.AsterChipTabsKt;
import com.landaza.data.beans.MarketType;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import resources.StringResources;

public final class MarketTabSelector {
   public static final void MarketTabs(@Nullable MarketType selected, @Nullable Function1 onModeSelected, @Nullable k_2 composer, int changed) {
      m_2 restarted = composer.h(-15598519);
      // selected contributes 4 or 2 and onModeSelected 32 or 16, ORed over the caller's changed
      // bits.
      int dirty = (restarted.K(selected) ? 4 : 2) | changed | (restarted.y(onModeSelected) ? 32 : 16);

      // Mask 19 keeps bits 1, 2 and 16; a result of 18 means both arguments took the 2 and 16
      // values with bit 1 clear, and only then, if i is also true, is the body skipped through D.
      if ((dirty & 19) == 18 && restarted.i()) {
         restarted.D();
      } else {
         List labels = Arrays.asList(new String[]{StringResources.getString(restarted, com.landaza.common.R.string.delivery_perpetual), StringResources.getString(restarted, com.landaza.common.R.string.tag_spot)});
         restarted.L(-1742197488);
         boolean selectedChanged;
         // (dirty & 14) == 4 holds only when the selected check gave 4 and bits 2 and 8 stayed
         // clear.
         if ((dirty & 14) == 4) {
            selectedChanged = true;
         } else {
            selectedChanged = false;
         }

         Object cachedIndex = restarted.w();
         Object empty = k_2.a_2.a;
         if (selectedChanged || cachedIndex == empty) {
            byte initialIndex;
            // FUTURES maps to tab 0, the first label; any other value, null included, maps to tab
            // 1.
            if (selected == MarketType.FUTURES) {
               initialIndex = 0;
            } else {
               initialIndex = 1;
            }

            cachedIndex = androidx.compose.runtime.p_2.e(initialIndex);
            restarted.p(cachedIndex);
         }

         l1_2 selectedIndex = (l1_2) cachedIndex;
         restarted.V(false);
         restarted.L(-1742189836);
         boolean callbackChanged;
         if ((dirty & 14) == 4) {
            callbackChanged = true;
         } else {
            callbackChanged = false;
         }

         boolean onModeChanged;
         if ((dirty & 112) == 32) {
            onModeChanged = true;
         } else {
            onModeChanged = false;
         }

         // The callback captures both arguments, so it is rebuilt when selected's bits read 4 or
         // onModeSelected's bits read exactly 32.
         callbackChanged |= onModeChanged;
         Object cachedCallback = restarted.w();
         if (callbackChanged || cachedCallback == empty) {
            cachedCallback = new w1_2(4, selected, onModeSelected);
            restarted.p(cachedCallback);
         }

         Function1 onTabSelected = (Function1) cachedCallback;
         restarted.V(false);
         AsterChipTabsKt.AsterChipTabs(labels, selectedIndex, null, null, 0.0F, false, onTabSelected, null, restarted, 196608, 156);
      }

      k2_2 scope = restarted.X();
      if (scope != null) {
         // The d_2 receives the caller's original changed rather than dirty, along with both
         // arguments.
         scope.d = new androidx.compose.foundation.gestures.d_2(changed, 4, selected, onModeSelected);
      }

   }
}
