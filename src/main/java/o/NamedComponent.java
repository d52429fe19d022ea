/*
 * Named component that can be enabled and updated with string values, and whose entries can be
 * visited one by one.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NamedComponent {
    public void update(boolean enabled, String[] values);

    public boolean isEnabled();

    public boolean isAvailable();

    public String getName();

    /**
     * The action is called with each entry's string key and its ComponentEntry.
     */
    public void forEachEntry(Function2<? super String, ? super ComponentEntry, Unit> action);
}
