/*
 * Runtime-retained, documented annotation that is itself tagged with TypeMarker and has no
 * elements.
 */
package core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeMarker
public @interface MarkedType {
}
