package io.lanvira.sdk.webview;

import checks.GridBotSettings;

import io.lanvira.wallet.webview.Result2;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.z_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.f1_2;

/** Several single-argument functions in one class; {@code kind} picks which one runs on {@code payload}. */
public final class FunctionDispatcher implements Function1 {
    public final int kind;
    public final Object payload;

    public FunctionDispatcher(Object ctx, int kind) {
        this.kind = kind;
        this.payload = ctx;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The type of payload must match kind: 0 RealWebViewHandler, 1 g_2, 2 PrimitiveType,
        // anything else GridBotSettings. Otherwise the cast throws.
        switch (kind) {
            case 0:
                Result2 resultError = (Result2) obj;

                return RealWebViewHandler.e((RealWebViewHandler) payload, resultError);

            case 1:
                f1_2 typeProjection = (f1_2) obj;

                if (typeProjection.a()) return "*";

                String render = ((kotlin.reflect.jvm.internal.impl.renderer.g_2) payload).X(typeProjection.getType());
                // Non-INVARIANT variance is prefixed with a space, so a b() value v gives "v
                // <type>".
                return typeProjection.b() == Variance.INVARIANT ? render : typeProjection.b() + " " + render;

            case 2:
                z_2 descriptor = (z_2) obj;
                return descriptor.k().q((PrimitiveType) payload);

            default:
                // Any kind other than 0 to 2 lands here and returns the counter's value from
                // before the increment.
                AtomicInteger obfuscated = ((GridBotSettings) payload).counter;
                return obfuscated.getAndIncrement();
        }
    }
}
