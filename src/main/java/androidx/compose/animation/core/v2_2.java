/*
 * Builds c from the two int values that b() and d() return, adding them and scaling the sum by one
 * million.
 */
package androidx.compose.animation.core;

public interface v2_2<V extends p_2> extends w2_2<V> {
    int b();

    int d();

    @Override
    default long c(V initialValue, V targetValue, V initialVelocity) {
        int partMillis = d();
        // The sum is computed in int and widened only by the long multiply: b() 300 and d() 100
        // give 400,000,000.
        return (b() + partMillis) * 1000000L;
    }
}
