// Stand-in for kotlin-reflect's type under the short name the code uses: the type handed to text/g3_2's constructor,
// which does not keep it (the served KotlinType is sealed); a type only.
package kotlin.reflect.jvm.internal.impl.types;

public interface l0_2 {
}
