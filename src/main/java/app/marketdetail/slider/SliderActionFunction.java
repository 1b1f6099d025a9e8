/*
 * Produces one zero-argument result for a context, chosen by kind. The results are a filled
 * anti-aliased paint in the strong line colour, a login check, a fixed terms address passed with
 * the context to a helper, a night-mode flag, or a pixel size.
 */
package app.marketdetail.slider;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;

import com.velnenor.android.uikit.R;
import com.landaza.base.manager.LoginManager;
import com.landaza.util.ext.DimenExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SliderActionFunction implements Function0 {
   public final int kind;
   public final Context context;

   public SliderActionFunction(final Context context, final int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            Paint paint = new Paint();
            paint.setColor(this.context.getColor(R.color.color_lineStrong));
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            return paint;
         case 1:
            LoginManager.navigateToLoginIfNeeded(this.context);
            // Kinds that act instead of compute return Unit, so every branch still yields an
            // Object.
            return Unit.INSTANCE;
         case 2:
            androidx.collection.c.p(this.context, "https://docs.tradeapp.example/about-us/terms-and-conditions");
            return Unit.INSTANCE;
         case 3:
            // true when the UI is in night mode
            Resources resources = this.context.getResources();
            Configuration configuration;
            if (resources != null) {
               configuration = resources.getConfiguration();
            } else {
               configuration = null;
            }

            // uiMode & 48 keeps the night bits (UI_MODE_NIGHT_MASK) and 32 is UI_MODE_NIGHT_YES. A
            // null Resources or Configuration gives false.
            return configuration != null && (configuration.uiMode & 48) == 32;
         default:
            // Any kind other than 0 to 3 returns 445 dp converted to pixels for this context, so
            // the result scales with screen density.
            return DimenExt.dipToPx(this.context, 445.0F);
      }
   }
}
