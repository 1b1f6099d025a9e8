// Stand-in for kotlin-reflect's LazyJavaClassMemberScope under the short name the code uses: o is the
// Java class, b the scope's resolver context, n the class descriptor, u adds an annotation
// constructor's value parameter; I and J find the functions of one name two ways, which
// com.landaza.growth.airdrop.AirdropFunction1's kind 2 joins (the served scope keeps all of these private).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

public abstract class i_2 {
    public final JavaClass o;
    public final Context b;
    public final Owner n;

    public i_2(JavaClass jClass, LazyJavaResolverContext c, Owner ownerDescriptor) {
        this.o = jClass;
        this.b = new Context(c);
        this.n = ownerDescriptor;
    }

    public abstract Collection<SimpleFunctionDescriptor> I(Name name);

    public abstract Collection<SimpleFunctionDescriptor> J(Name name);

    /** I by the short-named Name wrapper (DisposeOrPassCallback kind 3 passes one). */
    public Collection<SimpleFunctionDescriptor> I(kotlin.reflect.jvm.internal.impl.name.f_2 name) {
        return I(name.a);
    }

    public void u(List<? super ValueParameterDescriptorImpl> parameters,
            ConstructorDescriptor constructor, int index, JavaMethod method, KotlinType returnType,
            KotlinType varargElementType) {
        parameters.add(new ValueParameterDescriptorImpl(constructor, null, index,
                reflectimpl.annotations.Annotations.EMPTY, method.getName(), TypeUtils.makeNotNullable(returnType),
                method.getHasAnnotationParameterDefaultValue(), false, false,
                varargElementType == null ? null : TypeUtils.makeNotNullable(varargElementType),
                b.getComponents().getSourceElementFactory().source(method)));
    }

    /** The class the scope belongs to: p() its declared type parameters, o() its default type. */
    public interface Owner extends ClassDescriptor {
        default List<TypeParameterDescriptor> p() {
            return getDeclaredTypeParameters();
        }

        default SimpleType o() {
            return getDefaultType();
        }
    }

    /** The scope's resolver context; typeQualifiers are its default type qualifiers. */
    public static final class Context {
        public final LazyJavaResolverContext base;

        public Context(LazyJavaResolverContext base) {
            this.base = base;
        }

        public JavaResolverComponents getComponents() {
            return base.getComponents();
        }

        public JavaTypeResolver getTypeResolver() {
            return base.getTypeResolver();
        }

        public JavaTypeQualifiersByElementType getTypeQualifiers() {
            return base.getDefaultTypeQualifiers();
        }
    }
}
