/*
 * Produces one zero-argument result for a context, chosen by kind. The results are the slider
 * thumb drawable, the grid main screen, a portfolio route for the SPOT account type, a night-mode
 * flag, a localized help address handed to a helper, or a fee page template with the front-end
 * language handed to helpers.
 */
package app.marketdetail.slider;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.foundation.gestures.snapping.h_2;

import com.velnenor.android.uikit.R;
import com.landaza.grid.perp.action.GridLaunchHelper;

import app.core2.WebDomainResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.r_2;
import kotlin.text.StringsKt;

import app.core3.LanguageResolver;
import app.core3.ZendeskUrlLocalizer;

import router.RouteBuilder;

import app.version2.CryptoSerializer;

public final class SliderNavigationFunction implements Function0 {
   public final int kind;
   public final Context context;

   public SliderNavigationFunction(final Context context, final int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return this.context.getDrawable(R.drawable.uikit_slider_thumb);
         case 1:
            GridLaunchHelper.openGridMain(this.context);
            return Unit.INSTANCE;
         case 2:
            // Path and parameter must be set on the builder before navigate, the call that uses
            // them.
            RouteBuilder route = new RouteBuilder();
            route.setPath("/portfolio/elmeRio");
            route.putParam("accountType", "SPOT");
            route.navigate(this.context);
            return Unit.INSTANCE;
         case 3:
            // true when the UI is in night mode
            Resources resources = this.context.getResources();
            if (resources != null) {
               Configuration configuration = resources.getConfiguration();
               // Same test as the other night-mode branch: mask 48 keeps the night bits and 32 is
               // the night-yes value. Absent resources or configuration give false.
               return configuration != null && (configuration.uiMode & 48) == 32;
            } else {
               return false;
            }
         case 4:
            // relative links are prefixed with the default web domain
            h_2.d.showToast(this.context, ZendeskUrlLocalizer.localizeUrl(!StringsKt.startsWith("https://docs.tradeapp.example/product/pro/order-types", "http", false) ? CryptoSerializer.concat(WebDomainResolver.getDefaultUrl(), "https://docs.tradeapp.example/product/pro/order-types") : "https://docs.tradeapp.example/product/pro/order-types"), "");
            return Unit.INSTANCE;
         default:
            // The fee page template, the {lang} token and the resolved front-end language go
            // through one helper, and the result is passed with the context to another.
            androidx.collection.c.p(this.context, r_2.s("https://docs.tradeapp.example/product/pro/pro-fees", "{lang}", LanguageResolver.resolveFrontendLanguage()));
            return Unit.INSTANCE;
      }
   }
}
