// Stand-in for Glide's Compose integration (it needs the real Compose UI; Compose here is a
// stand-in that draws nothing): what to show while loading or after a failure, under the short
// names the app's Java builds it by (c: a drawable resource).
package com.bumptech.glide.integration.compose;

public abstract class a_2 {
    private a_2() {
    }

    /** A drawable resource. */
    public static final class c extends a_2 {
        public final int resourceId;

        public c(int resourceId) {
            this.resourceId = resourceId;
        }
    }
}
