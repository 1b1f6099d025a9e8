// Stand-in: Compose's colour-space DoubleFunction (a transfer function of one double) under the short name i_2, with its
// method under the short name l, as the app implements it. Compose is a stand-in here: no colour space calls it.
package androidx.compose.ui.graphics.colorspace;

public interface i_2 {
    double l(double x);
}
