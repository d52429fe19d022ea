/*
 * Contract to register indenters and look up string lists by key.
 */
package o;

import java.util.List;

public interface DefaultPrettyPrinterFixedSpaceIndenter {
    List<String> lookup(String key);

    void register(DefaultPrettyPrinterIndenter indenter);
}
