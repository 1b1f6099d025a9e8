package androidx.compose.ui.graphics.colorspace;

import com.tencent.mmkv.MMKV;

/**
 * The app's callbacks that capture one object, merged under one class: {@link #a} picks the body.
 * Kind 3 (the handler and factory BaseApplication and StartupTask install once) is not filled:
 * its callers do not tell what it does.
 */
public final class r_2 implements MMKV.LibLoader {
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
}
