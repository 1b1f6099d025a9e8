// Stand-in for kotlin-reflect's Annotations under the name the code imports: EMPTY is the served
// Annotations.EMPTY.
package reflectimpl.annotations;

public final class Annotations {
    public static final kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations EMPTY =
            kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion.getEMPTY();

    private Annotations() {
    }
}
