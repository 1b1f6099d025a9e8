/*
 * Bundles three unrelated three-argument callbacks behind one TriFunction, chosen by the type tag
 * and acting on a captured target. Tag 0 formats a value string for a UMMarketLandActivity
 * according to its contract unit type. Tag 1 builds the second step of the drawline guide. Any
 * other tag builds a Compose modifier from the first argument and the target Function0.
 */
package com.landaza.marketdetail.activityland;

import functions.TriFunction;

import android.graphics.Rect;

import androidx.compose.foundation.b0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.futures.api.bean.FutureContractUnitType;
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.DrawlineGuideViewModel;
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.GuideDismissAction;
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.GuideNextAction;
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.SecondStepGuide;

import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui3.GuideData;

public final class LandMarketTriFunction implements TriFunction {


  public LandMarketTriFunction(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  public final int type;

  public final Object target;

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    switch (type) {
      case 0: {
        UMMarketLandActivity landMarketActivity = ((UMMarketLandActivity) target);
        String value = (String) first;
        String secondValue = (String) second;
        // The cast unboxes the third argument, so a null third argument throws
        // NullPointerException.
        int intValue = (Integer) third;
        // Set by UMMarketDataObserver tag 0 when the contract unit data block emits; while it is
        // still null, first is returned unchanged.
        FutureContractUnitType contractUnitType = landMarketActivity.contractUnitType;
        // Only the QUOTE_ASSET unit type triggers conversion; for COIN or a null unit type
        // first is returned unchanged.
        if (contractUnitType == FutureContractUnitType.QUOTE_ASSET) {
          // Example: with QUOTE_ASSET but no current session, nav is null and value is returned as
          // passed; a null formatText result also keeps the original value.
          FutureTradeNavigator nav = SessionProvider.getCurrent();
          if (nav != null) {
            String converted = nav.formatText(intValue, value, secondValue);
            if (converted != null) {
              value = converted;
            }
          }
        }
        return value;
      }

      case 1: {
        DrawlineGuideViewModel viewModel = (DrawlineGuideViewModel) target;
        GuideData.Location location = (GuideData.Location) first;
        Rect rect = (Rect) second;
        Rect containerRect = (Rect) third;
        
        SecondStepGuide secondStepGuide = null;
        // A null location or rect yields null, so the caller gets no second step; the dismiss and
        // next actions both carry tag 1.
        if ((location != null) && (rect != null)) {
          secondStepGuide = new SecondStepGuide(location, rect, viewModel, 
            new GuideDismissAction(viewModel, 1), 
            new GuideNextAction(viewModel, 1));
        }

        return secondStepGuide;
      }

      default: {
        Function0<Unit> function0 = (Function0<Unit>) target;
        Modifier modifier = (Modifier) first;
        Composer composer = (Composer) second;
        // The modifier is rebuilt from the first argument and the target between the composer's L
        // and F calls, and that result is returned.
        composer.L(-1671918223);
        modifier = b0_2.c(6, (androidx.compose.ui.j_2) modifier, function0, true);
        composer.F();
        return modifier;
      }
    }
  }
}
