package com.landaza.base.track;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.base.fragment.BaseAppFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackExtensions {
    /**
     * Logs under the activity's screen name (the class name while it has none). function1 fills in
     * the event's parameters.
     */
    public static final void trackActivity(BaseAppActivity baseAppActivity, String str, Function1<? super EventParams, Unit> function1) {
        AppEventTracker.logEventWithTracker(baseAppActivity.getScreenName2(), str, function1);
    }

    /**
     * Fragment events carry no parameters, so null is passed in place of the parameter builder.
     */
    public static void trackFragment(BaseAppFragment baseAppFragment, String str) {
        AppEventTracker.logEvent(baseAppFragment.getScreenName(), str, null);
    }
}
