// Stand-in for kotlin-reflect's LazyJavaScope value-parameter resolution under the short name the
// code uses: t resolves a Java member's parameters (as the served LazyJavaScope does, whose own
// method is protected); a() is the descriptors, b() whether a name had to be synthesized.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributesKt;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayType;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaValueParameter;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

/**
 * Resolves a Java member's parameters, in order, into descriptors.
 */
public final class t_2 {
    private final List<ValueParameterDescriptor> descriptors;
    private final boolean synthesized;

    t_2(List<ValueParameterDescriptor> descriptors, boolean synthesized) {
        this.descriptors = descriptors;
        this.synthesized = synthesized;
    }

    public List<ValueParameterDescriptor> a() {
        return descriptors;
    }

    public boolean b() {
        return synthesized;
    }

    public static t_2 t(LazyJavaResolverContext c, FunctionDescriptor function,
            List<? extends JavaValueParameter> parameters) {
        List<ValueParameterDescriptor> result = new ArrayList<>(parameters.size());
        boolean synthesized = false;
        JavaTypeAttributes attributes = JavaTypeAttributesKt.toAttributes(TypeUsage.COMMON, false, false, null);
        for (int index = 0; index < parameters.size(); index++) {
            JavaValueParameter parameter = parameters.get(index);
            KotlinType type;
            KotlinType varargElementType = null;
            // A vararg whose type is not an array falls through to a plain type here, where the
            // served scope throws an AssertionError.
            if (parameter.isVararg() && parameter.getType() instanceof JavaArrayType) {
                type = c.getTypeResolver().transformArrayType((JavaArrayType) parameter.getType(), attributes, true);
                varargElementType = c.getModule().getBuiltIns().getArrayElementType(type);
            } else {
                type = c.getTypeResolver().transformJavaType(parameter.getType(), attributes);
            }
            Name name = parameter.getName();
            // The served scope names a lone equals parameter of type Any? "other"; this stub never
            // does.
            if (name == null) {
                synthesized = true;
                name = Name.identifier("p" + index);
            }
            result.add(new ValueParameterDescriptorImpl(function, null, index,
                    LazyJavaAnnotationsKt.resolveAnnotations(c, parameter), name, type, false, false, false,
                    varargElementType, c.getComponents().getSourceElementFactory().source(parameter)));
        }
        return new t_2(result, synthesized);
    }
}
