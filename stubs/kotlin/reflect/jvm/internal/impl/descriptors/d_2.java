// Stand-in for kotlin-reflect's ClassDescriptor under the short name the code uses (text/g3_2 kind 5): the served
// kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface d_2 extends ClassDescriptor {
}
