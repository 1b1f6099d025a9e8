// Stand-in for kotlin-reflect's Java annotation resolution under the name the code imports: hands
// on to the served LazyJavaAnnotationsKt.resolveAnnotations.
package reflectimpl.lazy;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i_2;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;

public final class AnnotationResolver {
    private AnnotationResolver() {
    }

    public static Annotations resolveAnnotations(i_2.Context c, JavaAnnotationOwner owner) {
        return LazyJavaAnnotationsKt.resolveAnnotations(c.base, owner);
    }
}
