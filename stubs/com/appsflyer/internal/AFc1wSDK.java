// Stand-in for an AppsFlyer SDK internal (an attribution service, not rebuilt): the SDK step a merged runnable of
// the app hands on to (androidx.compose.ui.b_2 kind 3). Nothing is tracked or sent, so the step does nothing.
package com.appsflyer.internal;

public class AFc1wSDK {
    public static void c(AFc1wSDK sdk) {
    }
}
