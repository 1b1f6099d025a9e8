// Stand-in for Compose (androidx.compose.ui): the Alignment constants under their R8 field names a..o, read by
// Java as `Alignment.Companion.x` and `d_2.a_2.x`; they are Alignment's own constants, which are made first, so
// that either class may be loaded first.
package androidx.compose.ui;

public interface AlignmentFields {
    BiasAlignment a = (BiasAlignment) Alignment.TopStart;
    BiasAlignment b = (BiasAlignment) Alignment.TopCenter;
    BiasAlignment c = (BiasAlignment) Alignment.TopEnd;
    BiasAlignment d = (BiasAlignment) Alignment.CenterStart;
    BiasAlignment e = (BiasAlignment) Alignment.Center;
    BiasAlignment f = (BiasAlignment) Alignment.CenterEnd;
    BiasAlignment g = (BiasAlignment) Alignment.BottomStart;
    BiasAlignment h = (BiasAlignment) Alignment.BottomCenter;
    BiasAlignment i = (BiasAlignment) Alignment.BottomEnd;
    BiasAlignment.Vertical j = (BiasAlignment.Vertical) Alignment.Top;
    BiasAlignment.Vertical k = (BiasAlignment.Vertical) Alignment.CenterVertically;
    BiasAlignment.Vertical l = (BiasAlignment.Vertical) Alignment.Bottom;
    BiasAlignment.Horizontal m = (BiasAlignment.Horizontal) Alignment.Start;
    BiasAlignment.Horizontal n = (BiasAlignment.Horizontal) Alignment.CenterHorizontally;
    BiasAlignment.Horizontal o = (BiasAlignment.Horizontal) Alignment.End;
}
