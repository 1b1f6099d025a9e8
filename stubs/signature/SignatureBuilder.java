// Stand-in for kotlin-reflect's SignatureEnhancementBuilder (not public in the served kotlin-reflect,
// so Java can't name it) under the name the code imports: a ClassScope's FunctionScope collects one
// function's parameter types and its return type, each with the nullability qualifiers of its type
// and type arguments, as the served FunctionEnhancementBuilder does.
package signature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;

public final class SignatureBuilder {
    private SignatureBuilder() {
    }

    public static final class ClassScope {
        private ClassScope() {
        }

        public static final class FunctionScope {
            public final List<Pair<String, List<JavaTypeQualifiers>>> parameters = new ArrayList<>();
            public Pair<String, List<JavaTypeQualifiers>> returnType;

            public void parameter(String type, JavaTypeQualifiers... qualifiers) {
                parameters.add(new Pair<>(type, Arrays.asList(qualifiers)));
            }

            public void returns(String type, JavaTypeQualifiers... qualifiers) {
                returnType = new Pair<>(type, Arrays.asList(qualifiers));
            }
        }
    }
}
