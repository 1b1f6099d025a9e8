package com.landaza.notification;

import android.content.Context;
import android.content.Intent;

import app.core2.WebDomainResolver;
import app.core3.ZendeskUrlLocalizer;
import app.marketdetail.slider.SliderActionFunction;
import app.prefs.types.UserPrefs;
import app.settings2.StorageManager;
import ui.toast.ToastPresenter;
import app.version2.CryptoSerializer;

import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin;
import com.landaza.grid.perp.trade.settings.PerpGridPreferenceActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import router.RouteBuilder;

/**
 * Zero-argument action selected by kind. Case order in the switch does not matter: 0 has its own
 * label even though default is written before it.
 */
public final class NotificationActionLambda implements Function0 {
   // 0 opens price alerts, 1 opens the order types docs, 2 computes the kline height ratio, otherwise opens grid preferences
   public final int kind;
   public final Context context;

   public NotificationActionLambda(MarketDetailTrackMixin mixin, Context context) {
      this.kind = 2;
      this.context = context;
   }

   public NotificationActionLambda(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 1:
            // The literal already starts with "http", so it is used as given. The other branch
            // would prefix a relative path with WebDomainResolver's default URL.
            String url = StringsKt.startsWith("https://docs.exchange.example/product/pro/order-types", "http", false) ? "https://docs.exchange.example/product/pro/order-types" : CryptoSerializer.concat(WebDomainResolver.getDefaultUrl(), "https://docs.exchange.example/product/pro/order-types");
            // The URL is localized before it is handed to the presenter.
            url = ZendeskUrlLocalizer.localizeUrl(url);
            ToastPresenter presenter = androidx.compose.foundation.gestures.snapping.h_2.d;
            presenter.showToast(this.context, url, "");
            result = Unit.INSTANCE;
            break;
         case 2:
            Context ctx = this.context;
            Lazy defaultHeight = LazyKt.lazy(new SliderActionFunction(ctx, 4));
            float savedHeight = UserPrefs.getUserDefaultKlineHeight(StorageManager.Initializer.getInstance());
            Float height;
            // Written as !(x > 0) so that zero, negative values and NaN all fall back to the
            // default.
            if (!(savedHeight > 0.0F)) {
               height = null;
            } else {
               height = savedHeight;
            }

            // Returns the ratio as a string. For example, saved 300 with default 400 gives "0.75",
            // and no saved height gives "1.0". A zero default gives "Infinity" or "NaN".
            result = String.valueOf((height != null ? height.floatValue() : ((Number)defaultHeight.getValue()).floatValue()) / ((Number)defaultHeight.getValue()).floatValue());
            break;
         default:
            // Any kind other than 0, 1 or 2 opens the grid preference screen.
            this.context.startActivity(new Intent(this.context, PerpGridPreferenceActivity.class));
            result = Unit.INSTANCE;
            break;
         case 0:
            RouteBuilder route = new RouteBuilder();
            route.path("/notification/price-alerts");
            route.navigate(this.context);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
