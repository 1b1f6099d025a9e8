package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.Composer;
import com.google.firebase.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanPanelContentLambda implements Function2 {
   public final boolean visible;

   // The second argument is accepted but not used; the flags passed on are always 1.
   public BooleanPanelContentLambda(boolean visible, int changedFlags) {
      this.visible = visible;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int flags = b_2.p(1);
      PerpGridParamsPanel.AutoNoticeText(this.visible, composer, flags);
      return Unit.INSTANCE;
   }
}
