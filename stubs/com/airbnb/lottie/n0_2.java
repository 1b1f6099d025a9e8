// Stand-in for a lottie internal under its R8 name (not rebuilt): the object whose posted step a merged runnable
// of the app runs (dispatch/LifecycleRunnable kind 2, `c()`). Nothing in the tree builds one or says what the step
// touches, so the step does nothing.
package com.airbnb.lottie;

public class n0_2 {
    public void c() {
    }
}
