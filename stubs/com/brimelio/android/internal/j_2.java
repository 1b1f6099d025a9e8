// Stand-in for the product-analytics SDK's deferred event group under its R8 name (not rebuilt):
// run later, it hands itself to its handler.
package com.brimelio.android.internal;

public class j_2 {
    public final Handler d;

    public j_2(Handler d) {
        this.d = d;
    }

    /** What runs the group. */
    public interface Handler {
        void a(j_2 group);
    }
}
