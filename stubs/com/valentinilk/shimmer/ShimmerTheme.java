// Stand-in for compose-shimmer (it needs the real Compose UI; Compose here is a stand-in that
// draws nothing): how a shimmer looks. Kept as given; nothing animates.
package com.valentinilk.shimmer;

import java.util.List;

public final class ShimmerTheme {
    public final Object animationSpec;
    /** Compose BlendMode value. */
    public final int blendMode;
    public final float rotation;
    public final List<?> shaderColors;
    public final List<Float> shaderColorStops;
    /** Width of the band, in dp. */
    public final float shimmerWidth;

    public ShimmerTheme(Object animationSpec, int blendMode, float rotation, List<?> shaderColors,
            List<Float> shaderColorStops, float shimmerWidth) {
        this.animationSpec = animationSpec;
        this.blendMode = blendMode;
        this.rotation = rotation;
        this.shaderColors = shaderColors;
        this.shaderColorStops = shaderColorStops;
        this.shimmerWidth = shimmerWidth;
    }
}
