// Stand-in for Crashlytics' report model (Firebase is not served here): a binary image of a
// native crash event (load address, size, name and build uuid), built through its builder a_2.
package com.google.firebase.crashlytics.internal.model;

public final class n0_2 {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    n0_2(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public static final class a_2 {
        /** The build uuid, optional. */
        public String d;
        private Long baseAddress;
        private Long size;
        private String name;

        /** The argument is unused: a fresh builder always starts empty. */
        public a_2(int unused) {
        }

        public a_2 b(long baseAddress) {
            this.baseAddress = baseAddress;
            return this;
        }

        public a_2 c(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        public a_2 d(long size) {
            this.size = size;
            return this;
        }

        public n0_2 a() {
            StringBuilder missing = new StringBuilder();
            if (baseAddress == null) {
                missing.append(" baseAddress");
            }
            if (size == null) {
                missing.append(" size");
            }
            if (name == null) {
                missing.append(" name");
            }
            if (missing.length() > 0) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new n0_2(baseAddress, size, name, d);
        }
    }
}
