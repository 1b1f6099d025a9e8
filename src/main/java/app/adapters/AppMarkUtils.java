package app.adapters;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function handed to RxJava's map. Kind 19 is the transaction history's page mapper
 * (TransactionHistoryViewModel), whose target maps the server's response to the list's rows.
 */
public final class AppMarkUtils implements Function {
    public final int kind;
    public final Object target;

    public AppMarkUtils(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 19:
            default:
                return ((Function1) this.target).invoke(obj);
        }
    }
}
