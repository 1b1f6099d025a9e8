// Stand-in for Sentry's envelope item under the short name the code uses; only its cached item (a_2)
// is called: a() computes the item's bytes once from their factory and keeps them.
package io.sentry;

import java.util.concurrent.Callable;

public final class e5_2 {
    private e5_2() {
    }

    public static final class a_2 {
        private byte[] bytes;
        private final Callable<byte[]> dataFactory;

        public a_2(Callable<byte[]> dataFactory) {
            this.dataFactory = dataFactory;
        }

        public byte[] a() throws Exception {
            if (bytes == null && dataFactory != null) {
                bytes = dataFactory.call();
            }
            return bytes != null ? bytes : new byte[0];
        }
    }
}
