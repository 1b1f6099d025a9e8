package androidx.compose.ui.input.pointer;

/**
 * Whether the user passed the spot SAQ (suitability) check in this session. SaqCallback stores the
 * server's answer, the spot place-order component skips the check while it holds, and the spot
 * trade screen clears it when it is created, so each new screen asks again.
 */
public final class z_2 {
    public static boolean d;

    private z_2() {
    }

    /** kotlin-reflect's Java type attributes for a usage (LazyJavaMemberBuilder); the last argument is unused. */
    public static kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes o(
            kotlin.reflect.jvm.internal.impl.types.TypeUsage usage, boolean forAnnotationParameter,
            kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor upperBound, int defaults) {
        return kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributesKt.toAttributes(
                usage, forAnnotationParameter, false, upperBound);
    }
}
