/*
 * Supplies backgrounds to a MultiDrawableIndicator by tab index: index 0 and every other index get
 * the buy or the sell future background, swapped when the default locale is right to left. Each
 * call first makes sure the shared colour style instance exists and reads its current value. That
 * value only decides whether default colours and candle fill settings are read; it never changes
 * which drawable is returned.
 */
package com.landaza.finance.base.extensions;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.compose.foundation.text.selection.x_2;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.widget.tablayout.indicators.MultiDrawableIndicator;

import java.util.Locale;

import app.prefs.types.KlineFillConfig;
import app.settings2.StorageManager;
import app.core2.AppStyle;
import app.core2.ColorStyleViewModel;

public final class IndicatorDrawableFactory implements MultiDrawableIndicator.DrawableFactory {
   /**
    * Resolves the returned drawables, so they follow this context's resources and theme rather
    * than the application's.
    */
   public final Context context;

   public IndicatorDrawableFactory(Context context) {
      this.context = context;
   }

   @Override
   public final Drawable createDrawable(int index) {
      // Used only to create the shared colour style instance.
      Application application = AppContextHolder.getApplication();
      // The colour style state is created lazily on first use.
      if (ColorStyleViewModel.instance == null) {
         ColorStyleViewModel.instance = x_2.b(application);
      }
      // Read again on every call; null means no style is available yet.
      AppStyle style = ColorStyleViewModel.instance.getValue();
      if (style == null) {
         // No style loaded yet: the default colours and candle fill settings are read, the results are not used.
         AppContextHolder.getCurrentContext().getColor(com.velnenor.android.uikit.R.color.color_buy);
         AppContextHolder.getCurrentContext().getColor(com.velnenor.android.uikit.R.color.color_sell);
         StorageManager.Initializer.getInstance();
         KlineFillConfig.isIncreaseCandleFilled();
         StorageManager.Initializer.getInstance();
         KlineFillConfig.isDecreaseCandleFilled();
      }

      Context context = this.context;
      // Buy and sell backgrounds swap sides for right-to-left layouts.
      if (index == 0) {
         // getLayoutDirectionFromLocale returns 1 for right-to-left locales, so index 0 gets the
         // sell background there and the buy background elsewhere.
         return context.getDrawable(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1
               ? com.landaza.finance.R.drawable.future_sell_bg : com.landaza.finance.R.drawable.future_buy_bg);
      }
      // Any index other than 0, including negative ones, gets the opposite background of index 0.
      return context.getDrawable(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1
            ? com.landaza.finance.R.drawable.future_buy_bg : com.landaza.finance.R.drawable.future_sell_bg);
   }
}
