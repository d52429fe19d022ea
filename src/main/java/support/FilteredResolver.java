/*
 * Declares a resolver that takes a limit and a result filter, and resolves against a context with
 * a value set.
 */
package support;

import java.util.Set;

public interface FilteredResolver {
    void setLimit(int limit);

    void setFilter(ResultFilter filter);

    void resolve(ResolveContext context, Set values);
}
