// Stand-in for Lottie's alpha clamp under the name the decompiled paint code calls; it hands on to the served
// com.airbnb.lottie.utils.MiscUtils.
package v4;

import com.airbnb.lottie.utils.MiscUtils;

public final class ColorMath {
    private ColorMath() {
    }

    /** [alpha] coerced into 0..255. */
    public static int clampAlpha(int alpha) {
        return MiscUtils.clamp(alpha, 0, 255);
    }
}
