// Stand-in: androidx.window's SafeWindowExtensionsProvider (its class loader, private in the served
// window library) under the name that the merged lambda app.trade.ui3.LazyValueSupplier (kind 3, the
// provider's getWindowExtensions check) reads: the class loader the vendor's window extensions load from.
package extensions;

public final class ExtensionsLoader {
    public final ClassLoader classLoader;

    public ExtensionsLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
