// Stand-in for the Kotlin standard library's kotlin.Result inline-class members (constructor-impl,
// box-impl, unbox-impl, isFailure-impl, isSuccess-impl, exceptionOrNull-impl), which Java sources cannot name;
// each does what the served Result does with the value it wraps.
package kotlin;

import java.lang.reflect.Method;

public final class ResultImpls {
    private static volatile Method boxImpl;

    private ResultImpls() {
    }

    /** The value a Result wraps: the value itself, or a Result.Failure. */
    public static Object constructor_impl(Object value) {
        return value;
    }

    /** The Result object holding the value. */
    @SuppressWarnings("unchecked")
    public static <T> Result<T> box_impl(Object value) {
        try {
            Method box = boxImpl;
            if (box == null) {
                box = Result.class.getMethod("box-impl", Object.class);
                boxImpl = box;
            }
            return (Result<T>) box.invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value the Result object holds. */
    public static Object unbox_impl(Result<?> result) {
        try {
            return Result.class.getMethod("unbox-impl").invoke(result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof Result.Failure;
    }

    public static boolean isSuccess_impl(Object value) {
        return !(value instanceof Result.Failure);
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
