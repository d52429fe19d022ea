/*
 * Plain data holder for an id, a version and string-list mappings keyed by string.
 */
package o;

import java.util.List;
import java.util.Map;

final class PiiConfig
{
    protected String id;
    protected Map<String, List<String>> mappings;
    protected int version;
}
