// Stand-in for kotlin-reflect's CallableMemberDescriptor under the short name the code uses: the served
// kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface i_2 extends CallableMemberDescriptor {
}
