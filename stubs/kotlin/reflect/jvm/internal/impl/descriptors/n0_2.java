// Stand-in for kotlin-reflect's SimpleFunctionDescriptor under the short name the code uses: the served
// kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface n0_2 extends SimpleFunctionDescriptor {
}
