/*
 * Runnable whose id selects one action, with receiver and argument cast to that case's types.
 * Actions include updating the current connection, decoding a versioned value and posting it, a
 * p_2 event call, an activity callback and an AppState call.
 */
package dispatch;

import android.app.Activity;

import androidx.lifecycle.LiveDataSetValueTask;

import com.data.datacentral.VersionedValueHolder;
import com.landaza.dexcore.datablock.CurrentConnectPo;
import com.brimelio.BrimeLioEvent;
import com.brimelio.internal.p_2;

import datablock.ValueDecoder;
import com.cloud.hydrogen.utils.TaskExecutor;

import io.sentry.android.core.AppState;
import io.sentry.ILogger;

public final class DispatchRunnable implements Runnable {
   public final int id;
   public final Object receiver;
   public final Object argument;

   public DispatchRunnable(int id, Object receiver, Object argument) {
      this.id = id;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.id) {
      case 0:
         ConnectionService.updateCurrentConnect((ConnectionService) this.receiver, (CurrentConnectPo) this.argument);
         return;
      case 1: {
         ValueDecoder decoder = (ValueDecoder) this.receiver;
         VersionedValueHolder holder = (VersionedValueHolder) this.argument;
         // A null decode result posts nothing. A non-null value is wrapped in LiveDataSetValueTask
         // with code 1 and handed to the task executor instead of being set here.
         Object value = decoder.decode(holder.getValue(decoder));
         if (value != null) {
            LiveDataSetValueTask update = new LiveDataSetValueTask(1, holder, value);
            TaskExecutor.getInstance().post(update);
         }

         return;
      }
      case 2:
         ((p_2) this.receiver).e((BrimeLioEvent) this.argument, false);
         return;
      case 3: {
         io.sentry.android.core.c owner = (io.sentry.android.core.c) this.receiver;
         Activity activity = (Activity) this.argument;
         owner.a.a().a.d(activity);
         return;
      }
      default:
         ((AppState) this.receiver).b((ILogger) this.argument);
         return;
      }
   }
}
