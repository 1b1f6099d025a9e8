// Stand-in for the Kotlin standard library's TypeReference (the KType that kotlin.jvm.internal.Reflection
// builds when kotlin-reflect is absent) under the short name the code uses; its text form (asString) is
// private in the served library, so it stands here as b: the type as text, primitives under their
// wrapper names when asked.
package kotlin.jvm.internal;

import kotlin.reflect.KType;

public interface p_2 extends KType {
    String b(boolean convertPrimitiveToWrapper);
}
