/*
 * Function0 that returns Kotlin's Unit for kind 0 and, for any other kind, a new ErrorConfig built
 * on every call.
 */
package app.selector;

import com.landaza.finance.widgets.NavigationTipsTextView;

import error.ErrorConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            default:
                return new ErrorConfig();
        }
    }
}
