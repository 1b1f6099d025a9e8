package app.deprecation;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.j_2;

import org.jetbrains.annotations.NotNull;

public final class DeprecationLevels {

    /**
     * A single shared instance, created once when the class initializes.
     */
    @NotNull
    public static final CallableDescriptor.UserDataKey<j_2> DEFAULT = new CallableDescriptor.UserDataKey<j_2>() {};
}
