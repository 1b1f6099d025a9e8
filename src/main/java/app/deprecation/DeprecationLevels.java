package app.deprecation;

import kotlin.reflect.jvm.internal.impl.descriptors.a_2;
import kotlin.reflect.jvm.internal.impl.load.java.j_2;

import org.jetbrains.annotations.NotNull;

public final class DeprecationLevels {

    /**
     * A single shared instance, created once when the class initializes.
     */
    @NotNull
    public static final a_2.a_3<j_2> DEFAULT = new a_2.a_3<j_2>() {};
}
