package app.subscribe;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * A subscribe hook handed to RxJava (doOnSubscribe): runs the wrapped function with the
 * subscription. Kind 3 is PortfolioViewModel's overview request, whose function shows its loading
 * state; no other kind is built.
 */
public final class SubscriptionConsumer implements Consumer {
    public final Function1 function;
    public final int kind;

    public SubscriptionConsumer(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
