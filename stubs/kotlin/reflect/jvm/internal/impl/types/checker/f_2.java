// Stand-in for kotlin-reflect's KotlinTypeRefiner under the short name the code uses: the served
// kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner (text/g3_2 kind 5 only checks it is there).
package kotlin.reflect.jvm.internal.impl.types.checker;

public abstract class f_2 extends KotlinTypeRefiner {
}
