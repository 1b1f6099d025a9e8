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
    * Takes receiver first and id second, the reverse of the other dispatch runnables.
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
         LifecycleRegistry registry = owner.f;
         // ON_PAUSE is sent only when owner.b is 0. ON_STOP needs owner.a at 0 and c set, so
         // within one run a pause always comes before a stop.
         if (owner.b == 0) {
            owner.c = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
         }

         if (owner.a == 0 && owner.c) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            owner.d = true;
         }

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
         // The value 15 is passed to ScheduledTask as it is.
         scheduler.executor.execute(new ScheduledTask(scheduler, 15));
         return;
      }
      default: {
         // These three callbacks always run in this order.
         BaseFragment fragment = (BaseFragment) this.receiver;
         fragment.onFirstResume();
         fragment.onLazyInit();
         fragment.onInitData();
         return;
      }
      }
   }
}
