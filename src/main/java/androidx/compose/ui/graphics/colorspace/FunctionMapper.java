package androidx.compose.ui.graphics.colorspace;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * The app's RxJava mapping functions that hand each item to one captured Kotlin function, merged
 * under one class: {@link #a} names the call site. Kind 4 is AquariusHttpClient.analyzeResult's
 * concatMap (the raw result to its parsed response); kind 14 is DynamicConfigRepository's map of
 * a mirror's boot config string.
 */
public final class FunctionMapper implements Function<Object, Object> {
    public final Object b;
    public final int a;

    public FunctionMapper(Object function, int kind) {
        this.b = function;
        this.a = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.a) {
            case 4:
            case 14:
                return ((Function1) this.b).invoke(value);
            default:
                throw new IllegalArgumentException("FunctionMapper: no function of kind " + this.a);
        }
    }
}
