// Stand-in for WindowManager's SafeWindowLayoutComponentProvider under its R8 name `g_2` (the served
// androidx.window keeps its loader private): [a] is the class loader that the provider's checks load the
// window extensions' classes through.
package androidx.window.layout;

public final class g_2 {
    public final ClassLoader a;

    public g_2(ClassLoader loader) {
        this.a = loader;
    }
}
