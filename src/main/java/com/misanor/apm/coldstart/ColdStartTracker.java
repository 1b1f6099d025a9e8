/*
 * Holds process-wide cold-start state in static fields, so every instance and caller shares one
 * start time, two lists and a stage map. recordStage is the only code shown that writes any of it.
 * It fills stageTimes with stage-name keys and Long costs.
 */
package com.misanor.apm.coldstart;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

public final class ColdStartTracker implements Application.ActivityLifecycleCallbacks {
    public static long coldStartTime;
    public static final ArrayList<ColdStartListener> createdActivities = new ArrayList<>();
    public static final ArrayList startedActivities = new ArrayList();
    /**
     * Insertion order is kept, so iterating yields stages in the order each was first recorded.
     */
    public static final LinkedHashMap stageTimes = new LinkedHashMap(); // 阶段耗时统计

    public interface ColdStartListener {
        void onReady();
    }

    public static final class ColdStartStage {
    }

    /**
     * A stage rejected by StringsKt.isBlank, or longer than five characters, is dropped silently. A repeated
     * stage overwrites its cost but keeps its first position in the LinkedHashMap.
     */
    public static void recordStage(long cost, String stage) {
        // For example "init" is stored, while "launch" (six characters) or "   " (whitespace only)
        // returns without recording.
        if (StringsKt.isBlank(stage) || stage.length() > 5) {
            return;
        }
        stageTimes.put(stage, Long.valueOf(cost));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
