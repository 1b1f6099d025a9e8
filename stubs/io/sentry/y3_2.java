// Stand-in: Sentry's own class-creation time under the short name the app's merged lambdas read (`y3_2.f`, the
// served Sentry keeps its field private): the time this class was first loaded, in milliseconds. Files of the
// profiling-traces folder older than five minutes before it are deleted (androidx.compose.ui.b_2 kind 4).
package io.sentry;

public final class y3_2 {
    public static final long f = System.currentTimeMillis();

    private y3_2() {
    }
}
