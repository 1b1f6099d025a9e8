// Stand-in for kotlin-reflect's JavaClassConstructorDescriptor under the short name the code uses:
// the served class, with its factory (S0) and setters (R0/Q0 initialize, L0/M0 parameter-name
// flags, N0 return type) under the names the code calls.
package kotlin.reflect.jvm.internal.impl.load.java.descriptors;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Builds a Java constructor descriptor with no original and kind DECLARATION; R0 and Q0 copy their
 * lists into new ArrayLists before handing them to initialize.
 */
public class b_2 extends JavaClassConstructorDescriptor {
    protected b_2(ClassDescriptor owner, Annotations annotations, boolean isPrimary, SourceElement source) {
        super(owner, null, annotations, isPrimary, CallableMemberDescriptor.Kind.DECLARATION, source);
    }

    public static b_2 S0(ClassDescriptor owner, Annotations annotations, boolean isPrimary, SourceElement source) {
        return new b_2(owner, annotations, isPrimary, source);
    }

    public void R0(List<? extends ValueParameterDescriptor> parameters, DescriptorVisibility visibility,
            List<? extends TypeParameterDescriptor> typeParameters) {
        initialize(new ArrayList<>(parameters), visibility, new ArrayList<>(typeParameters));
    }

    public void Q0(List<? extends ValueParameterDescriptor> parameters, DescriptorVisibility visibility) {
        initialize(new ArrayList<>(parameters), visibility);
    }

    public void L0(boolean stable) {
        setHasStableParameterNames(stable);
    }

    public void M0(boolean synthesized) {
        setHasSynthesizedParameterNames(synthesized);
    }

    public void N0(KotlinType type) {
        setReturnType(type);
    }
}
