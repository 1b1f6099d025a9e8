// Stand-in for kotlin-reflect's JvmAnnotationNames under the short name the code uses: b is the
// served DEFAULT_ANNOTATION_MEMBER_NAME ("value").
package kotlin.reflect.jvm.internal.impl.load.java;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class a0_2 {
    public static final Name b = JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME;

    private a0_2() {
    }
}
