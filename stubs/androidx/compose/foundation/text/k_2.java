// Stand-in for Compose (androidx.compose.foundation.text): `k_2` is the R8 name of TextAutoSize.StepBased, the text
// size range (packed TextUnits) a BasicText may step through to fit. The stand-in lays no text out, so it only
// holds the range.
package androidx.compose.foundation.text;

public final class k_2 {
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;

    public k_2(long minFontSize, long maxFontSize, long stepSize) {
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.stepSize = stepSize;
    }
}
