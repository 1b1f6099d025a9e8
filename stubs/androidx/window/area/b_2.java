// Stand-in for WindowManager's SafeWindowAreaComponentProvider under its R8 name `b_2` (the served
// androidx.window keeps its loader private): [a] is the class loader that the provider's checks load the
// window extensions' area classes through.
package androidx.window.area;

public final class b_2 {
    public final ClassLoader a;

    public b_2(ClassLoader loader) {
        this.a = loader;
    }
}
