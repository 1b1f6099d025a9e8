package androidx.compose.ui.graphics.colorspace;

import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * The app's callbacks that capture one object, merged under one class: {@link #a} picks the body.
 * Kind 3 is RxJava's global error handler that BaseApplication and StartupTask install once: a
 * Consumer handing each error to the captured function.
 */
public final class r_2 implements MMKV.LibLoader, Consumer<Object> {
    public final Object b;
    public final int a;

    public r_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final void loadLibrary(String libName) {
        switch (this.a) {
            case 5:
                // MMKV's native library, loaded by the platform loader.
                System.loadLibrary(libName);
                return;
            default:
                throw new IllegalArgumentException("r_2: no callback of kind " + this.a);
        }
    }

    @Override
    public final void accept(Object value) {
        switch (this.a) {
            case 3:
                ((Function1) this.b).invoke(value);
                return;
            default:
                throw new IllegalArgumentException("r_2: no consumer of kind " + this.a);
        }
    }
}
