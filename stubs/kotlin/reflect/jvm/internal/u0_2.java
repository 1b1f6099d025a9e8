// Stand-in for kotlin-reflect's KType implementation under the short name the code uses: c() is the
// Java type the Kotlin type stands for.
package kotlin.reflect.jvm.internal;

import java.lang.reflect.Type;

public interface u0_2 {
    Type c();
}
