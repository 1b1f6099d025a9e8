// Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters under the short name the code uses: the served
// kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface g_2 extends ClassifierDescriptorWithTypeParameters {
}
