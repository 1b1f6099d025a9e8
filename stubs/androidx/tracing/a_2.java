// Stand-in for AndroidX Tracing's Trace.isEnabled() under the short name the code calls; it hands on to
// the served Trace.
package androidx.tracing;

public final class a_2 {
    private a_2() {
    }

    public static boolean d() {
        return Trace.isEnabled();
    }
}
