package io.lanvira.sdk;

/**
 * The SDK object under its short name `c`, as the chart's DeferredAction kind 24 reaches it: {@code c.b.a.e()}.
 * Only that path is held; nothing in the tree builds one, so `e()` is whatever task is handed in under `b.a`.
 */
public final class c {
    public final Holder b;

    public c(Holder b) {
        this.b = b;
    }

    /** What `c.b` holds: the task under `a`. */
    public static final class Holder {
        public final Task a;

        public Holder(Task a) {
            this.a = a;
        }
    }

    /** The task under `c.b.a`; `e()` runs it. */
    public interface Task {
        void e();
    }
}
