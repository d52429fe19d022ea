/*
 * Mutable holder exposing a single public Set field, null until assigned.
 */
package support;

import java.util.Set;

public final class NonVanillaHolder {
    public Set values;

}
