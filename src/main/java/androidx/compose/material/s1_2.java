package androidx.compose.material;

/**
 * Two small things merged under one name: an instance is an ownership token (a persistent map's
 * builder edits in place only the nodes that carry its current token, compared by identity), and
 * {@link #f} mixes two values linearly.
 */
public final class s1_2 {
    /** start at fraction 0, stop at fraction 1, in a straight line between. */
    public static float f(float start, float stop, float fraction) {
        return (1.0f - fraction) * start + fraction * stop;
    }
}
