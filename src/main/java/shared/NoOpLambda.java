package shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback that does nothing: AccountPrivacySheetKt hands it (kind 6) to the sheet's clickable so
 * that taps on the sheet itself are consumed and do not dismiss it.
 */
public final class NoOpLambda implements Function0<Unit> {
    public final int kind;

    public NoOpLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
