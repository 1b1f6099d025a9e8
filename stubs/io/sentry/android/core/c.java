// Stand-in for Sentry Android's activity frames tracker under the short name the code uses: a is its
// aggregator holder, a.a().a the frame metrics aggregator, and d(activity) starts collecting that
// activity's frame metrics (on the served androidx.core FrameMetricsAggregator). Must run on the main
// thread, as the served aggregator requires.
package io.sentry.android.core;

import android.app.Activity;

import androidx.core.app.FrameMetricsAggregator;

public final class c {
    public final Holder a;

    public c() {
        this(new Holder());
    }

    public c(Holder holder) {
        this.a = holder;
    }

    public static final class Holder {
        private final Frames frames = new Frames();

        public Frames a() {
            return frames;
        }
    }

    public static final class Frames {
        public final Aggregator a = new Aggregator();
    }

    public static final class Aggregator {
        private final FrameMetricsAggregator aggregator = new FrameMetricsAggregator();

        public void d(Activity activity) {
            aggregator.add(activity);
        }
    }
}
