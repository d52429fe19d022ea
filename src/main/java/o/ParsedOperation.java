/*
 * Deprecated method annotation holding one NodeInfo.Kind value, kept at runtime so reflection can
 * read it while the program runs.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ParsedOperation {
    NodeInfo.Kind value();
}
