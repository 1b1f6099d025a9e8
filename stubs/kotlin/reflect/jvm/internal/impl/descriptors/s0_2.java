// Stand-in for kotlin-reflect's PropertyDescriptor under the short name the code uses: the served
// kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface s0_2 extends PropertyDescriptor, i_2 {
}
