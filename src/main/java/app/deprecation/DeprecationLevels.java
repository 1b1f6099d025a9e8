/*
 * Holds one shared UserDataKey. The empty anonymous subclass creates a single key object whose
 * user data is typed as DeprecationCausedByFunctionNInfo.
 */
package app.deprecation;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.DeprecationCausedByFunctionNInfo;

import org.jetbrains.annotations.NotNull;

public final class DeprecationLevels {

    @NotNull
    public static final CallableDescriptor.UserDataKey<DeprecationCausedByFunctionNInfo> DEFAULT = new CallableDescriptor.UserDataKey<DeprecationCausedByFunctionNInfo>() {};
}
