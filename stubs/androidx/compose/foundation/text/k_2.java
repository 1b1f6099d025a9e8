// Stand-in for Compose (androidx.compose.foundation.text): `k_2` is the R8 name of TextAutoSize.StepBased, the text
// size range (packed TextUnits) a BasicText may step through to fit. The stand-in lays no text out and nothing reads
// the range, so it keeps none of it.
package androidx.compose.foundation.text;

public final class k_2 {
    public k_2(long minFontSize, long maxFontSize, long stepSize) {
    }
}
