/*
 * Function0 whose result depends on kind: 0 yields Kotlin's Unit, and any other value loads the
 * Class object for HorizontalScrollView's nested SavedState by name, with lookup failures passed
 * on unchecked.
 */
package app.selector;

import com.velnenor.android.uikit.tabs.KitTabLayout;
import com.landaza.finance.widgets.NavigationTipsTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClassLookupSupplier implements Function0 {
    public final int kind;

    public ClassLookupSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    return Unit.INSTANCE;
                }
                default: {
                    return Class.forName("android.widget.HorizontalScrollView$SavedState");
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler,
            // and the original Throwable, such as ClassNotFoundException, leaves unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no check happens and the checked exception escapes
        // undeclared.
        throw (T) thrown;
    }
}
