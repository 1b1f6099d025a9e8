package androidx.compose.ui.graphics.colorspace;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * RxJava callbacks over one captured Kotlin function, merged under one class: kind 3
 * (ContextUtils.applyIoToMain's subscribe hook) hands each value to the function.
 */
public final class FunctionConsumer implements Consumer<Object> {
    public final Object b;
    public final int a;

    public FunctionConsumer(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final void accept(Object value) {
        ((Function1) this.b).invoke(value);
    }
}
