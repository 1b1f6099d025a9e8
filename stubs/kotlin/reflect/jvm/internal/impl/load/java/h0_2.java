// Stand-in for kotlin-reflect's load.java utils under the short name the code uses: d hands on to
// the served toDescriptorVisibility.
package kotlin.reflect.jvm.internal.impl.load.java;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class h0_2 {
    private h0_2() {
    }

    public static DescriptorVisibility d(Visibility visibility) {
        return UtilsKt.toDescriptorVisibility(visibility);
    }
}
