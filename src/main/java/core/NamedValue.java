/*
 * Runtime-retained, documented annotation tagged with ValueMarker that carries a single optional
 * string element.
 */
package core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@ValueMarker
public @interface NamedValue {
    String value() default "";
}
