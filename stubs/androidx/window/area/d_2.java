// Stand-in for WindowManager's WindowAreaController under its R8 name `d_2`: a is its log tag (the
// served interface's simple name); a_2 is its companion, whose class loader loads the extensions.
package androidx.window.area;

public final class d_2 {
    public static final String a = WindowAreaController.class.getSimpleName();

    private d_2() {
    }

    public static final class a_2 {
    }
}
