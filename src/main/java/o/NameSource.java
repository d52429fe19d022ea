/*
 * Abstract source of names, giving either a whole list or a single name.
 */
package o;

import java.util.List;

public abstract class NameSource {

    public abstract List<String> getNames();

    public abstract String getName();

}
