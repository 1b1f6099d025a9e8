// Stand-in for kotlin-reflect's "deprecated because of a FunctionN type" marker under the short name
// the code uses (only as the value type of a user-data key): it names the descriptor it is about.
package kotlin.reflect.jvm.internal.impl.load.java;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public final class j_2 {
    public final DeclarationDescriptor a;

    public j_2(DeclarationDescriptor target) {
        this.a = target;
    }
}
