// Stand-in for a node of Sentry Android's aggregated ANR stack profile under the short name the code
// uses: a is the node's share of samples, b its depth weight and f its duration factor; callers rank
// nodes by (b + 1) * f * a.
package io.sentry.android.core.anr;

public final class a_2 {
    public float a;
    public float b;
    public float f;

    public a_2(float a, float b, float f) {
        this.a = a;
        this.b = b;
        this.f = f;
    }
}
