/*
 * TypeResolver whose subtypes list is always empty and immutable.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class NoSubtypeResolver implements TypeResolver
{

    public static List<Class<?>> subtypes()
    {
        return Collections.emptyList();
    }
}
