// Stand-in for the Kotlin standard library's kotlin.Deprecated marker under the short name the code
// uses; it carries no message, and is kept at run time so that reflection can see it.
package kotlin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
}
