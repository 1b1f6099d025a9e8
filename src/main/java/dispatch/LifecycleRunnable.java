/*
 * Runnable that performs one receiver-only action chosen by id, casting the receiver to that
 * case's type. Actions include refreshing the connection, process-lifecycle pause and stop
 * dispatch, first-child startup work, a scheduled task and a fragment's first-resume hooks. A
 * wrong receiver type fails with ClassCastException.
 */
package dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.airbnb.lottie.n0_2;
import com.appsflyer.internal.AFf1bSDK;
import com.landaza.base.fragment.BaseFragment;
import com.landaza.launcher.startup.init.StorageTempInitInitializer;

import scheduling.Scheduler;
import tasks.ScheduledTask;

public final class LifecycleRunnable implements Runnable {
   public final int id;
   public final Object receiver;

   /**
    * Arguments are receiver then id, the reverse order of the other dispatch runnables.
    */
   public LifecycleRunnable(Object receiver, int id) {
      this.id = id;
      this.receiver = receiver;
   }

   @Override
   public final void run() {
      switch (this.id) {
      case 0:
         ConnectionService.refreshCurrentConnect((ConnectionService) this.receiver);
         return;
      case 1: {
         ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.receiver;
         // The owner's own delayed-pause steps: ON_PAUSE is sent only when no activity is resumed;
         // ON_STOP needs no activity started and the pause sent, so a pause always comes first.
         owner.dispatchPauseIfNeeded$lifecycle_process_release();
         owner.dispatchStopIfNeeded$lifecycle_process_release();
         return;
      }
      case 2:
         ((n0_2) this.receiver).c();
         return;
      case 3:
         AFf1bSDK.a((AFf1bSDK) this.receiver);
         return;
      case 4:
         StorageTempInitInitializer.runFirstChildTask((StorageTempInitInitializer) this.receiver);
         return;
      case 5: {
         Scheduler scheduler = (Scheduler) this.receiver;
         // Wraps the scheduler in a new ScheduledTask with code 15 and hands it to the scheduler's
         // executor rather than running it here.
         scheduler.executor.execute(new ScheduledTask(scheduler, 15));
         return;
      }
      default: {
         // Any id above 5 lands here. The three hooks run in fixed order, so onLazyInit and
         // onInitData see onFirstResume already done.
         BaseFragment fragment = (BaseFragment) this.receiver;
         fragment.onFirstResume();
         fragment.onLazyInit();
         fragment.onInitData();
         return;
      }
      }
   }
}
