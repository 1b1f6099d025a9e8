// Stand-in for Crashlytics' report model (Firebase is not served here): one thread of a crash
// event, its name, importance and stack frames, built through its builder a_2.
package com.google.firebase.crashlytics.internal.model;

import java.util.List;

public final class q0_2 {
    public final String name;
    public final int importance;
    public final List<?> frames;

    q0_2(String name, int importance, List<?> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    public static final class a_2 {
        private String name;
        private Integer importance;
        private List<?> frames;

        /** The argument is unused: a fresh builder always starts empty. */
        public a_2(int unused) {
        }

        public a_2 b(List<?> frames) {
            if (frames == null) {
                throw new NullPointerException("Null frames");
            }
            this.frames = frames;
            return this;
        }

        public a_2 c(int importance) {
            this.importance = importance;
            return this;
        }

        public a_2 d(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        public q0_2 a() {
            StringBuilder missing = new StringBuilder();
            if (name == null) {
                missing.append(" name");
            }
            if (importance == null) {
                missing.append(" importance");
            }
            if (frames == null) {
                missing.append(" frames");
            }
            if (missing.length() > 0) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new q0_2(name, importance, frames);
        }
    }
}
