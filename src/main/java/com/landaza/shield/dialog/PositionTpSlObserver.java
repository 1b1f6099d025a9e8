/*
 * Handles the Boolean result of a request made from a dialog fragment. A failure shows the
 * exception message in an error toast and, in debug builds, hands the stack trace to b1_2.c. A
 * success shows the success string in a success toast, asks OpenPositionLiveData to reload
 * positions if DataCentral has one, then calls the fragment's onRetry.
 */
package com.landaza.shield.dialog;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.landaza.base.ext.ToastHelper;
import com.landaza.base.ext.ToastStyle;
import com.landaza.base.fragment.BaseAppDialogFragment;
import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

import kotlin.ExceptionsKt;

import app.observer2.ResultObserver;
import app.position.live.OpenPositionLiveData;

public final class PositionTpSlObserver extends ResultObserver<Boolean> {
   public final BaseAppDialogFragment fragment;

   public PositionTpSlObserver(BaseAppDialogFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onFailure(Throwable e) {
      // The trace is built on every failure but only passed on when AppConfig.isDebug is set,
      // tagged with "ShieldPositionTpSlViewModel".
      String stackTrace = ExceptionsKt.stackTraceToString(e);
      if (AppConfig.isDebug) {
         b1_2.c("ShieldPositionTpSlViewModel", stackTrace);
      }

      ToastHelper.showDefaultStyleToast(this.fragment.getView(), e.getMessage(), ToastStyle.ERROR, 4);
   }

   @Override
   public final void onSuccess(Boolean result) {
      // The Boolean value is not inspected, so a false result is handled as a success too.
      BaseAppDialogFragment fragment = this.fragment;
      ToastHelper.showDefaultStyleToast(fragment.getView(), fragment.getString(com.landaza.common.R.string.success), ToastStyle.SUCCESS, 4);
      DataCentral dataCentral = DataCentral.INSTANCE;
      // The reload runs only when get returns a handle.
      ServiceHandle handle = DataCentral.get(OpenPositionLiveData.class, true);
      if (handle != null) {
         ((OpenPositionLiveData)handle).loadPositions();
      }

      // onRetry runs after the reload request, whether or not a handle was found.
      fragment.onRetry();
   }
}
