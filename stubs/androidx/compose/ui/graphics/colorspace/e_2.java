// Stand-in: Compose's ColorSpaces under the short name e_2, with only what the app calls: the BT.2100 PQ transfer
// parameters (d) and the PQ encoding (c) that app.bridge.PluginBridge's colour-space lambda (i_2.l) hands on to,
// and Oklab (x), which the banner's inlined colour lerp names.
// The stand-in's colours are plain sRGB and no colour space of it calls the lambda.
package androidx.compose.ui.graphics.colorspace;

public final class e_2 {
    /**
     * PQ (SMPTE ST 2084) with 1.0 = 203 cd/m² (SDR reference white) instead of 10 000: the decoding is
     * ((a + b·V^c) / (d + e·V^c))^f with c = 1/m2 = 32/2523, d = c2 = 2413/128, e = -c3 = -2392/128,
     * f = 1/m1 = 8192/1305, b = (10000/203)^m1 and a = -b·c1 (c1 = 3424/4096).
     */
    public static final TransferParameters d = new TransferParameters(
            -1.555223, 1.860454, 32.0 / 2523.0, 2413.0 / 128.0, -2392.0 / 128.0, 8192.0 / 1305.0);

    /** Oklab, the space Compose's colour lerp mixes in; the stand-in's colours stay sRGB (see l_2). */
    public static final l_2 x = new l_2("Oklab");

    private e_2() {
    }

    /**
     * PQ encoding of linear light x: the inverse of the decoding above, V = ((d·x^(1/f) - a) / (b - e·x^(1/f)))^(1/c),
     * with the numerator kept at 0 or more and the sign of x kept (negative x mirror the positive ones).
     */
    public static double c(TransferParameters p, double x) {
        double sign = x < 0.0 ? -1.0 : 1.0;
        double y = Math.pow(x * sign, 1.0 / p.f);
        double t = Math.max(p.d * y - p.a, 0.0) / (p.b - p.e * y);
        return sign * Math.pow(t, 1.0 / p.c);
    }
}
