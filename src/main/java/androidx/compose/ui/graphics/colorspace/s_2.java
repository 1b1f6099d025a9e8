package androidx.compose.ui.graphics.colorspace;

import app.callbacks3.Provider2;
import app.callbacks3.ResultCallback;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * The app's RxJava functions over one captured Kotlin function, merged under one class:
 * {@link #a} names the call site. Kind 9 is DynamicConfigRepository's onErrorReturn, handing each
 * request's error to its error mapper. Kind 8 is CrashInitializer's handler, which its
 * DelegatingProvider runs once the service module can be had.
 */
public final class s_2 implements Function, ResultCallback.ResultListener {
    public final Object b;
    public final int a;

    public s_2(Object function, int kind) {
        this.b = function;
        this.a = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.a) {
            case 9:
                return ((Function1) this.b).invoke(value);
            default:
                throw new IllegalArgumentException("s_2: no function of kind " + this.a);
        }
    }

    /**
     * Kind 8: ServiceModule has no member and no file tells what CrashInitializer takes from it, so
     * its placeholder logger and transport stay.
     */
    @Override
    public final void onResult(Provider2 result) {
    }
}
