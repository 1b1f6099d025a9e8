// Stand-in for lottie's offscreen layer (lottie 6.4.0, the served version, has none): only its compose
// options under their R8 name, whose drop shadow `b` a layer's shadow (lottie.utils.a_2) sets or clears.
package com.airbnb.lottie.utils;

public class OffscreenLayer {
    /** How a layer is composed; {@code b} is its drop shadow, null for none. */
    public static final class a_2 {
        public com.airbnb.lottie.utils.a_2 b;
    }
}
