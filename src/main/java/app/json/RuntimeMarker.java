/*
 * Runtime-retained annotation whose empty @Target lets it appear only as a nested annotation
 * value, never on a declaration.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface RuntimeMarker {
}
