// Stand-in for an outside library's class under its R8 name `na.h_2` (not identified; no served
// library holds it): d_2 is the listener interface lanvira.CallbackAdapter implements. No file of the
// tree names its method or calls it through this type, so it declares none.
package na;

public final class h_2 {
    private h_2() {
    }

    public interface d_2 {
    }
}
