package io.lanvira.sdk.webview;

import checks.GridBotSettings;

import io.lanvira.wallet.webview.Result2;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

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
        // The type of payload must match kind: 0 RealWebViewHandler, 1 DescriptorRenderer, 2 PrimitiveType,
        // anything else GridBotSettings. Otherwise the cast throws.
        switch (kind) {
            case 0:
                Result2 resultError = (Result2) obj;

                return RealWebViewHandler.e((RealWebViewHandler) payload, resultError);

            case 1:
                TypeProjection typeProjection = (TypeProjection) obj;

                if (typeProjection.isStarProjection()) return "*";

                String render = ((kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer) payload).renderType(typeProjection.getType());
                // Non-INVARIANT variance is prefixed with a space, so a projection kind v gives "v
                // <type>".
                return typeProjection.getProjectionKind() == Variance.INVARIANT ? render : typeProjection.getProjectionKind() + " " + render;

            case 2:
                ModuleDescriptor descriptor = (ModuleDescriptor) obj;
                return descriptor.getBuiltIns().getPrimitiveArrayKotlinType((PrimitiveType) payload);

            default:
                // Any kind other than 0 to 2 lands here and returns the counter's value from
                // before the increment.
                AtomicInteger obfuscated = ((GridBotSettings) payload).counter;
                return obfuscated.getAndIncrement();
        }
    }
}
