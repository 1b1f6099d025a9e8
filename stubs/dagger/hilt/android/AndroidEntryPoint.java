// Stand-in for Hilt's entry-point annotation (hilt-android is not served here). It only marks the
// class; no injection code is generated from it.
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface AndroidEntryPoint {
    Class<?> value() default Void.class;
}
