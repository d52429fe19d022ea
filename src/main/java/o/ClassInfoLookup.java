/*
 * Finds class metadata by name and reports the set of names it knows.
 */
package o;

import java.util.Set;

public interface ClassInfoLookup {
    ClassInfo findClassInfo(String name);

    Set<String> knownNames();
}
