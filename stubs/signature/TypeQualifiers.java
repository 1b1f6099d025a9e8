// Stand-in for kotlin-reflect's predefined enhancement qualifiers (private in the served
// predefinedEnhancementInfo.kt) under the name the code imports: OUTER is its NOT_PLATFORM (not null),
// INNER its NOT_NULLABLE (not null, definitely) and PLAIN its NULLABLE, built with the served constructor.
package signature;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class TypeQualifiers {
    public static final JavaTypeQualifiers OUTER = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false);
    public static final JavaTypeQualifiers INNER = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false);
    public static final JavaTypeQualifiers PLAIN = new JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false);

    private TypeQualifiers() {
    }
}
