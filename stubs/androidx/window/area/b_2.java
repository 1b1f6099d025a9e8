// Stand-in for WindowManager's SafeWindowAreaComponentProvider under its R8 name `b_2` (the served
// androidx.window keeps its loader private): [a] is the class loader that the provider's checks load the
// window extensions' area classes through; a() is the vendor's area component (null when the extensions
// are absent).
package androidx.window.area;

import androidx.window.extensions.area.WindowAreaComponent;

public final class b_2 {
    public final ClassLoader a;

    public b_2(ClassLoader loader) {
        this.a = loader;
    }

    public WindowAreaComponent a() {
        try {
            Class<?> provider = a.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            Object extensions = provider.getMethod("getWindowExtensions").invoke(null);
            return (WindowAreaComponent) extensions.getClass().getMethod("getWindowAreaComponent").invoke(extensions);
        } catch (ReflectiveOperationException | ClassCastException | LinkageError e) {
            return null;
        }
    }
}
