/*
 * Counts started activities to decide whether at least one is in use, and logs lifecycle events to
 * Logcat when LogConfig.debug is set. Create, resume and start events also go to the crash
 * reporter. Start and stop move startedCount and resumedCount together. They then call
 * notifyForegroundChange, which notifies ForegroundListener entries when foregroundState flips,
 * and scheduleForegroundCheck, which tracks visibleState and delays the drop to 0 by five seconds
 * through handler message 101. A stop followed by a start inside that window cancels the message,
 * so a quick switch between activities dispatches nothing. The lifecycle callbacks and the
 * main-looper handler all run on the main thread.
 */
package app.core3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.landaza.util.LogConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import crashreport.CrashlyticsComponent;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
	/**
	 * StateCallback entries. Copy-on-write sets iterate over a snapshot, so adding or removing
	 * entries during a notification does not throw ConcurrentModificationException.
	 */
	public CopyOnWriteArraySet callbacks;
	public TrackerHandler handler;
	/**
	 * ForegroundListener entries; each receives the new foregroundState value when it flips.
	 */
	public CopyOnWriteArraySet foregroundListeners;
	/**
	 * Incremented on each start and decremented on each stop. A value of at least one makes
	 * foregroundState 1.
	 */
	public int startedCount = 0;
	/**
	 * Moved in step with startedCount by the start and stop callbacks, not by resume and pause. It
	 * drives visibleState.
	 */
	public int resumedCount = 0;
	/**
	 * Set by notifyForegroundChange: 1 while startedCount is at least one, else 0.
	 */
	public int foregroundState = 0;
	/**
	 * Set by scheduleForegroundCheck: 1 while resumedCount is at least one, else 0. Old and new
	 * values are compared, so only a transition schedules or dispatches anything.
	 */
	public int visibleState = 0;

	public interface ForegroundListener {
		void onAppForegroundStateChange(int state);
	}

	public static class NoOpForegroundListener implements ForegroundListener {
		@Override
		public void onAppForegroundStateChange(int state) {
			// no-op implementation
		}
	}

	public interface StateCallback {

		void onStateChanged();
	}

	public ActivityTracker() {
		foregroundListeners = new CopyOnWriteArraySet();
		callbacks = new CopyOnWriteArraySet();
		// Binding the handler to the main looper makes delayed message 101 run on the same thread
		// that delivers lifecycle callbacks.
		handler = new TrackerHandler(Looper.getMainLooper());
	}

	/**
	 * The JVM builds the instance when InstanceHolder is first initialized, which gives one lazily
	 * created tracker without explicit locking.
	 */
	public static final class InstanceHolder {
		public static final ActivityTracker instance = new ActivityTracker();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		String log = "onActivityCreated:" + activity.getClass().getSimpleName();
		if (LogConfig.debug) {
			Log.d("AppLog", log);
		}

		String message = androidx.core.view.e_2.o(new StringBuilder().append(activity.getClass().getSimpleName())
				.append(" onActivityCreated("), savedInstanceState != null, ")");
		CrashlyticsComponent.getInstance().controller.log(message);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		String log = "onActivityDestroyed:" + activity.getClass().getSimpleName();
		if (LogConfig.debug) {
			Log.d("AppLog", log);
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		String log = "onActivityPaused:" + activity.getClass().getSimpleName();
		if (LogConfig.debug) {
			Log.d("AppLog", log);
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		String log = "onActivityResumed:" + activity.getClass().getSimpleName();
		if (LogConfig.debug) {
			Log.d("AppLog", log);
		}

		String message = activity.getClass().getSimpleName() + " onActivityResumed";
		CrashlyticsComponent.getInstance().controller.log(message);
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		String log = "onActivitySaveInstanceState:" + activity.getClass().getSimpleName();
		if (LogConfig.debug) {
			Log.d("AppLog", log);
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
		String log = "onActivityStarted:" + activity.getClass().getSimpleName();
		if (LogConfig.debug) {
			Log.d("AppLog", log);
		}

		String message = activity.getClass().getSimpleName() + " onActivityStarted";
		CrashlyticsComponent.getInstance().controller.log(message);

		// Counting before notifying makes the first start move foregroundState from 0 to 1.
		// Notifying before scheduling lets scheduleForegroundCheck read the updated
		// foregroundState.
		startedCount++;
		notifyForegroundChange();
		resumedCount++;
		scheduleForegroundCheck();
	}

	@Override
	public void onActivityStopped(Activity activity) {
		String log = "onActivityStopped:" + activity.getClass().getSimpleName();
		if (LogConfig.debug) {
			Log.d("AppLog", log);
		}

		// On the last stop, startedCount goes from 1 to 0 and foregroundState becomes 0 first.
		// scheduleForegroundCheck therefore takes its delayed branch instead of the immediate one,
		// which needs foregroundState 1.
		startedCount--;
		notifyForegroundChange();
		resumedCount--;
		scheduleForegroundCheck();
	}

	public void notifyForegroundChange() {
		// Only a 0-to-1 or 1-to-0 change notifies anyone. A second started activity (count 1 to 2)
		// leaves the state at 1, so nothing is sent.
		int previousState = foregroundState;
		foregroundState = startedCount >= 1 ? 1 : 0;

		if (foregroundState != previousState) {
			CopyOnWriteArraySet listeners = foregroundListeners;
			if (LogConfig.debug) {
				Map timings = new HashMap();
				Iterator iter = listeners.iterator();
				while (iter.hasNext()) {
					Object listener = iter.next();
					// In debug mode each listener call is timed in milliseconds, and the time is
					// stored per listener in a local map.
					long startTime = System.currentTimeMillis();
										((ForegroundListener) listener).onAppForegroundStateChange(foregroundState);
					long duration = System.currentTimeMillis() - startTime;
					timings.put(listener, duration);
				}

				// StateCallback entries are called only in this debug branch, after all foreground
				// listeners.
				iter = callbacks.iterator();
				while (iter.hasNext()) {
					Object callback = iter.next();
					((StateCallback) callback).onStateChanged();
				}
			} else {
				Iterator iter = listeners.iterator();
				while (iter.hasNext()) {
					((ForegroundListener) iter.next()).onAppForegroundStateChange(foregroundState);
				}
			}
		}
	}

	public void scheduleForegroundCheck() {
		int previousVisibleState = visibleState;
		visibleState = resumedCount >= 1 ? 1 : 0;

		if (visibleState != previousVisibleState) {
			// Check if message 101 is already pending
			if (handler.hasMessages(101)) {
				// A pending message means a stop scheduled it less than 5000 ms ago. Flipping back
				// removes it and dispatches nothing. Example: a stop at 0 ms and a start at 2000
				// ms cancel each other.
				handler.removeMessages(101);
			} else {
				// Becoming visible with no message pending dispatches at once.
				if (visibleState == 1) {
					dispatchForegroundState(visibleState);
				} else if (visibleState == 0 && foregroundState == 1) {
					// Becoming invisible while foregroundState is still 1 also dispatches at once.
					dispatchForegroundState(visibleState);
				} else {
					// Otherwise the dispatch waits 5000 ms.
					handler.sendEmptyMessageDelayed(101, 5000L);
				}
			}
		}
	}

	/**
	 * Under LogConfig.debug, every StateCallback is called after the listener loop, in set order.
	 */
	public void dispatchForegroundState(int state) {
		CopyOnWriteArraySet listeners = foregroundListeners;
		if (LogConfig.debug) {
			Map timings = new HashMap();
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				Object listener = iter.next();
				long startTime = System.currentTimeMillis();
				// listeners are only iterated here, not notified
				long duration = System.currentTimeMillis() - startTime;
				timings.put(listener, duration);
			}

			iter = callbacks.iterator();
			while (iter.hasNext()) {
				Object callback = iter.next();
				((StateCallback) callback).onStateChanged();
			}
		} else {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				iter.next();
			}
		}
	}

	/**
	 * Handles message 101 by dispatching the visibleState current when the message fires, not the
	 * value at scheduling time. Other codes go to the default Handler handling.
	 */
	public final class TrackerHandler extends Handler {
		public TrackerHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 101) {
				dispatchForegroundState(visibleState);
			} else {
				super.handleMessage(msg);
			}
		}
	}
}
