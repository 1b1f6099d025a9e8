// Stand-in for WindowManager's SafeWindowLayoutComponentProvider under its R8 name `g_2` (the served
// androidx.window keeps its loader private): [a] is the class loader that the provider's checks load the
// window extensions' classes through;
// `d` is its check that the extensions hold the layout component (animation/core/a1_2 kind 4).
package androidx.window.layout;

public final class g_2 {
    public final ClassLoader a;

    public g_2(ClassLoader loader) {
        this.a = loader;
    }

    /** Whether the window extensions' WindowExtensions loads through the provider's loader with a public getWindowLayoutComponent. */
    public static boolean d(g_2 provider) {
        try {
            Class<?> extensions = provider.a.loadClass("androidx.window.extensions.WindowExtensions");
            return java.lang.reflect.Modifier.isPublic(extensions.getMethod("getWindowLayoutComponent").getModifiers());
        } catch (ReflectiveOperationException | LinkageError e) {
            return false;
        }
    }
}
