package androidx.compose.animation.core;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body. Only kind 14 is filled; the callers of the others (10, 11, 16, 20, 21, 24, 26, 27) do
 * not tell what they do.
 */
public final class j1_2 implements Function1 {
    public final int a;

    public j1_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 14:
                // One digest byte as two lower-case hex digits (SecureStore's hashed keys).
                return String.format(Locale.US, "%02x", (Byte) obj);
            default:
                throw new IllegalArgumentException("j1_2: no callback of kind " + this.a);
        }
    }
}
