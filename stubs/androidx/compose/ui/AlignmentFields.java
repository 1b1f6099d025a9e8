// Stand-in for Compose (androidx.compose.ui): the Alignment constants under their R8 field names a..o, read by
// Java as `Alignment.Companion.x` and `d_2.a_2.x`.
package androidx.compose.ui;

public interface AlignmentFields {
    BiasAlignment a = new BiasAlignment(-1f, -1f);
    BiasAlignment b = new BiasAlignment(0f, -1f);
    BiasAlignment c = new BiasAlignment(1f, -1f);
    BiasAlignment d = new BiasAlignment(-1f, 0f);
    BiasAlignment e = new BiasAlignment(0f, 0f);
    BiasAlignment f = new BiasAlignment(1f, 0f);
    BiasAlignment g = new BiasAlignment(-1f, 1f);
    BiasAlignment h = new BiasAlignment(0f, 1f);
    BiasAlignment i = new BiasAlignment(1f, 1f);
    BiasAlignment.Vertical j = new BiasAlignment.Vertical(-1f);
    BiasAlignment.Vertical k = new BiasAlignment.Vertical(0f);
    BiasAlignment.Vertical l = new BiasAlignment.Vertical(1f);
    BiasAlignment.Horizontal m = new BiasAlignment.Horizontal(-1f);
    BiasAlignment.Horizontal n = new BiasAlignment.Horizontal(0f);
    BiasAlignment.Horizontal o = new BiasAlignment.Horizontal(1f);
}
