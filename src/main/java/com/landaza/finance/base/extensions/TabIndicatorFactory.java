/*
 * Builds a tab indicator that spans the tab edges, takes its buy and sell backgrounds from
 * IndicatorDrawableFactory and is shifted horizontally by a negative 5 dp.
 */
package com.landaza.finance.base.extensions;

import android.content.Context;

import com.landaza.widget.tablayout.indicators.IndicatorMeasureMode;
import com.landaza.widget.tablayout.indicators.MultiDrawableIndicator;

import org.jetbrains.annotations.NotNull;

import text.emoji.TextUtils2;

public final class TabIndicatorFactory {
   @NotNull
   public static final MultiDrawableIndicator createIndicator(@NotNull Context context) {
      MultiDrawableIndicator indicator = new MultiDrawableIndicator(context);
      indicator.setMeasureMode(IndicatorMeasureMode.MODE_MATCH_EDGE);
      // The factory gets the same context, so its drawables resolve against the caller's
      // resources.
      indicator.setDrawableFactory(new IndicatorDrawableFactory(context));
      // The dp value is converted to pixels, then negated.
      indicator.setXOffset(-(float) TextUtils2.dpToPx(5));
      return indicator;
   }
}
