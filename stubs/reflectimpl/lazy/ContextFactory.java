// Stand-in for kotlin-reflect's resolver-context factory under the name the code imports: hands on
// to the served ContextKt.childForMethod. The child inherits the parent's default type qualifiers,
// which the code passes as the last argument.
package reflectimpl.lazy;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i_2;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner;

public final class ContextFactory {
    private ContextFactory() {
    }

    public static LazyJavaResolverContext childForMethod(i_2.Context c, DeclarationDescriptor owner,
            JavaTypeParameterListOwner typeParameterOwner, int typeParametersIndexOffset, Object typeQualifiers) {
        return ContextKt.childForMethod(c.base, owner, typeParameterOwner, typeParametersIndexOffset);
    }
}
