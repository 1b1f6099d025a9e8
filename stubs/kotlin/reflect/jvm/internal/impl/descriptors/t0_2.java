// Stand-in for kotlin-reflect's DeclarationDescriptorWithSource under the short name the code uses:
// the served interface.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface t0_2 extends DeclarationDescriptorWithSource {
}
