// Stand-in for Compose (androidx.compose.ui.input.pointer): `d_2` is the R8 name of HistoricalChange, a pointer's
// earlier sample within one event: `a` its uptime, `c` its packed position.
package androidx.compose.ui.input.pointer;

public final class d_2 {
    public final long a;
    public final long c;

    public d_2(long uptimeMillis, long position) {
        this.a = uptimeMillis;
        this.c = position;
    }
}
