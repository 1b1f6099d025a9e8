package androidx.compose.foundation.layout;

import kotlin.jvm.functions.Function1;

import response.ResponseWrapper;

/**
 * The app's functions that capture two values, merged under one class: {@link #a} names the call
 * site. Kind 5 is DynamicConfigRepository's error mapper (captures: the repository and the URL of
 * one config source): a failed request becomes a result with no config, the form the merged
 * stream's readers skip (BootConfigBlock keeps its value, a null result counts as a miss).
 */
public final class ConfigErrorMapper implements Function1<Object, Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public ConfigErrorMapper(int kind, Object target, Object value) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.a) {
            case 5:
                // The throwable is dropped and the code is 200, as the app's other onErrorReturn
                // mappers of a ResponseWrapper do.
                return new ResponseWrapper<>(null, 200);
            default:
                throw new IllegalArgumentException("ConfigErrorMapper: no function of kind " + this.a);
        }
    }
}
