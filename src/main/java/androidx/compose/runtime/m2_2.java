package androidx.compose.runtime;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import router.RouteBuilder;

/**
 * The app's no-argument actions over one captured object, merged under one class: {@link #b}
 * picks the body. Kind 4 is the home header's notifications button (HomeHeader, captured: the
 * activity): it opens the notification centre, as the home screen's activity item does
 * (foundation.text.p_2 kind 21). savedstate.SavedStateRestarter holds one as its attach hook;
 * nothing builds that kind.
 */
public final class m2_2 implements Function0<Object> {
    public final Object a;
    public final int b;

    public m2_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 4: {
                RouteBuilder route = new RouteBuilder();
                route.path("/notification/center");
                route.navigation((Activity) this.a);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("m2_2: no action of kind " + this.b);
        }
    }
}
