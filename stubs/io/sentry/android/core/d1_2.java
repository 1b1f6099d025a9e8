// Stand-in for Sentry Android's shake detector under the short name the code uses (sentry-android-core
// is not served here). a_2 is its listener, told by f() of a shake; g its queue of recent samples: b the
// oldest and c the newest of the active chain, d how many samples it holds and e how many of them were
// accelerating; a is the pool whose free chain starts at a.a. Each sample links to the next through c.
package io.sentry.android.core;

public final class d1_2 {
    public final Queue g = new Queue();

    public interface a_2 {
        void f();
    }

    public static final class Sample {
        public Sample c;
    }

    public static final class Pool {
        public Sample a;
    }

    public static final class Queue {
        public final Pool a = new Pool();
        public Sample b;
        public Sample c;
        public int d;
        public int e;
    }
}
