package com.landaza.notification;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n1_2;

import com.landaza.compose.components.common.EmptyStateView;

import functions.TriFunction;

import kotlin.Unit;

public final class NotificationContentLambda implements TriFunction {
   public final n1_2 uiState;

   public NotificationContentLambda(n1_2 uiState) {
      this.uiState = uiState;
   }

   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      g2_2 padding = (g2_2)paddingArg;
      Composer composer = (Composer)composerArg;
      // Loading is checked before error, and error before data. Data therefore stays hidden while
      // loading or after a failure, even if it is not null.
      if ((((Number)changedArg).intValue() & 17) != 16 || !composer.i()) {
         if (((NewsDetailUIState)this.uiState.getValue()).isLoading()) {
            // Each branch is wrapped in composer.L with its own key and closed by composer.F. Keep
            // the keys distinct and every L paired with an F.
            composer.L(939446976);
            composer.F();
         } else if (((NewsDetailUIState)this.uiState.getValue()).isError()) {
            composer.L(939542177);
            androidx.compose.ui.j_2 modifier = SizeKt.c;
            String emptyText = z0.f_2.b(composer, com.landaza.common.R.string.empty_no_data);
            EmptyStateView.EmptyState(modifier, emptyText, composer, 6, 0);
            composer.F();
         } else if (((NewsDetailUIState)this.uiState.getValue()).getData() != null) {
            composer.L(939701424);
            NewsDetailActivityKt.MessageItem(((NewsDetailUIState)this.uiState.getValue()).getData(), composer, 0);
            composer.F();
         } else {
            // Neither loading, error nor data is set, so nothing is drawn.
            composer.L(939789309);
            composer.F();
         }
      } else {
         composer.D();
      }

      return Unit.INSTANCE;
   }
}
