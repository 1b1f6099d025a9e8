// Stand-in: Compose's TransferParameters, the coefficients of a colour space's parametric transfer function, with only
// the six coefficients that e_2's transfer function reads.
package androidx.compose.ui.graphics.colorspace;

public final class TransferParameters {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;

    public TransferParameters(double a, double b, double c, double d, double e, double f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
