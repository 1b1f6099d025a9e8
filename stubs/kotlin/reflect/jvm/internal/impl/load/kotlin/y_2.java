// Stand-in for kotlin-reflect's method-signature mapping under the short name the code uses: a is
// the served computeJvmDescriptor without the return type (the name and parameter types only).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class y_2 {
    private y_2() {
    }

    public static String a(FunctionDescriptor descriptor, int defaults) {
        return MethodSignatureMappingKt.computeJvmDescriptor(descriptor, false, true);
    }
}
