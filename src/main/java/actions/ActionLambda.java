package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose kind is fixed by its constructor. Kind 2 is the edit icon's default click of
 * MarketListFilterKt.FilterDataPanel, remembered when the caller passes no onEditClick: it does
 * nothing, so the icon stays inert until a screen hands in its own handler.
 */
public final class ActionLambda implements Function0 {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
