// Stand-in for kotlin-reflect's CallableDescriptor under the short name the code uses: the served
// interface; a_3 is its user-data key (the served CallableDescriptor.UserDataKey).
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface a_2 extends CallableDescriptor {

    interface a_3<V> extends CallableDescriptor.UserDataKey<V> {
    }
}
