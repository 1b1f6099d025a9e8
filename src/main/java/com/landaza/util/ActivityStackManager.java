/*
 * Keeps a stack of weak references to activities in creation order, with the list's last element
 * as the top. onActivityCreated appends and onActivityDestroyed removes the topmost entry for that
 * activity, while the other lifecycle callbacks do nothing. The list fills only while INSTANCE
 * receives these callbacks. An entry reads null once its activity is collected, so the dump and
 * the non-finishing search skip such entries.
 */
package com.landaza.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    public static final ActivityStackManager INSTANCE = new ActivityStackManager();
    /**
     * Public and static, so code outside the synchronized methods can read it;
     * CopyOnWriteArrayList lets such reads work on a snapshot without the lock.
     */
    public static final CopyOnWriteArrayList<WeakReference<Activity>> activityStack = new CopyOnWriteArrayList<>();

    public final void dumpActivityStack() {
        if (!AppConfig.debugEnabled) {
            return;
        }
        if (!activityStack.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            for (int i = activityStack.size() - 1; -1 < i; i--) {
                WeakReference<Activity> activityRef = activityStack.get(i);
                Activity activity = activityRef != null ? activityRef.get() : null;
                if (activity != null) {
                    // Positions are 1-based and keep their slot when an entry is skipped: for [A,
                    // B, C] with B collected, the log reads [3: C  1: A  ].
                    stringBuilder.append(i + 1);
                    stringBuilder.append(": ");
                    stringBuilder.append(activity.getClass().getSimpleName());
                    stringBuilder.append("  ");
                }
            }
            stringBuilder.append("]");
            Log.d("ActivityStackManager", "Dump Activity Stack [Top ==> Bottom]: " + ((Object) stringBuilder) + ", this = " + this);
        } else {
            Log.d("ActivityStackManager", "Dump Activity Stack: null");
        }
    }

    @Override
    public final synchronized void onActivityCreated(Activity activity, Bundle bundle) {
        CopyOnWriteArrayList<WeakReference<Activity>> copyOnWriteArrayList = activityStack;

        // Every creation appends a fresh entry without looking for an existing one.
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        copyOnWriteArrayList.add(weakReference);
        if (AppConfig.debugEnabled) {
            Log.d("ActivityStackManager", "Add [" + activity.getClass().getSimpleName() + "] into activity stack, this =" + this);
            dumpActivityStack();
        }
    }

    /**
     * Removes at most one entry, the highest whose activity equals the destroyed one. An activity
     * never added leaves the list unchanged, and collected entries stay in place.
     */
    @Override
    public final synchronized void onActivityDestroyed(Activity activity) {
        if (!activityStack.isEmpty()) {
            int foundIn = -1;
            // Search from the top of the stack for the destroyed activity.
            for (int i = activityStack.size() - 1; -1 < i; i--) {
                WeakReference<Activity> activityRef = activityStack.get(i);
                Activity itemActivity = activityRef != null ? activityRef.get() : null;
                if (itemActivity != null && itemActivity.equals(activity)) {
                    foundIn = i;
                    break;
                }
            }
            if (foundIn != -1) {
                activityStack.remove(foundIn);
                if (AppConfig.debugEnabled) {
                    Log.d("ActivityStackManager", "Remove [" + activity.getClass().getSimpleName() + "] from activity stack, this = " + this);
                }
            }
        }
        // Runs even when nothing was removed; the debug check is inside dumpActivityStack.
        dumpActivityStack();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Returns the last entry's activity, or null when the list is empty or that entry was
     * collected; it does not look further down.
     */
    public final synchronized Activity getTopActivity() {
        Activity activity = null;
        if (!activityStack.isEmpty()) {
            WeakReference<Activity> weakReference = activityStack.get(activityStack.size() - 1);
            if (weakReference != null) {
                activity = weakReference.get();
            }
        }
        return activity;
    }

    public final synchronized Activity getTopNonFinishingActivity() {
        // With zero or one entry the top is returned as is, so a lone finishing activity is still
        // returned.
        if (activityStack.size() < 2) {
            return getTopActivity();
        }
        // Scans from the top, skipping collected and finishing activities: for [A, B] with B
        // finishing, A is returned; null if every entry is skipped.
        for (int i = activityStack.size() - 1; -1 < i; i--) {
            WeakReference<Activity> activityRef = activityStack.get(i);
            Activity activity = activityRef != null ? activityRef.get() : null;
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }
}
