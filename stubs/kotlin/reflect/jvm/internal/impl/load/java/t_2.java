// Stand-in for kotlin-reflect's JavaDescriptorVisibilities under the short name the code uses: b is
// the served PROTECTED_STATIC_VISIBILITY, c_3 PROTECTED_AND_PACKAGE.
package kotlin.reflect.jvm.internal.impl.load.java;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public final class t_2 {
    public static final DescriptorVisibility b = JavaDescriptorVisibilities.PROTECTED_STATIC_VISIBILITY;
    public static final DescriptorVisibility c_3 = JavaDescriptorVisibilities.PROTECTED_AND_PACKAGE;

    private t_2() {
    }
}
