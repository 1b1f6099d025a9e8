// Stand-in for an AppsFlyer SDK internal (an attribution service, not rebuilt): the SDK step a merged runnable of
// the app hands on to (dispatch/LifecycleRunnable). Nothing is tracked or sent, so the step does nothing.
package com.appsflyer.internal;

public class AFf1bSDK {
    public static void a(AFf1bSDK sdk) {
    }
}
