// Stand-in for kotlin-reflect's Java array type under the short name the code uses: the served
// JavaArrayType; G() is its component type.
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayType;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public interface l_2 extends JavaArrayType {
    default JavaType G() {
        return getComponentType();
    }
}
