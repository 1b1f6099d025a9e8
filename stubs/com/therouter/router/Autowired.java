// Stand-in for TheRouter's field injection annotation.
package com.therouter.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime-retained field marker; its attributes default to empty or false.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Autowired {
    String name() default "";

    boolean required() default false;

    String description() default "";
}
