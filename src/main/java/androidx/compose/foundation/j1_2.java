package androidx.compose.foundation;

import android.app.Activity;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's no-argument callbacks that capture one object, merged under one class: {@link #a}
 * picks the body.
 */
public final class j1_2 implements Function0 {
    public final Object b;
    public final int a;

    public j1_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 4: {
                // A text link's placement: at the top-left corner of the link's bounds.
                j1.l_2 rect = (j1.l_2) this.b;
                return new j1.k_2(((long) rect.a << 32) | (rect.b & 0xffffffffL));
            }
            case 10:
                // Continue from the remove-authenticator intro to entering the verification code.
                ((NavController) this.b).navigate("input_code_remove_authenticator");
                return Unit.INSTANCE;
            case 12:
            case 13:
                // The swap and transfer screens' title-bar back: the screen closes.
                ((Activity) this.b).finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("j1_2: no callback of kind " + this.a);
        }
    }
}
